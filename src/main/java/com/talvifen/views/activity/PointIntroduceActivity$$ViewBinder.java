/*
 * Connects PointIntroduceActivity's six view fields to the views in a given source. For each
 * resource id, bind looks the view up, casts it to the field's declared type and stores it on the
 * target. unbind sets the same six fields back to null. findRequiredView fails with the quoted
 * field description when an id is absent, so the layout must hold every one of these ids before
 * bind runs.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class PointIntroduceActivity$$ViewBinder<T extends PointIntroduceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The steps run in a fixed order, and the first missing or wrongly typed view stops the bind.
   * Fields assigned before that point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'mIvFirst'");
    target.mIvFirst = finder.castView(view, R.id.iv_first, "field 'mIvFirst'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'mTvSecond'");
    target.mTvSecond = finder.castView(view, R.id.tv_second, "field 'mTvSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'mLlyRightTitle'");
    target.mLlyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'mLlyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
  }

  /**
   * Only clears the activity's references. Any field read after this returns null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mBack = null;
    target.mIvFirst = null;
    target.mTvSecond = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
  }
}

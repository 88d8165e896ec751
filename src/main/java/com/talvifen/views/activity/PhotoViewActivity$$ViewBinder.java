/*
 * Looks up seven views of a PhotoViewActivity by resource id and stores each one, cast to its
 * declared type, into the matching field of the target. unbind later clears the same seven fields.
 * ButterKnife calls bind with a Finder and a source object to search. The direct assignments need
 * each field to be non-private and in the same package.
 */
package com.talvifen.views.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class PhotoViewActivity$$ViewBinder<T extends com.talvifen.views.activity.PhotoViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required. findRequiredView gets a description naming the field, which it
   * uses in the error it raises when the id is absent. castView gets the same description for a
   * failed cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.iv_first, "field 'mIvFirst'");
    target.mIvFirst = (ImageView) finder.castView(view, R.id.iv_first, "field 'mIvFirst'");
    view = (View) finder.findRequiredView(source, R.id.tv_second, "field 'mTvSecond'");
    target.mTvSecond = (TextView) finder.castView(view, R.id.tv_second, "field 'mTvSecond'");
    view = (View) finder.findRequiredView(source, R.id.lly_right_title, "field 'mLlyRightTitle'");
    target.mLlyRightTitle = (LinearLayout) finder.castView(view, R.id.lly_right_title, "field 'mLlyRightTitle'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = (FrameLayout) finder.castView(view, R.id.content, "field 'mContent'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'mViewPager'");
  }

  /**
   * Sets all seven bound fields back to null, so the target stops holding these views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mBack = null;
    target.mIvFirst = null;
    target.mTvSecond = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
    target.mViewPager = null;
  }
}

/*
 * Binds CancelBandWXActivity's eight view fields to the views in its layout and wires the
 * cancel-binding button. bind looks up and casts each id, failing with the quoted description if a
 * view is missing or has the wrong type. It also puts a debouncing listener on tv_cancel_banding
 * that calls onClickCancelBanding. unbind nulls the same eight fields.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class CancelBandWXActivity$$ViewBinder<T extends com.talvifen.views.activity.CancelBandWXActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.tv_banding_account, "field 'mTvBandingAccount'");
    target.mTvBandingAccount = finder.castView(view, R.id.tv_banding_account, "field 'mTvBandingAccount'");
    // This single lookup feeds both the field and the click listener, which is why its description
    // names both.
    view = finder.findRequiredView(source, R.id.tv_cancel_banding, "field 'mTvCancelBanding' and method 'onClickCancelBanding'");
    target.mTvCancelBanding = finder.castView(view, R.id.tv_cancel_banding, "field 'mTvCancelBanding'");
    // Taps that arrive before the listener re-enables are dropped, so a quick burst of taps leads
    // to a single onClickCancelBanding call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCancelBanding();
      }
    });
  }

  /**
   * Only the field references are cleared; the listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mBack = null;
    target.mIvFirst = null;
    target.mTvSecond = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
    target.mTvBandingAccount = null;
    target.mTvCancelBanding = null;
  }
}

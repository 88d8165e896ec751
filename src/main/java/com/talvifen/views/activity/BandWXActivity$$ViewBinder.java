/*
 * Connects BandWXActivity's annotated fields to the views in its layout and wires two click
 * handlers. bind looks up each id in the source, casts the view to the field's type and stores it
 * on the target. The back view also gets a listener that calls onClickBack, and tv_band gets one
 * that calls cancelBandWX. unbind later clears the same thirteen fields.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class BandWXActivity$$ViewBinder<T extends com.talvifen.views.activity.BandWXActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source, so
    // each of these views must exist in the layout. castView fails in the same way if the view is
    // not of the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickBack'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops repeat clicks that arrive before it re-enables on the next
    // frame, so a double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'llyRightTitle'");
    target.llyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'llyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_name_label, "field 'tvNameLabel'");
    target.tvNameLabel = finder.castView(view, R.id.tv_name_label, "field 'tvNameLabel'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.tv_money_lable, "field 'tvMoneyLable'");
    target.tvMoneyLable = finder.castView(view, R.id.tv_money_lable, "field 'tvMoneyLable'");
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.rly_name, "field 'rlyName'");
    target.rlyName = finder.castView(view, R.id.rly_name, "field 'rlyName'");
    // This single lookup serves both the field assignment and the click listener below, which is
    // why the description names both.
    view = finder.findRequiredView(source, R.id.tv_band, "field 'tvBand' and method 'cancelBandWX'");
    target.tvBand = finder.castView(view, R.id.tv_band, "field 'tvBand'");
    // Rapid repeat taps on tv_band are dropped here, so a burst of taps starts one unbind request,
    // not several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelBandWX();
      }
    });
  }

  /**
   * Only the fields set in bind are nulled; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.tvSecond = null;
    target.llyRightTitle = null;
    target.content = null;
    target.tvNameLabel = null;
    target.etAccount = null;
    target.tvMoneyLable = null;
    target.etAccountName = null;
    target.rlyName = null;
    target.tvBand = null;
  }
}

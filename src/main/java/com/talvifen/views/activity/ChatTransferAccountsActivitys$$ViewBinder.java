/*
 * Binds the tip screen's eight view fields to their views in the inflated layout, and attaches
 * click handlers to the back button and the other-amount text. bind looks up each id through the
 * finder, casts the view to the field's declared type and stores it on the target. unbind sets the
 * same eight fields back to null. bind has to run after the layout exists and before the activity
 * reads any of these fields.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class ChatTransferAccountsActivitys$$ViewBinder<T extends ChatTransferAccountsActivitys> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.pay_heard_img, "field 'pay_heard_img'");
    target.pay_heard_img = finder.castView(view, R.id.pay_heard_img, "field 'pay_heard_img'");
    view = finder.findRequiredView(source, R.id.pay_name_tv, "field 'pay_name_tv'");
    target.pay_name_tv = finder.castView(view, R.id.pay_name_tv, "field 'pay_name_tv'");
    view = finder.findRequiredView(source, R.id.pay_group, "field 'pay_group'");
    target.pay_group = finder.castView(view, R.id.pay_group, "field 'pay_group'");
    view = finder.findRequiredView(source, R.id.other_pay, "field 'other_pay' and method 'otherPay'");
    target.other_pay = finder.castView(view, R.id.other_pay, "field 'other_pay'");
    // The same debounce stops a double tap from opening two other-amount screens stacked on top of
    // each other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.otherPay();
      }
    });
  }

  /**
   * unbind only drops the field references; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.pay_heard_img = null;
    target.pay_name_tv = null;
    target.pay_group = null;
    target.other_pay = null;
  }
}

/*
 * Fills SameWayPayActivity's view fields from a layout source and later clears them. bind looks up
 * each id through the Finder, casts the view to the field's type and assigns it. It also gives the
 * back view a debounced click handler that calls onBackClick. unbind sets the same fourteen fields
 * back to null. Every lookup is required, so bind fails on a layout that lacks any of these ids.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * The type parameter lets one binder fill subclasses of SameWayPayActivity too; it writes their
 * package-private fields directly.
 */
public class SameWayPayActivity$$ViewBinder<T extends SameWayPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent. The quoted text only names the field in that
    // error, and castView uses it the same way when the view's type does not match.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // One lookup serves both the back field and its click handler, so the listener below goes on
    // this same view object.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores further clicks until the main thread resets it, so a rapid
    // double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rb_integral_payment, "field 'rbIntegralPayment'");
    target.rbIntegralPayment = finder.castView(view, R.id.rb_integral_payment, "field 'rbIntegralPayment'");
    view = finder.findRequiredView(source, R.id.rb_wallet_payment, "field 'rbWalletPayment'");
    target.rbWalletPayment = finder.castView(view, R.id.rb_wallet_payment, "field 'rbWalletPayment'");
    view = finder.findRequiredView(source, R.id.rb_we_chat_payment, "field 'rbWeChatPayment'");
    target.rbWeChatPayment = finder.castView(view, R.id.rb_we_chat_payment, "field 'rbWeChatPayment'");
    view = finder.findRequiredView(source, R.id.rb_alipay_payment, "field 'rbAlipayPayment'");
    target.rbAlipayPayment = finder.castView(view, R.id.rb_alipay_payment, "field 'rbAlipayPayment'");
    view = finder.findRequiredView(source, R.id.btn_complete_payment, "field 'btnCompletePayment'");
    target.btnCompletePayment = finder.castView(view, R.id.btn_complete_payment, "field 'btnCompletePayment'");
    view = finder.findRequiredView(source, R.id.et_payment_amount, "field 'etPaymentAmount'");
    target.etPaymentAmount = finder.castView(view, R.id.et_payment_amount, "field 'etPaymentAmount'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rg_zhifu, "field 'rgZhiFu'");
    target.rgZhiFu = finder.castView(view, R.id.rg_zhifu, "field 'rgZhiFu'");
    view = finder.findRequiredView(source, R.id.tv_alert1, "field 'tvAlert1'");
    target.tvAlert1 = finder.castView(view, R.id.tv_alert1, "field 'tvAlert1'");
    view = finder.findRequiredView(source, R.id.tv_alert2, "field 'tvAlert2'");
    target.tvAlert2 = finder.castView(view, R.id.tv_alert2, "field 'tvAlert2'");
    view = finder.findRequiredView(source, R.id.tv_alert3, "field 'tvAlert3'");
    target.tvAlert3 = finder.castView(view, R.id.tv_alert3, "field 'tvAlert3'");
  }

  /**
   * Only field references are cleared; the back view keeps its click listener, and later reads of
   * these fields on target see null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.rbIntegralPayment = null;
    target.rbWalletPayment = null;
    target.rbWeChatPayment = null;
    target.rbAlipayPayment = null;
    target.btnCompletePayment = null;
    target.etPaymentAmount = null;
    target.tvMoney = null;
    target.rgZhiFu = null;
    target.tvAlert1 = null;
    target.tvAlert2 = null;
    target.tvAlert3 = null;
  }
}

/*
 * Fills the view fields of a TailActivity from its layout and clears them again. bind finds each
 * id with findRequiredView and casts it with castView to the field's declared type, while unbind
 * sets the same eleven fields back to null, so after unbind the activity holds no references to
 * the views.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * The type bound accepts TailActivity or a subclass; the target fields have no access modifier, so
 * this class in the same package can assign them directly.
 */
public class TailActivity$$ViewBinder<T extends com.talvifen.views.activity.TailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps finds a required view and casts it. The quoted field name is only used in
   * the error thrown when an id is absent from the layout or the view has the wrong type, and that
   * error stops binding at that field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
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
    // TailActivity puts its checked-change listener on this group, so the group has to be bound
    // before that listener is attached.
    view = finder.findRequiredView(source, R.id.rg_zhifu, "field 'rgZhiFu'");
    target.rgZhiFu = finder.castView(view, R.id.rg_zhifu, "field 'rgZhiFu'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  /**
   * Clears exactly the fields that bind set; any of them read after this call is null.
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
    target.rgZhiFu = null;
    target.tvMoney = null;
  }
}

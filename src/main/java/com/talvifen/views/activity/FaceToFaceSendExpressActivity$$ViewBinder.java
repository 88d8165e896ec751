/*
 * Connects the face-to-face send-express screen's fields to the views in its layout and wires its
 * two button clicks. bind() looks up each view by id in the given source, casts it to the field's
 * declared type and stores it on the target. The pay and back views also get click listeners that
 * call the target's payOrder() and onBackClick(). unbind() clears the same fields again, so bind
 * must run before the screen touches any bound field.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class FaceToFaceSendExpressActivity$$ViewBinder<T extends com.talvifen.views.activity.FaceToFaceSendExpressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an error naming the field if the id is missing from the
   * inflated layout, so a removed or renamed view id breaks binding here rather than later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener below is attached to whatever view it
    // holds at that point, so the listener calls must stay directly after their own lookup.
    View view;
    // The quoted description is only used in the error message if the view is absent or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.civ_sender_head, "field 'civSenderHead'");
    target.civSenderHead = finder.castView(view, R.id.civ_sender_head, "field 'civSenderHead'");
    view = finder.findRequiredView(source, R.id.tv_sender_name, "field 'tvSenderName'");
    target.tvSenderName = finder.castView(view, R.id.tv_sender_name, "field 'tvSenderName'");
    view = finder.findRequiredView(source, R.id.tv_reputation, "field 'tvReputation'");
    target.tvReputation = finder.castView(view, R.id.tv_reputation, "field 'tvReputation'");
    view = finder.findRequiredView(source, R.id.et_giver_name, "field 'etGiverName'");
    target.etGiverName = finder.castView(view, R.id.et_giver_name, "field 'etGiverName'");
    view = finder.findRequiredView(source, R.id.et_giver_phone, "field 'etGiverPhone'");
    target.etGiverPhone = finder.castView(view, R.id.et_giver_phone, "field 'etGiverPhone'");
    view = finder.findRequiredView(source, R.id.et_express_name, "field 'etExpressName'");
    target.etExpressName = finder.castView(view, R.id.et_express_name, "field 'etExpressName'");
    view = finder.findRequiredView(source, R.id.et_receiver, "field 'etReceiver'");
    target.etReceiver = finder.castView(view, R.id.et_receiver, "field 'etReceiver'");
    view = finder.findRequiredView(source, R.id.et_receiver_phone, "field 'etReceiverPhone'");
    target.etReceiverPhone = finder.castView(view, R.id.et_receiver_phone, "field 'etReceiverPhone'");
    view = finder.findRequiredView(source, R.id.et_receiver_address, "field 'etReceiverAddress'");
    target.etReceiverAddress = finder.castView(view, R.id.et_receiver_address, "field 'etReceiverAddress'");
    view = finder.findRequiredView(source, R.id.et_indent_price, "field 'etIndentPrice'");
    target.etIndentPrice = finder.castView(view, R.id.et_indent_price, "field 'etIndentPrice'");
    // The description names both the field and the click method because this single lookup serves
    // both the btnPay field and the payOrder listener.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'payOrder'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    // ButterKnife's debouncing listener ignores a second click that arrives before it re-enables
    // itself on the next main-thread pass, so a quick double tap on pay does not start two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payOrder();
      }
    });
    // The back view is bound the same way as pay: the field is stored and a debounced click calls
    // onBackClick, which finishes the screen.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The remaining lookups only store fields; the row layouts get their click handling from the
    // activity's own initListeners, not from here.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.rl_express_giver, "field 'rlExpressGiver'");
    target.rlExpressGiver = finder.castView(view, R.id.rl_express_giver, "field 'rlExpressGiver'");
    view = finder.findRequiredView(source, R.id.rl_giver_phone, "field 'rlGiverPhone'");
    target.rlGiverPhone = finder.castView(view, R.id.rl_giver_phone, "field 'rlGiverPhone'");
    view = finder.findRequiredView(source, R.id.rl_express_name, "field 'rlExpressName'");
    target.rlExpressName = finder.castView(view, R.id.rl_express_name, "field 'rlExpressName'");
    view = finder.findRequiredView(source, R.id.rl_receiver_name, "field 'rlReceiverName'");
    target.rlReceiverName = finder.castView(view, R.id.rl_receiver_name, "field 'rlReceiverName'");
    view = finder.findRequiredView(source, R.id.rl_receiver_phone, "field 'rlReceiverPhone'");
    target.rlReceiverPhone = finder.castView(view, R.id.rl_receiver_phone, "field 'rlReceiverPhone'");
    view = finder.findRequiredView(source, R.id.rl_receiver_address, "field 'rlReceiverAddress'");
    target.rlReceiverAddress = finder.castView(view, R.id.rl_receiver_address, "field 'rlReceiverAddress'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.rl_express_price, "field 'rlExpressPrice'");
    target.rlExpressPrice = finder.castView(view, R.id.rl_express_price, "field 'rlExpressPrice'");
    view = finder.findRequiredView(source, R.id.indent_scro, "field 'indentScro'");
    target.indentScro = finder.castView(view, R.id.indent_scro, "field 'indentScro'");
  }

  /**
   * Nulls every field set in bind so the target keeps no references to the old view tree; the
   * click listeners stay on the views themselves, and any use of these fields after this call
   * throws a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.civSenderHead = null;
    target.tvSenderName = null;
    target.tvReputation = null;
    target.etGiverName = null;
    target.etGiverPhone = null;
    target.etExpressName = null;
    target.etReceiver = null;
    target.etReceiverPhone = null;
    target.etReceiverAddress = null;
    target.etIndentPrice = null;
    target.btnPay = null;
    target.back = null;
    target.image = null;
    target.rlExpressGiver = null;
    target.rlGiverPhone = null;
    target.rlExpressName = null;
    target.rlReceiverName = null;
    target.rlReceiverPhone = null;
    target.rlReceiverAddress = null;
    target.textView2 = null;
    target.rlExpressPrice = null;
    target.indentScro = null;
  }
}

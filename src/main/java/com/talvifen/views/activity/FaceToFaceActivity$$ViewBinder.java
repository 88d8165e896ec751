/*
 * Wires FaceToFaceActivity's seven view fields and three click handlers to its layout. bind looks
 * up each id in source with findRequiredView, casts the view to the field's declared type and
 * stores it on target. For back, btnSendMail and btnGiveMail it also attaches a
 * DebouncingOnClickListener that forwards to onBackClick, sendMail or giveMail. unbind clears
 * every field, so the target no longer holds the views.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class FaceToFaceActivity$$ViewBinder<T extends FaceToFaceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and, where one is bound, the method, so a missing id
    // reports which binding failed.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Debouncing drops a second click that arrives before the first has been handled, so one tap
    // can't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.btn_send_mail, "field 'btnSendMail' and method 'sendMail'");
    target.btnSendMail = finder.castView(view, R.id.btn_send_mail, "field 'btnSendMail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMail();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_give_mail, "field 'btnGiveMail' and method 'giveMail'");
    target.btnGiveMail = finder.castView(view, R.id.btn_give_mail, "field 'btnGiveMail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveMail();
      }
    });
  }

  /**
   * Listeners stay attached to the views; only the target's references are released here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.btnSendMail = null;
    target.btnGiveMail = null;
  }
}

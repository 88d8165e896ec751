/*
 * Copies views from an inflated AccountSafetyActivity layout into its nine bound fields and clears
 * them again. bind looks each view up by id and casts it to the field's type. unbind sets the same
 * fields back to null, so both methods must keep the same field list.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class AccountSafetyActivity$$ViewBinder<T extends AccountSafetyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when its id is missing from
   * source. castView then converts the found view to the field's declared type. One view variable
   * is reused for every pair.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rl_tab_title, "field 'rlTabTitle'");
    target.rlTabTitle = finder.castView(view, R.id.rl_tab_title, "field 'rlTabTitle'");
    view = finder.findRequiredView(source, R.id.rl_change_account, "field 'rlChangeAccount'");
    target.rlChangeAccount = finder.castView(view, R.id.rl_change_account, "field 'rlChangeAccount'");
    view = finder.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword'");
    target.rlChangePassword = finder.castView(view, R.id.rl_change_password, "field 'rlChangePassword'");
    view = finder.findRequiredView(source, R.id.rl_payment_password, "field 'rlPaymentPassword'");
    target.rlPaymentPassword = finder.castView(view, R.id.rl_payment_password, "field 'rlPaymentPassword'");
  }

  /**
   * Once this runs, the activity's bound fields are null until bind is called again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.rlChangeAccount = null;
    target.rlChangePassword = null;
    target.rlPaymentPassword = null;
  }
}

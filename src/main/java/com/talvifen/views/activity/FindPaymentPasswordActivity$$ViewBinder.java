/*
 * Looks up the six views FindPaymentPasswordActivity binds by resource id in the given source,
 * assigns them into its fields, and sets those fields back to null on unbind.
 */
package com.talvifen.views.activity;

import android.view.View;

import com.talvifen.R;

public class FindPaymentPasswordActivity$$ViewBinder<T extends com.talvifen.views.activity.FindPaymentPasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView call fails with the quoted field description if the id is missing from
   * the layout; castView then converts the view to the field's declared type, for example
   * R.id.back into a LinearLayout and R.id.lly_message into a RelativeLayout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.tv_test_get_code, "field 'tvTestGetCode'");
    target.tvTestGetCode = finder.castView(view, R.id.tv_test_get_code, "field 'tvTestGetCode'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.et_test_get_code, "field 'etTestGetCode'");
    target.etTestGetCode = finder.castView(view, R.id.et_test_get_code, "field 'etTestGetCode'");
  }

  /**
   * Clears all six fields set in bind, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.tvTestGetCode = null;
    target.btnNext = null;
    target.etTestGetCode = null;
  }
}

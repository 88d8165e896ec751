/*
 * Wires the eight view fields of a ChangeAccountActivity to views from its layout, and later
 * clears them. bind looks up each id through the Finder and casts it to the field's declared type,
 * so it needs the layout to be in place already. unbind sets every one of the same fields back to
 * null.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ChangeAccountActivity$$ViewBinder<T extends ChangeAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout. castView fails when the view's class does not match the field. Either way, a layout
    // change shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'");
    target.etLoginPassword = finder.castView(view, R.id.et_login_password, "field 'etLoginPassword'");
    view = finder.findRequiredView(source, R.id.et_new_phone, "field 'etNesPhone'");
    target.etNesPhone = finder.castView(view, R.id.et_new_phone, "field 'etNesPhone'");
    view = finder.findRequiredView(source, R.id.et_captcha, "field 'etCaptcha'");
    target.etCaptcha = finder.castView(view, R.id.et_captcha, "field 'etCaptcha'");
    view = finder.findRequiredView(source, R.id.ib_captcha, "field 'ibCaptcha'");
    target.ibCaptcha = finder.castView(view, R.id.ib_captcha, "field 'ibCaptcha'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the activity's references to the view tree. Code that runs
    // afterwards, such as a queued countdown update in the activity, then finds null here.
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.etLoginPassword = null;
    target.etNesPhone = null;
    target.etCaptcha = null;
    target.ibCaptcha = null;
    target.btnCommit = null;
  }
}

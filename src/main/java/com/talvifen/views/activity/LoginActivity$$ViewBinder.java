/*
 * Connects LoginActivity's five view fields to the views in its inflated layout and clears them
 * again. ButterKnife.bind(this) in LoginActivity runs bind, which looks up each id in source,
 * casts the view to the field's declared type and assigns it. unbind sets each field back to null
 * so the activity no longer holds the views.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.iv_forget_password, "field 'ivForgetPassword'");
    target.ivForgetPassword = finder.castView(view, R.id.iv_forget_password, "field 'ivForgetPassword'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUesrName'");
    target.etUesrName = finder.castView(view, R.id.et_username, "field 'etUesrName'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
  }

  @Override public void unbind(T target) {
    target.btnLogin = null;
    target.ivForgetPassword = null;
    target.tvRegister = null;
    target.etUesrName = null;
    target.etPassword = null;
  }
}

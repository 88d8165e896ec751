/*
 * Looks up each of the ten annotated views of a ForgetPasswordActivity in the given source by
 * resource id, casts it to the field's declared type and stores it on the target. unbind sets the
 * same ten fields back to null. bind has to run before the activity uses any of these fields, and
 * after unbind the fields are null again.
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

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and only holds a view until the following castView
    // stores it in its field.
    View view;
    // The quoted text names the field, so if the id is missing or the view has the wrong type, the
    // reported error points at that field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_check_number, "field 'etCheckNumber'");
    target.etCheckNumber = finder.castView(view, R.id.et_check_number, "field 'etCheckNumber'");
    view = finder.findRequiredView(source, R.id.tv_check_number, "field 'tvCheckNumber'");
    target.tvCheckNumber = finder.castView(view, R.id.tv_check_number, "field 'tvCheckNumber'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
    target.etPasswordAgain = finder.castView(view, R.id.et_password_again, "field 'etPasswordAgain'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // The field name mTabTitle differs from its id rl_tab_title, and the description string uses
    // the field name.
    view = finder.findRequiredView(source, R.id.rl_tab_title, "field 'mTabTitle'");
    target.mTabTitle = finder.castView(view, R.id.rl_tab_title, "field 'mTabTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views. Code that runs later, such
    // as a posted countdown update, must check for null.
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.etUserName = null;
    target.etCheckNumber = null;
    target.tvCheckNumber = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.btnLogin = null;
    target.mTabTitle = null;
  }
}

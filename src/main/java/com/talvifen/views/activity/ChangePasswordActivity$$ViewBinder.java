/*
 * Wires the seven view fields of a ChangePasswordActivity to views from its layout, and later
 * clears them. bind finds each id through the Finder and casts it to the field type, so the layout
 * must already be in place. unbind resets every one of those fields to null.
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

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong class fails here with an error naming the quoted field,
    // instead of leaving a null field for later code.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.et_old_password, "field 'etOldPassword'");
    target.etOldPassword = finder.castView(view, R.id.et_old_password, "field 'etOldPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'etNesPassword'");
    target.etNesPassword = finder.castView(view, R.id.et_new_password, "field 'etNesPassword'");
    view = finder.findRequiredView(source, R.id.et_again_new_password, "field 'etAgainNewPassword'");
    target.etAgainNewPassword = finder.castView(view, R.id.et_again_new_password, "field 'etAgainNewPassword'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases the activity's references to the destroyed views.
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.etOldPassword = null;
    target.etNesPassword = null;
    target.etAgainNewPassword = null;
    target.btnCommit = null;
  }
}

/*
 * Binds five layout views of a ModifyNewConfirmationActivity into its fields and clears them
 * again. bind looks up each id with findRequiredView, which throws when the view is absent and
 * puts the description string in the message. castView then assigns the view to the field, cast to
 * the field's declared type. unbind nulls exactly the same fields, so the two methods must always
 * list the same set.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;

public class ModifyNewConfirmationActivity$$ViewBinder<T extends ModifyNewConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.btn_confirmation, "field 'btnConfirmation'");
    target.btnConfirmation = finder.castView(view, R.id.btn_confirmation, "field 'btnConfirmation'");
    // The grid view bound here is the one whose typed digits the confirm click handler reads
    // later.
    view = finder.findRequiredView(source, R.id.gpv_password, "field 'gpyPassword'");
    target.gpyPassword = finder.castView(view, R.id.gpv_password, "field 'gpyPassword'");
  }

  /**
   * Dropping the five references lets the views be released without the activity still pointing at
   * them.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.btnConfirmation = null;
    target.gpyPassword = null;
  }
}

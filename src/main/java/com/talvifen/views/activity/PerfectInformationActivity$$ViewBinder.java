/*
 * Binds the views of a PerfectInformationActivity to its annotated fields through ButterKnife.
 * bind looks up each view by its resource id in the given source, casts it to the field's declared
 * type and stores it on the target. unbind sets the same ten fields back to null.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class PerfectInformationActivity$$ViewBinder<T extends PerfectInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds one required view and then casts it, so a missing id or a view of the
   * wrong type stops binding at that field. ButterKnife raises an error whose message carries the
   * quoted field description, which points to the layout entry at fault. The cast type is inferred
   * from the field being assigned, so changing a field's type in the activity changes what is
   * checked here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rb_woman_head, "field 'rbWomanHead'");
    target.rbWomanHead = finder.castView(view, R.id.rb_woman_head, "field 'rbWomanHead'");
    view = finder.findRequiredView(source, R.id.rb_man_head, "field 'rbManHead'");
    target.rbManHead = finder.castView(view, R.id.rb_man_head, "field 'rbManHead'");
    view = finder.findRequiredView(source, R.id.rb_woman_text, "field 'rbWomanText'");
    target.rbWomanText = finder.castView(view, R.id.rb_woman_text, "field 'rbWomanText'");
    view = finder.findRequiredView(source, R.id.rb_man_text, "field 'rbManText'");
    target.rbManText = finder.castView(view, R.id.rb_man_text, "field 'rbManText'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
  }

  /**
   * Clears the same ten fields that bind assigns, so after unbinding the target no longer holds
   * any of these views. Code that runs later must not touch them.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.rbWomanHead = null;
    target.rbManHead = null;
    target.rbWomanText = null;
    target.rbManText = null;
    target.etNickname = null;
    target.tvAge = null;
    target.btnComplete = null;
  }
}

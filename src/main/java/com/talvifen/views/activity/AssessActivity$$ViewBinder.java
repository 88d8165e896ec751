/*
 * Connects each view field of an AssessActivity to its widget in the layout, and releases those
 * fields again later. For each id, bind looks the view up through the ButterKnife Finder on the
 * given source and then casts it to the field's declared type, using the quoted text to name the
 * field in any error. unbind sets the same sixteen fields back to null, so the target no longer
 * holds its views.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * The type bound lets this binder serve AssessActivity or any subclass of it, since every field it
 * writes is a package-visible field declared on AssessActivity.
 */
public class AssessActivity$$ViewBinder<T extends AssessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so every field here is mandatory
    // and none is left null after a successful bind.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found view to the field's type. For example, R.id.back must be a
    // LinearLayout here, because AssessActivity declares back as a LinearLayout, and a widget of
    // another class makes the cast fail.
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
    view = finder.findRequiredView(source, R.id.edt_yijian, "field 'edtYijian'");
    target.edtYijian = finder.castView(view, R.id.edt_yijian, "field 'edtYijian'");
    view = finder.findRequiredView(source, R.id.ll_1111, "field 'll1111'");
    target.ll1111 = finder.castView(view, R.id.ll_1111, "field 'll1111'");
    view = finder.findRequiredView(source, R.id.ll_2222, "field 'll2222'");
    target.ll2222 = finder.castView(view, R.id.ll_2222, "field 'll2222'");
    view = finder.findRequiredView(source, R.id.ll_3333, "field 'll3333'");
    target.ll3333 = finder.castView(view, R.id.ll_3333, "field 'll3333'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb_3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb_3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.btn_commit_aa, "field 'btnCommitAa'");
    target.btnCommitAa = finder.castView(view, R.id.btn_commit_aa, "field 'btnCommitAa'");
    view = finder.findRequiredView(source, R.id.activity_assess, "field 'activityAssess'");
    target.activityAssess = finder.castView(view, R.id.activity_assess, "field 'activityAssess'");
    // radioGroupAa is the group whose checked id AssessActivity maps to an evaluation type of 0, 1
    // or 2.
    view = finder.findRequiredView(source, R.id.radioGroup_aa, "field 'radioGroupAa'");
    target.radioGroupAa = finder.castView(view, R.id.radioGroup_aa, "field 'radioGroupAa'");
  }

  /**
   * Clears the same sixteen fields that bind assigned, so the activity must not touch them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.edtYijian = null;
    target.ll1111 = null;
    target.ll2222 = null;
    target.ll3333 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.btnCommitAa = null;
    target.activityAssess = null;
    target.radioGroupAa = null;
  }
}

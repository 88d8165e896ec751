/*
 * Looks up each of the fourteen views that CommentActivity declares with @Bind, using its resource
 * id within source, and assigns the views straight into the activity's fields, so those fields
 * must not be private. unbind sets the same fields back to null so the activity no longer holds
 * its views.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class CommentActivity$$ViewBinder<T extends com.talvifen.views.activity.CommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The views are looked up in the order the fields are declared. findRequiredView throws with the
   * quoted field description if the id is absent from source, and castView throws with the same
   * description if the view is not of the field's type. A layout lacking any one of these ids
   * therefore fails the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
    target.etFeedback = finder.castView(view, R.id.et_feedback, "field 'etFeedback'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.rb_accuracy, "field 'rbAccuracy'");
    target.rbAccuracy = finder.castView(view, R.id.rb_accuracy, "field 'rbAccuracy'");
    view = finder.findRequiredView(source, R.id.rb_skill, "field 'rbSkill'");
    target.rbSkill = finder.castView(view, R.id.rb_skill, "field 'rbSkill'");
    view = finder.findRequiredView(source, R.id.rb_attitude, "field 'rbAttitude'");
    target.rbAttitude = finder.castView(view, R.id.rb_attitude, "field 'rbAttitude'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'");
    target.tvSpeed = finder.castView(view, R.id.tv_speed, "field 'tvSpeed'");
    view = finder.findRequiredView(source, R.id.tv_attitude, "field 'tvAttitude'");
    target.tvAttitude = finder.castView(view, R.id.tv_attitude, "field 'tvAttitude'");
    view = finder.findRequiredView(source, R.id.ck, "field 'ck'");
    target.ck = finder.castView(view, R.id.ck, "field 'ck'");
  }

  /**
   * The field list must stay in step with bind: a field bound there but not cleared here keeps its
   * view reachable after unbind.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.etFeedback = null;
    target.btnCommit = null;
    target.rbAccuracy = null;
    target.rbSkill = null;
    target.rbAttitude = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.tvSpeed = null;
    target.tvAttitude = null;
    target.ck = null;
  }
}

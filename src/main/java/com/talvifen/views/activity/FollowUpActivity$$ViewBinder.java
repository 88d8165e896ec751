/*
 * Connects FollowUpActivity's view fields to the views of its inflated layout and later releases
 * them. bind looks up ten views by ID in the source, casts each one to its field's type and stores
 * it in the matching field of the target. unbind sets those same ten fields back to null. bind has
 * to run after the layout is in place and before any field is read, and unbind has to run after
 * the last use.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class FollowUpActivity$$ViewBinder<T extends FollowUpActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these IDs makes bind fail at the first
   * missing one, with the quoted field name in the message. The shared view variable only carries
   * each lookup result into its cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.left_textview, "field 'leftTextview'");
    target.leftTextview = finder.castView(view, R.id.left_textview, "field 'leftTextview'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.iv_ontheway, "field 'ivOntheway'");
    target.ivOntheway = finder.castView(view, R.id.iv_ontheway, "field 'ivOntheway'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'llyRightTitle'");
    target.llyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'llyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.activity_follow_up, "field 'activityFollowUp'");
    target.activityFollowUp = finder.castView(view, R.id.activity_follow_up, "field 'activityFollowUp'");
  }

  /**
   * Clears exactly the fields that bind set, so the target keeps no reference to its old view
   * tree.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.leftTextview = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivOntheway = null;
    target.tvSecond = null;
    target.llyRightTitle = null;
    target.content = null;
    target.activityFollowUp = null;
  }
}

/*
 * Fills each view field of PersonalInformationActivity from the source by resource id and clears
 * the same twelve fields again on unbind. bind casts each found view to the field's declared type.
 * Every lookup is required, so bind stops at the first id that is missing from the layout or has a
 * view of the wrong type, with a message naming that field.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description only feeds the error text. Keeping it in step with the field name keeps
   * a failed lookup easy to trace to the right member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rl_personal_head, "field 'rlPersonalHead'");
    target.rlPersonalHead = finder.castView(view, R.id.rl_personal_head, "field 'rlPersonalHead'");
    view = finder.findRequiredView(source, R.id.rl_personal_nickname, "field 'rlPersonalNickname'");
    target.rlPersonalNickname = finder.castView(view, R.id.rl_personal_nickname, "field 'rlPersonalNickname'");
    view = finder.findRequiredView(source, R.id.rl_personal_gender, "field 'rlPersonalGender'");
    target.rlPersonalGender = finder.castView(view, R.id.rl_personal_gender, "field 'rlPersonalGender'");
    view = finder.findRequiredView(source, R.id.rl_personal_age, "field 'rlPersonalAge'");
    target.rlPersonalAge = finder.castView(view, R.id.rl_personal_age, "field 'rlPersonalAge'");
    view = finder.findRequiredView(source, R.id.iv_personal_head, "field 'ivPersonalHead'");
    target.ivPersonalHead = finder.castView(view, R.id.iv_personal_head, "field 'ivPersonalHead'");
    view = finder.findRequiredView(source, R.id.tv_personal_gender, "field 'tvPersonalGender'");
    target.tvPersonalGender = finder.castView(view, R.id.tv_personal_gender, "field 'tvPersonalGender'");
    view = finder.findRequiredView(source, R.id.tv_personal_age, "field 'tvPersonalAge'");
    target.tvPersonalAge = finder.castView(view, R.id.tv_personal_age, "field 'tvPersonalAge'");
    // vMasker is declared as a plain View, so the found view is assigned as is without a cast.
    view = finder.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
    target.vMasker = view;
    view = finder.findRequiredView(source, R.id.tv_user_nickname, "field 'tvUserNickname'");
    target.tvUserNickname = finder.castView(view, R.id.tv_user_nickname, "field 'tvUserNickname'");
  }

  /**
   * Sets every field bound above back to null, so the activity no longer holds views from the old
   * layout. Code that touches these fields after unbind sees null and must not run at that point.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.llyMessage = null;
    target.rlPersonalHead = null;
    target.rlPersonalNickname = null;
    target.rlPersonalGender = null;
    target.rlPersonalAge = null;
    target.ivPersonalHead = null;
    target.tvPersonalGender = null;
    target.tvPersonalAge = null;
    target.vMasker = null;
    target.tvUserNickname = null;
  }
}

/*
 * Connects PushSettingActivity's nine view fields to the views in a given source. For each
 * resource id, bind looks the view up, casts it to the declared field type and assigns it to the
 * target. unbind then sets the same nine fields back to null. A missing id makes findRequiredView
 * fail with the quoted field description. A type that differs from the field's declared type makes
 * castView fail.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.talvifen.R;

public class PushSettingActivity$$ViewBinder<T extends PushSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The view types must match the fields in the activity. For example, back is declared as a
   * LinearLayout and lly_message as a RelativeLayout, so the layout must use those classes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    // These three toggle buttons are the ones the activity attaches change listeners to and sets
    // from the server's push flags.
    view = finder.findRequiredView(source, R.id.tb_new_need, "field 'tbNewNeed'");
    target.tbNewNeed = finder.castView(view, R.id.tb_new_need, "field 'tbNewNeed'");
    view = finder.findRequiredView(source, R.id.tb_reserve_service, "field 'tbReserveService'");
    target.tbReserveService = finder.castView(view, R.id.tb_reserve_service, "field 'tbReserveService'");
    view = finder.findRequiredView(source, R.id.tb_appoint_reserve, "field 'tbAppointReserve'");
    target.tbAppointReserve = finder.castView(view, R.id.tb_appoint_reserve, "field 'tbAppointReserve'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.rl_tab_title, "field 'rlTabTitle'");
    target.rlTabTitle = finder.castView(view, R.id.rl_tab_title, "field 'rlTabTitle'");
  }

  /**
   * Clears only the field references, so the toggles' change listeners are not touched here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.tbNewNeed = null;
    target.tbReserveService = null;
    target.tbAppointReserve = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.rlTabTitle = null;
  }
}

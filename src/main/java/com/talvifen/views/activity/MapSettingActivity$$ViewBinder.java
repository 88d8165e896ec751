/*
 * Binds MapSettingActivity's thirteen view fields and wires the back view to onBackClick. For each
 * id, bind finds the view in source, casts it to the target field's type and stores it. The quoted
 * text names the field in the error thrown when a view is missing or has the wrong type. The back
 * view is the only one that also gets a listener, so its description mentions both the field and
 * the method. unbind sets every field to null but leaves the listener on the back view.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class MapSettingActivity$$ViewBinder<T extends MapSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The same view reference is reused below for the listener, so these steps must stay before
    // the next findRequiredView overwrites view.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rl_tab_title, "field 'rlTabTitle'");
    target.rlTabTitle = finder.castView(view, R.id.rl_tab_title, "field 'rlTabTitle'");
    view = finder.findRequiredView(source, R.id.iv_map_auto, "field 'ivMapAuto'");
    target.ivMapAuto = finder.castView(view, R.id.iv_map_auto, "field 'ivMapAuto'");
    view = finder.findRequiredView(source, R.id.rl_map_auto, "field 'rlMapAuto'");
    target.rlMapAuto = finder.castView(view, R.id.rl_map_auto, "field 'rlMapAuto'");
    view = finder.findRequiredView(source, R.id.iv_gd_map, "field 'ivGdMap'");
    target.ivGdMap = finder.castView(view, R.id.iv_gd_map, "field 'ivGdMap'");
    view = finder.findRequiredView(source, R.id.textView14, "field 'textView14'");
    target.textView14 = finder.castView(view, R.id.textView14, "field 'textView14'");
    view = finder.findRequiredView(source, R.id.rl_map_gd, "field 'rlMapGd'");
    target.rlMapGd = finder.castView(view, R.id.rl_map_gd, "field 'rlMapGd'");
    view = finder.findRequiredView(source, R.id.iv_google_map, "field 'ivGoogleMap'");
    target.ivGoogleMap = finder.castView(view, R.id.iv_google_map, "field 'ivGoogleMap'");
    view = finder.findRequiredView(source, R.id.rl_map_google, "field 'rlMapGoogle'");
    target.rlMapGoogle = finder.castView(view, R.id.rl_map_google, "field 'rlMapGoogle'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.ivMapAuto = null;
    target.rlMapAuto = null;
    target.ivGdMap = null;
    target.textView14 = null;
    target.rlMapGd = null;
    target.ivGoogleMap = null;
    target.rlMapGoogle = null;
  }
}

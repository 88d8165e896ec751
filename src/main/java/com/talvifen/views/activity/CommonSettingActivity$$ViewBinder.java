/*
 * Looks up each view of the common settings screen in the given source by id, casts it to the
 * target's field type and stores it on the target activity. findRequiredView fails for any id that
 * is missing. The back view also gets a click listener that forwards to the target's onBackClick.
 * unbind clears the same thirteen fields so the activity no longer holds the views.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class CommonSettingActivity$$ViewBinder<T extends CommonSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each cast reads it right after its own
    // findRequiredView, so each find and cast pair must stay together and in that order.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the click method, so a missing back view is
    // reported against both of them.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The listener is set on the same view that was just stored in target.back. Its debouncing
    // base drops repeated clicks that arrive together, so a fast double tap calls onBackClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.tv_map, "field 'tvMap'");
    target.tvMap = finder.castView(view, R.id.tv_map, "field 'tvMap'");
    view = finder.findRequiredView(source, R.id.textView14, "field 'textView14'");
    target.textView14 = finder.castView(view, R.id.textView14, "field 'textView14'");
    view = finder.findRequiredView(source, R.id.rl_map_setting, "field 'rlMapSetting'");
    target.rlMapSetting = finder.castView(view, R.id.rl_map_setting, "field 'rlMapSetting'");
    view = finder.findRequiredView(source, R.id.tv_language, "field 'tvLanguage'");
    target.tvLanguage = finder.castView(view, R.id.tv_language, "field 'tvLanguage'");
    view = finder.findRequiredView(source, R.id.rl_language_setting, "field 'rlLanguageSetting'");
    target.rlLanguageSetting = finder.castView(view, R.id.rl_language_setting, "field 'rlLanguageSetting'");
    view = finder.findRequiredView(source, R.id.tv_set_skin, "field 'tvSetSkin'");
    target.tvSetSkin = finder.castView(view, R.id.tv_set_skin, "field 'tvSetSkin'");
    view = finder.findRequiredView(source, R.id.rl_skin_setting, "field 'rlSkinSetting'");
    target.rlSkinSetting = finder.castView(view, R.id.rl_skin_setting, "field 'rlSkinSetting'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listener set in bind stays on the back view
    // itself.
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.tvMap = null;
    target.textView14 = null;
    target.rlMapSetting = null;
    target.tvLanguage = null;
    target.rlLanguageSetting = null;
    target.tvSetSkin = null;
    target.rlSkinSetting = null;
  }
}

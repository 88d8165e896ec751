/*
 * Butter Knife binder for LanguageSettingActivity: bind looks up fifteen views in source by id,
 * casts each to its field's type and stores it on the target, and wires the back view's clicks to
 * onBackClick; unbind sets the same fifteen fields to null. Every lookup is required, so a layout
 * lacking any of these ids throws during bind, and the quoted strings only label those errors.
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

public class LanguageSettingActivity$$ViewBinder<T extends LanguageSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method because this one view feeds both a field
    // and a click handler.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The listener is set on the found view itself; DebouncingOnClickListener drops further clicks
    // until the main thread has handled the current one, so a fast double tap calls onBackClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so this anonymous listener can capture it.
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
    // The four check icons and four row layouts bound from here on are the ones the activity
    // toggles and listens on for the language choice.
    view = finder.findRequiredView(source, R.id.iv_language_auto, "field 'ivLanguageAuto'");
    target.ivLanguageAuto = finder.castView(view, R.id.iv_language_auto, "field 'ivLanguageAuto'");
    view = finder.findRequiredView(source, R.id.rl_language_auto, "field 'rlLanguageAuto'");
    target.rlLanguageAuto = finder.castView(view, R.id.rl_language_auto, "field 'rlLanguageAuto'");
    view = finder.findRequiredView(source, R.id.iv_simple_chinese, "field 'ivSimpleChinese'");
    target.ivSimpleChinese = finder.castView(view, R.id.iv_simple_chinese, "field 'ivSimpleChinese'");
    view = finder.findRequiredView(source, R.id.textView14, "field 'textView14'");
    target.textView14 = finder.castView(view, R.id.textView14, "field 'textView14'");
    view = finder.findRequiredView(source, R.id.rl_simple_chinese, "field 'rlSimpleChinese'");
    target.rlSimpleChinese = finder.castView(view, R.id.rl_simple_chinese, "field 'rlSimpleChinese'");
    view = finder.findRequiredView(source, R.id.iv_multi_chinese, "field 'ivMultiChinese'");
    target.ivMultiChinese = finder.castView(view, R.id.iv_multi_chinese, "field 'ivMultiChinese'");
    view = finder.findRequiredView(source, R.id.rl_multi_chinese, "field 'rlMultiChinese'");
    target.rlMultiChinese = finder.castView(view, R.id.rl_multi_chinese, "field 'rlMultiChinese'");
    view = finder.findRequiredView(source, R.id.iv_english, "field 'ivEnglish'");
    target.ivEnglish = finder.castView(view, R.id.iv_english, "field 'ivEnglish'");
    view = finder.findRequiredView(source, R.id.rl_english, "field 'rlEnglish'");
    target.rlEnglish = finder.castView(view, R.id.rl_english, "field 'rlEnglish'");
  }

  /**
   * Clears the fields only; the click listener set on the back view in bind stays on that view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.ivLanguageAuto = null;
    target.rlLanguageAuto = null;
    target.ivSimpleChinese = null;
    target.textView14 = null;
    target.rlSimpleChinese = null;
    target.ivMultiChinese = null;
    target.rlMultiChinese = null;
    target.ivEnglish = null;
    target.rlEnglish = null;
  }
}

/*
 * Binds SkinSettingActivity's view fields to the views in its layout by id and sends clicks on the
 * back view to onBackClick; unbind later clears the same fields. Every lookup is required, so bind
 * has to run after the layout is set: a missing id makes findRequiredView fail, and the quoted
 * text names the field in that failure message.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * Typed on T so the same binder serves SkinSettingActivity and any subclass of it.
 */
public class SkinSettingActivity$$ViewBinder<T extends SkinSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView returns the found view as the field's declared type; if the layout has a different
    // kind of view at that id, the cast fails and the description identifies the field.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // This description names both the field and the click method because the back view is looked
    // up once for both uses.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener filters quick repeat clicks before forwarding to onBackClick, which
    // finishes the activity.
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
    view = finder.findRequiredView(source, R.id.iv_skin_chinese, "field 'ivSkinChinese'");
    target.ivSkinChinese = finder.castView(view, R.id.iv_skin_chinese, "field 'ivSkinChinese'");
    view = finder.findRequiredView(source, R.id.textView14, "field 'textView14'");
    target.textView14 = finder.castView(view, R.id.textView14, "field 'textView14'");
    view = finder.findRequiredView(source, R.id.rl_skin_chinese, "field 'rlSkinChinese'");
    target.rlSkinChinese = finder.castView(view, R.id.rl_skin_chinese, "field 'rlSkinChinese'");
    view = finder.findRequiredView(source, R.id.iv_skin_green, "field 'ivSkinGreen'");
    target.ivSkinGreen = finder.castView(view, R.id.iv_skin_green, "field 'ivSkinGreen'");
    view = finder.findRequiredView(source, R.id.rl_skin_green, "field 'rlSkinGreen'");
    target.rlSkinGreen = finder.castView(view, R.id.rl_skin_green, "field 'rlSkinGreen'");
    view = finder.findRequiredView(source, R.id.iv_skin_blue, "field 'ivSkinBlue'");
    target.ivSkinBlue = finder.castView(view, R.id.iv_skin_blue, "field 'ivSkinBlue'");
    view = finder.findRequiredView(source, R.id.rl_blue, "field 'rlBlue'");
    target.rlBlue = finder.castView(view, R.id.rl_blue, "field 'rlBlue'");
    view = finder.findRequiredView(source, R.id.iv_skin_auto, "field 'ivSkinAuto'");
    target.ivSkinAuto = finder.castView(view, R.id.iv_skin_auto, "field 'ivSkinAuto'");
    view = finder.findRequiredView(source, R.id.textView_auto, "field 'textViewAuto'");
    target.textViewAuto = finder.castView(view, R.id.textView_auto, "field 'textViewAuto'");
    view = finder.findRequiredView(source, R.id.rl_skin_auto, "field 'rlSkinAuto'");
    target.rlSkinAuto = finder.castView(view, R.id.rl_skin_auto, "field 'rlSkinAuto'");
  }

  /**
   * Nulls all sixteen fields that bind assigned so the target stops holding views after unbinding;
   * the back view's click listener is not removed here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.ivSkinChinese = null;
    target.textView14 = null;
    target.rlSkinChinese = null;
    target.ivSkinGreen = null;
    target.rlSkinGreen = null;
    target.ivSkinBlue = null;
    target.rlBlue = null;
    target.ivSkinAuto = null;
    target.textViewAuto = null;
    target.rlSkinAuto = null;
  }
}

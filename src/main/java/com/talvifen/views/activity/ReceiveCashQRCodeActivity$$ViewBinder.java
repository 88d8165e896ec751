/*
 * Connects ReceiveCashQRCodeActivity's seven view fields to the views in a given source. For each
 * resource id, bind looks the view up and casts it to the field type. It also routes clicks on the
 * back view to onBackClick. unbind sets the seven fields back to null, and a missing id makes
 * findRequiredView fail with the quoted description.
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

public class ReceiveCashQRCodeActivity$$ViewBinder<T extends ReceiveCashQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the click method, so an error for a missing back
    // view points at both bindings.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops repeat clicks until its posted re-enable step has run. A
    // fast double tap on back therefore calls onBackClick once.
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
    view = finder.findRequiredView(source, R.id.tv_scanner, "field 'tvScanner'");
    target.tvScanner = finder.castView(view, R.id.tv_scanner, "field 'tvScanner'");
    view = finder.findRequiredView(source, R.id.qrcode_image, "field 'qrcodeImage'");
    target.qrcodeImage = finder.castView(view, R.id.qrcode_image, "field 'qrcodeImage'");
  }

  /**
   * The click listener set in bind stays on the back view; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.tvScanner = null;
    target.qrcodeImage = null;
  }
}

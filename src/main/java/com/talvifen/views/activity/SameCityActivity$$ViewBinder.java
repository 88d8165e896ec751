/*
 * Binds nine views of a SameCityActivity to its fields, gives two of them click handlers, and
 * clears the fields on unbind. bind looks up each required id in source and casts it to the field
 * type. For back and btn_driver_certification it also sets a debouncing listener that calls
 * onBackClick or driverCertification on the target.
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

public class SameCityActivity$$ViewBinder<T extends SameCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method, so a missing id reports both users of
    // it.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession. doClick ignores the
    // clicked view and calls the target method. The listener holds target for as long as it stays
    // attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.qrcode_image, "field 'qrcodeImage'");
    target.qrcodeImage = finder.castView(view, R.id.qrcode_image, "field 'qrcodeImage'");
    view = finder.findRequiredView(source, R.id.qrcode_image2, "field 'qrcodeImage2'");
    target.qrcodeImage2 = finder.castView(view, R.id.qrcode_image2, "field 'qrcodeImage2'");
    // The certification view is cast to the field's TextView type and, like back, forwards clicks
    // through a debouncing listener.
    view = finder.findRequiredView(source, R.id.btn_driver_certification, "field 'btnDriverCertification' and method 'driverCertification'");
    target.btnDriverCertification = finder.castView(view, R.id.btn_driver_certification, "field 'btnDriverCertification'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.driverCertification();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expressman_certification, "field 'tvExpressmanCertification'");
    target.tvExpressmanCertification = finder.castView(view, R.id.tv_expressman_certification, "field 'tvExpressmanCertification'");
    // The field iv_share is bound to the id image and cast to ImageView.
    view = finder.findRequiredView(source, R.id.image, "field 'iv_share'");
    target.iv_share = finder.castView(view, R.id.image, "field 'iv_share'");
  }

  /**
   * Only the fields are cleared; the click listeners set on back and the certification view stay
   * attached to those views.
   */
  @Override public void unbind(T target) {
    target.llyMessage = null;
    target.tvTitle = null;
    target.back = null;
    target.ivMessageCircle = null;
    target.qrcodeImage = null;
    target.qrcodeImage2 = null;
    target.btnDriverCertification = null;
    target.tvExpressmanCertification = null;
    target.iv_share = null;
  }
}

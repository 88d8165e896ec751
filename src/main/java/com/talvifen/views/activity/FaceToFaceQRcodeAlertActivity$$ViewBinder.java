/*
 * Binds FaceToFaceQRcodeAlertActivity's QR image. bind finds the required iv_qrcode view in source
 * and casts it onto ivQrcode, and unbind clears that field again.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class FaceToFaceQRcodeAlertActivity$$ViewBinder<T extends FaceToFaceQRcodeAlertActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
  }

  @Override public void unbind(T target) {
    target.ivQrcode = null;
  }
}

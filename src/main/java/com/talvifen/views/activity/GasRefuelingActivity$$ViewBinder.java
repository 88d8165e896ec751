/*
 * Binds the message bar and the title of a GasRefuelingActivity by id, and attaches click
 * listeners: the driver-certification button calls driverCertification and the back view calls
 * onBackClick. unbind nulls only the two fields and leaves the listeners attached.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class GasRefuelingActivity$$ViewBinder<T extends GasRefuelingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // This lookup is for a method binding, so the view is not stored on the target. Only the
    // listener holds a reference to the target.
    view = finder.findRequiredView(source, R.id.btn_driver_certification, "method 'driverCertification'");
    // DebouncingOnClickListener filters out rapid repeated clicks before it forwards one to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.driverCertification();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llyMessage = null;
    target.tvTitle = null;
  }
}

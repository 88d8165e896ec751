/*
 * Fills the offer dialog's eight view fields from the layout and wires the cancel and confirm
 * buttons to onCancel and onConfirm; unbind clears the fields but leaves the click listeners on
 * the views.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class OfferAlertActivity$$ViewBinder<T extends OfferAlertActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_service_price, "field 'etServicePrice'");
    target.etServicePrice = finder.castView(view, R.id.et_service_price, "field 'etServicePrice'");
    view = finder.findRequiredView(source, R.id.tv_average_price, "field 'tvAveragePrice'");
    target.tvAveragePrice = finder.castView(view, R.id.tv_average_price, "field 'tvAveragePrice'");
    view = finder.findRequiredView(source, R.id.et_advantage, "field 'etAdvantage'");
    target.etAdvantage = finder.castView(view, R.id.et_advantage, "field 'etAdvantage'");
    // The description names both the field and the method, so a missing view reports both uses at
    // once.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread runs the
    // re-enable step queued by the previous click, across all such listeners, so a fast double tap
    // reaches onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_mode, "field 'tvServiceMode'");
    target.tvServiceMode = finder.castView(view, R.id.tv_service_mode, "field 'tvServiceMode'");
    view = finder.findRequiredView(source, R.id.lly_others_price, "field 'llyOthersPrice'");
    target.llyOthersPrice = finder.castView(view, R.id.lly_others_price, "field 'llyOthersPrice'");
    view = finder.findRequiredView(source, R.id.tv_genre, "field 'tvGenre'");
    target.tvGenre = finder.castView(view, R.id.tv_genre, "field 'tvGenre'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // Same debouncing as cancel; onConfirm also disables the button itself while its request is
    // out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  /**
   * Only the fields are nulled; the two listeners still capture the target for as long as the
   * views exist.
   */
  @Override public void unbind(T target) {
    target.etServicePrice = null;
    target.tvAveragePrice = null;
    target.etAdvantage = null;
    target.btnCancel = null;
    target.tvServiceMode = null;
    target.llyOthersPrice = null;
    target.tvGenre = null;
    target.btnConfirm = null;
  }
}

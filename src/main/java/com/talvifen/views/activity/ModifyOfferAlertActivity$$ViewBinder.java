/*
 * Binds nine views of a ModifyOfferAlertActivity into its fields and wires the cancel and confirm
 * buttons to the activity's onCancel and onConfirm. Each lookup uses findRequiredView, so a
 * missing id throws with the given description. For the two buttons, the same found view is both
 * stored in the field and given a listener. unbind only nulls the fields; the click listeners stay
 * set on the views.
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

public class ModifyOfferAlertActivity$$ViewBinder<T extends ModifyOfferAlertActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_service_price, "field 'etServicePrice'");
    target.etServicePrice = finder.castView(view, R.id.et_service_price, "field 'etServicePrice'");
    view = finder.findRequiredView(source, R.id.tv_average_price, "field 'tvAveragePrice'");
    target.tvAveragePrice = finder.castView(view, R.id.tv_average_price, "field 'tvAveragePrice'");
    view = finder.findRequiredView(source, R.id.et_advantage, "field 'etAdvantage'");
    target.etAdvantage = finder.castView(view, R.id.et_advantage, "field 'etAdvantage'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // handled, so a quick double tap calls onCancel once.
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
    // Debounced like the cancel button, so a double tap does not call onConfirm twice; onConfirm
    // also disables the button until a reply arrives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = finder.findRequiredView(source, R.id.lly_my_advantage, "field 'llyMyAdvantage'");
    target.llyMyAdvantage = finder.castView(view, R.id.lly_my_advantage, "field 'llyMyAdvantage'");
  }

  /**
   * The field list matches bind one for one, including the two buttons.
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
    target.llyMyAdvantage = null;
  }
}

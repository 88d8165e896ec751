/*
 * Binds the popup's gas-card views. bind finds the label and the row in source, casts each one and
 * stores it on the target, then attaches a debounced click listener to the row that calls
 * onBindGasCardClick. unbind clears both fields.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class SelectPicPopupWindowActivity$$ViewBinder<T extends SelectPicPopupWindowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bind_gas_card, "field 'tvBindGasCard'");
    target.tvBindGasCard = finder.castView(view, R.id.tv_bind_gas_card, "field 'tvBindGasCard'");
    // The same looked-up view is used both for the rlBindGasCard field and for the click listener,
    // so the row carries the click handling.
    view = finder.findRequiredView(source, R.id.rl_bind_gas_card, "field 'rlBindGasCard' and method 'onBindGasCardClick'");
    target.rlBindGasCard = finder.castView(view, R.id.rl_bind_gas_card, "field 'rlBindGasCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBindGasCardClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvBindGasCard = null;
    target.rlBindGasCard = null;
  }
}

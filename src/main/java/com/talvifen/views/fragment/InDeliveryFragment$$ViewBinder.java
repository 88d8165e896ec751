/*
 * Connects InDeliveryFragment's two tab labels, indicator row and pager to its layout. bind finds
 * each required view by id in the source, casts it and stores it on the target. unbind nulls the
 * same four fields. No click handlers are set here; the fragment adds its own.
 */
package com.talvifen.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class InDeliveryFragment$$ViewBinder<T extends com.talvifen.views.fragment.InDeliveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_deliveryText, "field 'tvDeliveryText'");
    target.tvDeliveryText = finder.castView(view, R.id.tv_deliveryText, "field 'tvDeliveryText'");
    view = finder.findRequiredView(source, R.id.tv_give, "field 'tvGive'");
    target.tvGive = finder.castView(view, R.id.tv_give, "field 'tvGive'");
    view = finder.findRequiredView(source, R.id.linear_inde, "field 'linearInde'");
    target.linearInde = finder.castView(view, R.id.linear_inde, "field 'linearInde'");
    view = finder.findRequiredView(source, R.id.viewpager_inde, "field 'viewpagerInde'");
    target.viewpagerInde = finder.castView(view, R.id.viewpager_inde, "field 'viewpagerInde'");
  }

  @Override public void unbind(T target) {
    target.tvDeliveryText = null;
    target.tvGive = null;
    target.linearInde = null;
    target.viewpagerInde = null;
  }
}

/*
 * Assigns PickUpFragment's two tab labels, its pager and the label container from views found in
 * the given source, and sets all four fields back to null on unbind.
 */
package com.talvifen.views.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class PickUpFragment$$ViewBinder<T extends com.talvifen.views.fragment.PickUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is looked up by id and then cast to its field's type; a missing view raises an
    // error that names the field in quotes.
    View view;
    view = finder.findRequiredView(source, R.id.tv_deliveryText, "field 'tvDeliveryText'");
    target.tvDeliveryText = finder.castView(view, R.id.tv_deliveryText, "field 'tvDeliveryText'");
    view = finder.findRequiredView(source, R.id.tv_give, "field 'tvGive'");
    target.tvGive = finder.castView(view, R.id.tv_give, "field 'tvGive'");
    view = finder.findRequiredView(source, R.id.viewpager_pickup, "field 'viewpagerPickup'");
    target.viewpagerPickup = finder.castView(view, R.id.viewpager_pickup, "field 'viewpagerPickup'");
    view = finder.findRequiredView(source, R.id.linear_pickup, "field 'linearPickup'");
    target.linearPickup = finder.castView(view, R.id.linear_pickup, "field 'linearPickup'");
  }

  @Override
  public void unbind(T target) {
    // Reached through the fragment's onDestroyView, so the fields hold no views after the
    // fragment's view is destroyed.
    target.tvDeliveryText = null;
    target.tvGive = null;
    target.viewpagerPickup = null;
    target.linearPickup = null;
  }
}

/*
 * Binds the shopping screen's layout views to the activity's fields. bind looks up each view by
 * resource id in the source, casts it to the field's type and assigns it. unbind sets the same
 * fields back to null. findRequiredView fails with the quoted field description when an id is
 * missing from the layout, so bind only completes when every listed id is present. The activity
 * may use these fields only between bind and unbind.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * The type bound T is ShoppingActivity or a subclass, so every assignment reaches a
 * package-visible field declared there.
 */
public class ShoppingActivity$$ViewBinder<T extends com.talvifen.views.activity.ShoppingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a lookup followed by a cast. The shared local view is reused, so each cast sees
   * only the view found just before it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_group, "field 'shop_group'");
    target.shop_group = finder.castView(view, R.id.shop_group, "field 'shop_group'");
    view = finder.findRequiredView(source, R.id.shop_vp, "field 'shop_vp'");
    target.shop_vp = finder.castView(view, R.id.shop_vp, "field 'shop_vp'");
    view = finder.findRequiredView(source, R.id.shop_entire, "field 'shop_entire'");
    target.shop_entire = finder.castView(view, R.id.shop_entire, "field 'shop_entire'");
    view = finder.findRequiredView(source, R.id.shop_hear, "field 'shop_hear'");
    target.shop_hear = finder.castView(view, R.id.shop_hear, "field 'shop_hear'");
    view = finder.findRequiredView(source, R.id.shop_face, "field 'shop_face'");
    target.shop_face = finder.castView(view, R.id.shop_face, "field 'shop_face'");
    view = finder.findRequiredView(source, R.id.shop_health, "field 'shop_health'");
    target.shop_health = finder.castView(view, R.id.shop_health, "field 'shop_health'");
    view = finder.findRequiredView(source, R.id.shop_life, "field 'shop_life'");
    target.shop_life = finder.castView(view, R.id.shop_life, "field 'shop_life'");
    // The description string names the Java field (shopOrder), not the resource id (shop_order),
    // so a failure message points at the field to check.
    view = finder.findRequiredView(source, R.id.shop_order, "field 'shopOrder'");
    target.shopOrder = finder.castView(view, R.id.shop_order, "field 'shopOrder'");
    view = finder.findRequiredView(source, R.id.shop_image1, "field 'shop_image1'");
    target.shop_image1 = finder.castView(view, R.id.shop_image1, "field 'shop_image1'");
    view = finder.findRequiredView(source, R.id.shop_viewPager, "field 'shop_viewPager'");
    target.shop_viewPager = finder.castView(view, R.id.shop_viewPager, "field 'shop_viewPager'");
    view = finder.findRequiredView(source, R.id.yuandian_lin, "field 'yuandian_lin'");
    target.yuandian_lin = finder.castView(view, R.id.yuandian_lin, "field 'yuandian_lin'");
    view = finder.findRequiredView(source, R.id.shopheadcart, "field 'shopheadcart'");
    target.shopheadcart = finder.castView(view, R.id.shopheadcart, "field 'shopheadcart'");
    view = finder.findRequiredView(source, R.id.scrollableLayout, "field 'mScrollableLayout'");
    target.mScrollableLayout = finder.castView(view, R.id.scrollableLayout, "field 'mScrollableLayout'");
    // The id serch_service_et is spelled as it stands in the resources; it fills the search
    // EditText field.
    view = finder.findRequiredView(source, R.id.serch_service_et, "field 'etSearchCommodity'");
    target.etSearchCommodity = finder.castView(view, R.id.serch_service_et, "field 'etSearchCommodity'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity stops holding its views
   * after teardown.
   */
  @Override
  public void unbind(T target) {
    target.shop_group = null;
    target.shop_vp = null;
    target.shop_entire = null;
    target.shop_hear = null;
    target.shop_face = null;
    target.shop_health = null;
    target.shop_life = null;
    target.shopOrder = null;
    target.shop_image1 = null;
    target.shop_viewPager = null;
    target.yuandian_lin = null;
    target.shopheadcart = null;
    target.mScrollableLayout = null;
    target.etSearchCommodity = null;
  }
}

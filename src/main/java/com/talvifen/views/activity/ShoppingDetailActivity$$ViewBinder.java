/*
 * Fills the @Bind-annotated view fields of a ShoppingDetailActivity from its inflated layout and
 * clears them again. bind runs the same two steps for each of the 15 fields: findRequiredView
 * looks the id up in source, then castView converts the found view to the field's declared type
 * before it is assigned. unbind sets the same 15 fields back to null, so the activity must not use
 * them after unbinding until bind runs again.
 */
package com.talvifen.views.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ShoppingDetailActivity$$ViewBinder<T extends ShoppingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every one of these views is required: ButterKnife's findRequiredView throws when an id is
   * absent instead of leaving a null field, so a layout missing any one of these ids fails here at
   * binding time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the single view variable: it looks the view up, then casts it with the same
    // id and description, so a view of the wrong type is reported against this field.
    view = finder.findRequiredView(source, R.id.gooddetail_carttext, "field 'gooddetail_carttext'");
    target.gooddetail_carttext = finder.castView(view, R.id.gooddetail_carttext, "field 'gooddetail_carttext'");
    view = finder.findRequiredView(source, R.id.shopdetail_image1, "field 'shopdetail_image1'");
    target.shopdetail_image1 = finder.castView(view, R.id.shopdetail_image1, "field 'shopdetail_image1'");
    view = finder.findRequiredView(source, R.id.gooddetail_image1, "field 'gooddetail_image1'");
    target.gooddetail_image1 = finder.castView(view, R.id.gooddetail_image1, "field 'gooddetail_image1'");
    view = finder.findRequiredView(source, R.id.gooddetail_image2, "field 'gooddetail_image2'");
    target.gooddetail_image2 = finder.castView(view, R.id.gooddetail_image2, "field 'gooddetail_image2'");
    view = finder.findRequiredView(source, R.id.shop_image3, "field 'shop_image3'");
    target.shop_image3 = finder.castView(view, R.id.shop_image3, "field 'shop_image3'");
    view = finder.findRequiredView(source, R.id.gooddetail_text, "field 'gooddetail_text'");
    target.gooddetail_text = finder.castView(view, R.id.gooddetail_text, "field 'gooddetail_text'");
    view = finder.findRequiredView(source, R.id.gooddetail_text2, "field 'gooddetail_text2'");
    target.gooddetail_text2 = finder.castView(view, R.id.gooddetail_text2, "field 'gooddetail_text2'");
    view = finder.findRequiredView(source, R.id.gooddetail_text3, "field 'gooddetail_text3'");
    target.gooddetail_text3 = finder.castView(view, R.id.gooddetail_text3, "field 'gooddetail_text3'");
    view = finder.findRequiredView(source, R.id.gooddetail_text4, "field 'gooddetail_text4'");
    target.gooddetail_text4 = finder.castView(view, R.id.gooddetail_text4, "field 'gooddetail_text4'");
    view = finder.findRequiredView(source, R.id.gooddetail_text5, "field 'gooddetail_text5'");
    target.gooddetail_text5 = finder.castView(view, R.id.gooddetail_text5, "field 'gooddetail_text5'");
    view = finder.findRequiredView(source, R.id.shopdetail_rel, "field 'shopdetail_rel'");
    target.shopdetail_rel = finder.castView(view, R.id.shopdetail_rel, "field 'shopdetail_rel'");
    // Here the field name tvCommmodityTotal differs from the id tv_commmodity_total; the
    // description string carries the field name, so error messages point at the Java field.
    view = finder.findRequiredView(source, R.id.tv_commmodity_total, "field 'tvCommmodityTotal'");
    target.tvCommmodityTotal = finder.castView(view, R.id.tv_commmodity_total, "field 'tvCommmodityTotal'");
    view = finder.findRequiredView(source, R.id.shopdetail_headdot, "field 'shopdetail_headdot'");
    target.shopdetail_headdot = finder.castView(view, R.id.shopdetail_headdot, "field 'shopdetail_headdot'");
    view = finder.findRequiredView(source, R.id.gooddetail_image, "field 'gooddetail_image'");
    target.gooddetail_image = finder.castView(view, R.id.gooddetail_image, "field 'gooddetail_image'");
    view = finder.findRequiredView(source, R.id.gooddetail_dots, "field 'gooddetail_dots'");
    target.gooddetail_dots = finder.castView(view, R.id.gooddetail_dots, "field 'gooddetail_dots'");
  }

  /**
   * Nulling every field drops the activity's references to its views; this list has to stay in
   * step with bind, field for field, or a view would still be held after unbinding.
   */
  @Override public void unbind(T target) {
    target.gooddetail_carttext = null;
    target.shopdetail_image1 = null;
    target.gooddetail_image1 = null;
    target.gooddetail_image2 = null;
    target.shop_image3 = null;
    target.gooddetail_text = null;
    target.gooddetail_text2 = null;
    target.gooddetail_text3 = null;
    target.gooddetail_text4 = null;
    target.gooddetail_text5 = null;
    target.shopdetail_rel = null;
    target.tvCommmodityTotal = null;
    target.shopdetail_headdot = null;
    target.gooddetail_image = null;
    target.gooddetail_dots = null;
  }
}

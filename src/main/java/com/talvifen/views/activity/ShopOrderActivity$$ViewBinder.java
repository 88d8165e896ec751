package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ShopOrderActivity$$ViewBinder<T extends ShopOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rb_to_be_shipped, "field 'rbToBeShipped'");
    target.rbToBeShipped = finder.castView(view, R.id.rb_to_be_shipped, "field 'rbToBeShipped'");
    view = finder.findRequiredView(source, R.id.rb_receipt_good, "field 'rbReceiptGood'");
    target.rbReceiptGood = finder.castView(view, R.id.rb_receipt_good, "field 'rbReceiptGood'");
    view = finder.findRequiredView(source, R.id.rb_order_finish, "field 'rbOrderFinish'");
    target.rbOrderFinish = finder.castView(view, R.id.rb_order_finish, "field 'rbOrderFinish'");
    view = finder.findRequiredView(source, R.id.rb_after_sale, "field 'rbAfterSale'");
    target.rbAfterSale = finder.castView(view, R.id.rb_after_sale, "field 'rbAfterSale'");
    view = finder.findRequiredView(source, R.id.viewpager_shop_order, "field 'viewpagerShopOrder'");
    target.viewpagerShopOrder = finder.castView(view, R.id.viewpager_shop_order, "field 'viewpagerShopOrder'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.rbToBeShipped = null;
    target.rbReceiptGood = null;
    target.rbOrderFinish = null;
    target.rbAfterSale = null;
    target.viewpagerShopOrder = null;
  }
}

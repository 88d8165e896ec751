package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class CarOrderActivity$$ViewBinder<T extends CarOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rb_expect_order, "field 'rbExpectOrder'");
    target.rbExpectOrder = finder.castView(view, R.id.rb_expect_order, "field 'rbExpectOrder'");
    view = finder.findRequiredView(source, R.id.rb_actual_order, "field 'rbActualOrder'");
    target.rbActualOrder = finder.castView(view, R.id.rb_actual_order, "field 'rbActualOrder'");
    view = finder.findRequiredView(source, R.id.viewpager_car_order, "field 'viewpagerCarOrder'");
    target.viewpagerCarOrder = finder.castView(view, R.id.viewpager_car_order, "field 'viewpagerCarOrder'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.rbExpectOrder = null;
    target.rbActualOrder = null;
    target.viewpagerCarOrder = null;
  }
}

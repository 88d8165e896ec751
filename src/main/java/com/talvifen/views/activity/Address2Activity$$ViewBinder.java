/*
 * Binds the eight view fields of Address2Activity, from the header parts to the address list and
 * add button, and clears them all in unbind.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class Address2Activity$$ViewBinder<T extends Address2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // Address2Activity.initViews later assigns back again from inside the view with the title id.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'llyRightTitle'");
    target.llyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'llyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // Every id here must be in the inflated layout, or bind fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.address2_listview, "field 'address2Listview'");
    target.address2Listview = finder.castView(view, R.id.address2_listview, "field 'address2Listview'");
    view = finder.findRequiredView(source, R.id.btn_add_new_address, "field 'btnAddAddress'");
    target.btnAddAddress = finder.castView(view, R.id.btn_add_new_address, "field 'btnAddAddress'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.ivFirst = null;
    target.tvSecond = null;
    target.llyRightTitle = null;
    target.content = null;
    target.address2Listview = null;
    target.btnAddAddress = null;
  }
}

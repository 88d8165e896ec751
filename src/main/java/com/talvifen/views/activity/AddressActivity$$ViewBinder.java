package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_region, "field 'etRegion'");
    target.etRegion = finder.castView(view, R.id.et_region, "field 'etRegion'");
    view = finder.findRequiredView(source, R.id.et_street, "field 'etStreet'");
    target.etStreet = finder.castView(view, R.id.et_street, "field 'etStreet'");
    view = finder.findRequiredView(source, R.id.et_details, "field 'etDetails'");
    target.etDetails = finder.castView(view, R.id.et_details, "field 'etDetails'");
    view = finder.findRequiredView(source, R.id.cb_default, "field 'cbDefault'");
    target.cbDefault = finder.castView(view, R.id.cb_default, "field 'cbDefault'");
    view = finder.findRequiredView(source, R.id.btn_save_address, "field 'btnSaveAddress'");
    target.btnSaveAddress = finder.castView(view, R.id.btn_save_address, "field 'btnSaveAddress'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etRegion = null;
    target.etStreet = null;
    target.etDetails = null;
    target.cbDefault = null;
    target.btnSaveAddress = null;
  }
}

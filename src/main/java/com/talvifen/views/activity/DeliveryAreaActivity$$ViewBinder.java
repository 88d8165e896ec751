/*
 * Binds the views of a DeliveryAreaActivity layout to that activity's fields, in the ButterKnife
 * generated-binder form. bind looks up each of the thirteen ids in the source, casts the view to
 * the field's declared type and stores it on the target. unbind sets the same thirteen fields back
 * to null. Because the fields are written directly from here they cannot be private, and every id
 * and type must match the layout the activity inflates.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * T is bounded by DeliveryAreaActivity so this class can assign straight to that activity's
 * package-visible fields without reflection.
 */
public class DeliveryAreaActivity$$ViewBinder<T extends DeliveryAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view only until it is cast. The quoted field name passed with every
    // call only labels the error ButterKnife raises when a required id is absent or the view has
    // the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rl_tab_title, "field 'rlTabTitle'");
    target.rlTabTitle = finder.castView(view, R.id.rl_tab_title, "field 'rlTabTitle'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_departure, "field 'tvDeparture'");
    target.tvDeparture = finder.castView(view, R.id.tv_departure, "field 'tvDeparture'");
    view = finder.findRequiredView(source, R.id.iv_position, "field 'ivPosition'");
    target.ivPosition = finder.castView(view, R.id.iv_position, "field 'ivPosition'");
    view = finder.findRequiredView(source, R.id.rly_go_position, "field 'rlyGoPosition'");
    target.rlyGoPosition = finder.castView(view, R.id.rly_go_position, "field 'rlyGoPosition'");
    view = finder.findRequiredView(source, R.id.edt_da_name, "field 'edtDaName'");
    target.edtDaName = finder.castView(view, R.id.edt_da_name, "field 'edtDaName'");
    view = finder.findRequiredView(source, R.id.edt_da_phone, "field 'edtDaPhone'");
    target.edtDaPhone = finder.castView(view, R.id.edt_da_phone, "field 'edtDaPhone'");
    view = finder.findRequiredView(source, R.id.btn_da_sure, "field 'btnDaSure'");
    target.btnDaSure = finder.castView(view, R.id.btn_da_sure, "field 'btnDaSure'");
  }

  /**
   * Clears every field that bind filled, so the activity keeps no views after unbinding; reading
   * any of them afterwards yields null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.ivHeader = null;
    target.tvDeparture = null;
    target.ivPosition = null;
    target.rlyGoPosition = null;
    target.edtDaName = null;
    target.edtDaPhone = null;
    target.btnDaSure = null;
  }
}

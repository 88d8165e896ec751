/*
 * Copies the activity's layout views into its view fields and clears them again. bind looks up
 * each id in the given source and casts the view to the declared field type. unbind sets the same
 * 21 fields back to null so the activity stops holding its views. bind has to run before anything
 * reads a field, such as the click listeners SameCitySameWayActivity installs.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * Assigns the fields of T directly. This works because the activity declares its bound fields
 * without an access modifier and the binder lives in the same package.
 */
public class SameCitySameWayActivity$$ViewBinder<T extends SameCitySameWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the View from the find to the cast of
    // a single field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_id_number, "field 'etIdNumber'");
    target.etIdNumber = finder.castView(view, R.id.et_id_number, "field 'etIdNumber'");
    view = finder.findRequiredView(source, R.id.et_license_number, "field 'etLicenseNumber'");
    target.etLicenseNumber = finder.castView(view, R.id.et_license_number, "field 'etLicenseNumber'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.iv_positive_card, "field 'ivPositiveCard'");
    target.ivPositiveCard = finder.castView(view, R.id.iv_positive_card, "field 'ivPositiveCard'");
    view = finder.findRequiredView(source, R.id.iv_positive_card_delete, "field 'ivPositiveCardDelete'");
    target.ivPositiveCardDelete = finder.castView(view, R.id.iv_positive_card_delete, "field 'ivPositiveCardDelete'");
    view = finder.findRequiredView(source, R.id.iv_opposite_card, "field 'ivOppositeCard'");
    target.ivOppositeCard = finder.castView(view, R.id.iv_opposite_card, "field 'ivOppositeCard'");
    view = finder.findRequiredView(source, R.id.iv_opposite_card_delete, "field 'ivOppositeCardDelete'");
    target.ivOppositeCardDelete = finder.castView(view, R.id.iv_opposite_card_delete, "field 'ivOppositeCardDelete'");
    view = finder.findRequiredView(source, R.id.iv_hand_card, "field 'ivHandCard'");
    target.ivHandCard = finder.castView(view, R.id.iv_hand_card, "field 'ivHandCard'");
    view = finder.findRequiredView(source, R.id.iv_hand_card_delete, "field 'ivHandCardDelete'");
    target.ivHandCardDelete = finder.castView(view, R.id.iv_hand_card_delete, "field 'ivHandCardDelete'");
    // The description strings spell each field exactly as declared, so any error message names the
    // real fields ivDriverLiscense and ivDirverLiscenseDelete.
    view = finder.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLiscense'");
    target.ivDriverLiscense = finder.castView(view, R.id.iv_driver_license, "field 'ivDriverLiscense'");
    view = finder.findRequiredView(source, R.id.iv_driver_license_delete, "field 'ivDirverLiscenseDelete'");
    target.ivDirverLiscenseDelete = finder.castView(view, R.id.iv_driver_license_delete, "field 'ivDirverLiscenseDelete'");
    view = finder.findRequiredView(source, R.id.iv_car_license, "field 'ivCarLicense'");
    target.ivCarLicense = finder.castView(view, R.id.iv_car_license, "field 'ivCarLicense'");
    view = finder.findRequiredView(source, R.id.iv_car_license_delete, "field 'ivCarLicenseDelete'");
    target.ivCarLicenseDelete = finder.castView(view, R.id.iv_car_license_delete, "field 'ivCarLicenseDelete'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    // The two row containers are bound as LinearLayouts so initData can hide them in express-man
    // mode.
    view = finder.findRequiredView(source, R.id.lly_car_number, "field 'llyCarNumber'");
    target.llyCarNumber = finder.castView(view, R.id.lly_car_number, "field 'llyCarNumber'");
    view = finder.findRequiredView(source, R.id.lly_driver_license, "field 'llyDriverLicense'");
    target.llyDriverLicense = finder.castView(view, R.id.lly_driver_license, "field 'llyDriverLicense'");
  }

  /**
   * Nulls every field that bind set, dropping the activity's references to its views; code reading
   * a field after this sees null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llyMessage = null;
    target.back = null;
    target.etName = null;
    target.etIdNumber = null;
    target.etLicenseNumber = null;
    target.btnCommit = null;
    target.ivPositiveCard = null;
    target.ivPositiveCardDelete = null;
    target.ivOppositeCard = null;
    target.ivOppositeCardDelete = null;
    target.ivHandCard = null;
    target.ivHandCardDelete = null;
    target.ivDriverLiscense = null;
    target.ivDirverLiscenseDelete = null;
    target.ivCarLicense = null;
    target.ivCarLicenseDelete = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyCarNumber = null;
    target.llyDriverLicense = null;
  }
}

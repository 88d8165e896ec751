/*
 * Copies the views of a PickupareaActivity layout into that activity's fields and later clears
 * them. bind looks up each of thirteen ids under source through the finder, which raises an error
 * if an id is missing, then casts each view to its field's type. unbind sets the same thirteen
 * fields to null so the activity stops holding the views. bind must run after the layout exists
 * and before any code reads these fields; after unbind, any read of them sees null.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * The type bound T extends PickupareaActivity, so the binder can also fill the same fields on a
 * subclass of that activity.
 */
public class PickupareaActivity$$ViewBinder<T extends PickupareaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches, such as the activity itself, and view is reused for
   * each lookup before its cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description appears only in the error message raised when the id is absent
    // from source or the found view has the wrong type.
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
    view = finder.findRequiredView(source, R.id.iv_header_2, "field 'ivHeader2'");
    target.ivHeader2 = finder.castView(view, R.id.iv_header_2, "field 'ivHeader2'");
    view = finder.findRequiredView(source, R.id.tv_arrive_address, "field 'tvArriveAddress'");
    target.tvArriveAddress = finder.castView(view, R.id.tv_arrive_address, "field 'tvArriveAddress'");
    view = finder.findRequiredView(source, R.id.iv_position_2, "field 'ivPosition2'");
    target.ivPosition2 = finder.castView(view, R.id.iv_position_2, "field 'ivPosition2'");
    view = finder.findRequiredView(source, R.id.rly_arrive_address, "field 'rlyArriveAddress'");
    target.rlyArriveAddress = finder.castView(view, R.id.rly_arrive_address, "field 'rlyArriveAddress'");
    view = finder.findRequiredView(source, R.id.edt_pu_name, "field 'edtPuName'");
    target.edtPuName = finder.castView(view, R.id.edt_pu_name, "field 'edtPuName'");
    view = finder.findRequiredView(source, R.id.edt_pu_phone, "field 'edtPuPhone'");
    target.edtPuPhone = finder.castView(view, R.id.edt_pu_phone, "field 'edtPuPhone'");
    view = finder.findRequiredView(source, R.id.btn_pu_sure, "field 'btnPuSure'");
    target.btnPuSure = finder.castView(view, R.id.btn_pu_sure, "field 'btnPuSure'");
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order; only references are dropped and the
   * views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.ivHeader2 = null;
    target.tvArriveAddress = null;
    target.ivPosition2 = null;
    target.rlyArriveAddress = null;
    target.edtPuName = null;
    target.edtPuPhone = null;
    target.btnPuSure = null;
  }
}

/*
 * Connects each widget field of the car insurance application screen to its view in a layout, and
 * later drops those references. bind looks up every id in the given source, casts the view to the
 * field's declared type and stores it straight into the target's package-visible fields. unbind
 * sets the same fields back to null. The two methods must stay in step: a field added to bind but
 * not cleared in unbind keeps its view referenced after unbinding.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class CarInsuranceApplyWebActivity$$ViewBinder<T extends com.talvifen.views.activity.CarInsuranceApplyWebActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here uses findRequiredView, so a layout missing any of these ids makes binding
   * throw with the quoted field description. The alternative would be a null field that later
   * crashes initListeners. source is whatever was handed to ButterKnife, and finder decides how
   * ids are resolved against it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair overwrites it before casting. Pairs are
    // therefore independent and can be reordered freely.
    View view;
    // castView casts to the type of the field being assigned, here TextView. If the layout puts a
    // different widget class under this id, the cast fails and the error carries the same field
    // description.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    // back is bound as a LinearLayout, not a button; the activity makes the whole layout
    // clickable. The layout must therefore use a LinearLayout, or a subclass, under this id.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.id_card, "field 'cardIdEdit'");
    target.cardIdEdit = finder.castView(view, R.id.id_card, "field 'cardIdEdit'");
    view = finder.findRequiredView(source, R.id.engine_number, "field 'enginNumberEdit'");
    target.enginNumberEdit = finder.castView(view, R.id.engine_number, "field 'enginNumberEdit'");
    view = finder.findRequiredView(source, R.id.car_prices, "field 'carPricesEdit'");
    target.carPricesEdit = finder.castView(view, R.id.car_prices, "field 'carPricesEdit'");
    // Each option is bound at two levels, the group and its buttons. The activity listens on the
    // group for selection but enables and disables the buttons one by one, so both need fields.
    view = finder.findRequiredView(source, R.id.traffic_group, "field 'trafficGroup'");
    target.trafficGroup = finder.castView(view, R.id.traffic_group, "field 'trafficGroup'");
    view = finder.findRequiredView(source, R.id.traffic_six_down, "field 'sixDownRadioBtn'");
    target.sixDownRadioBtn = finder.castView(view, R.id.traffic_six_down, "field 'sixDownRadioBtn'");
    view = finder.findRequiredView(source, R.id.traffic_six_up, "field 'sixUpRadioBtn'");
    target.sixUpRadioBtn = finder.castView(view, R.id.traffic_six_up, "field 'sixUpRadioBtn'");
    view = finder.findRequiredView(source, R.id.vehicle_tax_check, "field 'vehicleTaxCheck'");
    target.vehicleTaxCheck = finder.castView(view, R.id.vehicle_tax_check, "field 'vehicleTaxCheck'");
    // The vehicle tax and third-party groups are cast to MyRadioGroup rather than RadioGroup. The
    // layout must use that widget class at these two ids or the cast fails.
    view = finder.findRequiredView(source, R.id.vehicle_tax_group, "field 'vehicleTaxGroup'");
    target.vehicleTaxGroup = finder.castView(view, R.id.vehicle_tax_group, "field 'vehicleTaxGroup'");
    view = finder.findRequiredView(source, R.id.vehicle_tax_a, "field 'vehicleTaxARadioBtn'");
    target.vehicleTaxARadioBtn = finder.castView(view, R.id.vehicle_tax_a, "field 'vehicleTaxARadioBtn'");
    view = finder.findRequiredView(source, R.id.vehicle_tax_b, "field 'vehicleTaxBRadioBtn'");
    target.vehicleTaxBRadioBtn = finder.castView(view, R.id.vehicle_tax_b, "field 'vehicleTaxBRadioBtn'");
    view = finder.findRequiredView(source, R.id.vehicle_tax_c, "field 'vehicleTaxCRadioBtn'");
    target.vehicleTaxCRadioBtn = finder.castView(view, R.id.vehicle_tax_c, "field 'vehicleTaxCRadioBtn'");
    view = finder.findRequiredView(source, R.id.vehicle_tax_d, "field 'vehicleTaxDRadioBtn'");
    target.vehicleTaxDRadioBtn = finder.castView(view, R.id.vehicle_tax_d, "field 'vehicleTaxDRadioBtn'");
    view = finder.findRequiredView(source, R.id.vehicle_tax_e, "field 'vehicleTaxERadioBtn'");
    target.vehicleTaxERadioBtn = finder.castView(view, R.id.vehicle_tax_e, "field 'vehicleTaxERadioBtn'");
    view = finder.findRequiredView(source, R.id.vehicle_tax_f, "field 'vehicleTaxFRadioBtn'");
    target.vehicleTaxFRadioBtn = finder.castView(view, R.id.vehicle_tax_f, "field 'vehicleTaxFRadioBtn'");
    view = finder.findRequiredView(source, R.id.vehicle_tax_g, "field 'vehicleTaxGRadioBtn'");
    target.vehicleTaxGRadioBtn = finder.castView(view, R.id.vehicle_tax_g, "field 'vehicleTaxGRadioBtn'");
    view = finder.findRequiredView(source, R.id.thirdparty_check, "field 'thirdpartyCheck'");
    target.thirdpartyCheck = finder.castView(view, R.id.thirdparty_check, "field 'thirdpartyCheck'");
    view = finder.findRequiredView(source, R.id.thirdparty_group, "field 'thirdpartyGroup'");
    target.thirdpartyGroup = finder.castView(view, R.id.thirdparty_group, "field 'thirdpartyGroup'");
    view = finder.findRequiredView(source, R.id.thirdparty_a, "field 'thirdpartyARadioBtn'");
    target.thirdpartyARadioBtn = finder.castView(view, R.id.thirdparty_a, "field 'thirdpartyARadioBtn'");
    view = finder.findRequiredView(source, R.id.thirdparty_b, "field 'thirdpartyBRadioBtn'");
    target.thirdpartyBRadioBtn = finder.castView(view, R.id.thirdparty_b, "field 'thirdpartyBRadioBtn'");
    view = finder.findRequiredView(source, R.id.thirdparty_c, "field 'thirdpartyCRadioBtn'");
    target.thirdpartyCRadioBtn = finder.castView(view, R.id.thirdparty_c, "field 'thirdpartyCRadioBtn'");
    view = finder.findRequiredView(source, R.id.thirdparty_d, "field 'thirdpartyDRadioBtn'");
    target.thirdpartyDRadioBtn = finder.castView(view, R.id.thirdparty_d, "field 'thirdpartyDRadioBtn'");
    view = finder.findRequiredView(source, R.id.thirdparty_e, "field 'thirdpartyERadioBtn'");
    target.thirdpartyERadioBtn = finder.castView(view, R.id.thirdparty_e, "field 'thirdpartyERadioBtn'");
    view = finder.findRequiredView(source, R.id.thirdparty_f, "field 'thirdpartyFRadioBtn'");
    target.thirdpartyFRadioBtn = finder.castView(view, R.id.thirdparty_f, "field 'thirdpartyFRadioBtn'");
    // exempt_check has no group below it. Like without_check, autoignition_check and steal_check,
    // it is a lone checkbox that the activity turns straight into a fixed label.
    view = finder.findRequiredView(source, R.id.exempt_check, "field 'exemptCheck'");
    target.exemptCheck = finder.castView(view, R.id.exempt_check, "field 'exemptCheck'");
    view = finder.findRequiredView(source, R.id.personnel_check, "field 'personnelCheck'");
    target.personnelCheck = finder.castView(view, R.id.personnel_check, "field 'personnelCheck'");
    view = finder.findRequiredView(source, R.id.personnel_group, "field 'personnelGroup'");
    target.personnelGroup = finder.castView(view, R.id.personnel_group, "field 'personnelGroup'");
    view = finder.findRequiredView(source, R.id.personnel_a, "field 'personnelARadioBtn'");
    target.personnelARadioBtn = finder.castView(view, R.id.personnel_a, "field 'personnelARadioBtn'");
    view = finder.findRequiredView(source, R.id.personnel_b, "field 'personnelBRadioBtn'");
    target.personnelBRadioBtn = finder.castView(view, R.id.personnel_b, "field 'personnelBRadioBtn'");
    view = finder.findRequiredView(source, R.id.personnel_c, "field 'personnelCRadioBtn'");
    target.personnelCRadioBtn = finder.castView(view, R.id.personnel_c, "field 'personnelCRadioBtn'");
    view = finder.findRequiredView(source, R.id.personnel_d, "field 'personnelDRadioBtn'");
    target.personnelDRadioBtn = finder.castView(view, R.id.personnel_d, "field 'personnelDRadioBtn'");
    view = finder.findRequiredView(source, R.id.without_check, "field 'withoutCheck'");
    target.withoutCheck = finder.castView(view, R.id.without_check, "field 'withoutCheck'");
    view = finder.findRequiredView(source, R.id.autoignition_check, "field 'autoignitionCheck'");
    target.autoignitionCheck = finder.castView(view, R.id.autoignition_check, "field 'autoignitionCheck'");
    view = finder.findRequiredView(source, R.id.slass_check, "field 'slassCheck'");
    target.slassCheck = finder.castView(view, R.id.slass_check, "field 'slassCheck'");
    view = finder.findRequiredView(source, R.id.slass_group, "field 'slassGroup'");
    target.slassGroup = finder.castView(view, R.id.slass_group, "field 'slassGroup'");
    view = finder.findRequiredView(source, R.id.slass_a, "field 'slassARadioBtn'");
    target.slassARadioBtn = finder.castView(view, R.id.slass_a, "field 'slassARadioBtn'");
    view = finder.findRequiredView(source, R.id.slass_b, "field 'slassBRadioBtn'");
    target.slassBRadioBtn = finder.castView(view, R.id.slass_b, "field 'slassBRadioBtn'");
    // This id is car_body_checks, plural, unlike every other checkbox id in this method. Renaming
    // it in the layout without changing this reference, or the reverse, breaks binding here.
    view = finder.findRequiredView(source, R.id.car_body_checks, "field 'carBodyCheck'");
    target.carBodyCheck = finder.castView(view, R.id.car_body_checks, "field 'carBodyCheck'");
    view = finder.findRequiredView(source, R.id.car_body_group, "field 'carBodyGroup'");
    target.carBodyGroup = finder.castView(view, R.id.car_body_group, "field 'carBodyGroup'");
    view = finder.findRequiredView(source, R.id.car_body_a, "field 'carBodyARadioBtn'");
    target.carBodyARadioBtn = finder.castView(view, R.id.car_body_a, "field 'carBodyARadioBtn'");
    view = finder.findRequiredView(source, R.id.car_body_b, "field 'carBodyBRadioBtn'");
    target.carBodyBRadioBtn = finder.castView(view, R.id.car_body_b, "field 'carBodyBRadioBtn'");
    view = finder.findRequiredView(source, R.id.car_body_c, "field 'carBodyCRadioBtn'");
    target.carBodyCRadioBtn = finder.castView(view, R.id.car_body_c, "field 'carBodyCRadioBtn'");
    view = finder.findRequiredView(source, R.id.car_body_d, "field 'carBodyDRadioBtn'");
    target.carBodyDRadioBtn = finder.castView(view, R.id.car_body_d, "field 'carBodyDRadioBtn'");
    view = finder.findRequiredView(source, R.id.steal_check, "field 'stealCheck'");
    target.stealCheck = finder.castView(view, R.id.steal_check, "field 'stealCheck'");
    // Nothing in bind registers listeners; the activity does that afterwards in initListeners. The
    // position of the submit button in this sequence therefore has no effect on behavior.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
  }

  /**
   * Clears every field that bind assigned, in the same order. Only the activity's references are
   * dropped: listeners the activity attached to these views are left in place.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llyMessage = null;
    target.back = null;
    target.cardIdEdit = null;
    target.enginNumberEdit = null;
    target.carPricesEdit = null;
    target.trafficGroup = null;
    target.sixDownRadioBtn = null;
    target.sixUpRadioBtn = null;
    target.vehicleTaxCheck = null;
    target.vehicleTaxGroup = null;
    target.vehicleTaxARadioBtn = null;
    target.vehicleTaxBRadioBtn = null;
    target.vehicleTaxCRadioBtn = null;
    target.vehicleTaxDRadioBtn = null;
    target.vehicleTaxERadioBtn = null;
    target.vehicleTaxFRadioBtn = null;
    target.vehicleTaxGRadioBtn = null;
    target.thirdpartyCheck = null;
    target.thirdpartyGroup = null;
    target.thirdpartyARadioBtn = null;
    target.thirdpartyBRadioBtn = null;
    target.thirdpartyCRadioBtn = null;
    target.thirdpartyDRadioBtn = null;
    target.thirdpartyERadioBtn = null;
    target.thirdpartyFRadioBtn = null;
    target.exemptCheck = null;
    target.personnelCheck = null;
    target.personnelGroup = null;
    target.personnelARadioBtn = null;
    target.personnelBRadioBtn = null;
    target.personnelCRadioBtn = null;
    target.personnelDRadioBtn = null;
    target.withoutCheck = null;
    target.autoignitionCheck = null;
    target.slassCheck = null;
    target.slassGroup = null;
    target.slassARadioBtn = null;
    target.slassBRadioBtn = null;
    target.carBodyCheck = null;
    target.carBodyGroup = null;
    target.carBodyARadioBtn = null;
    target.carBodyBRadioBtn = null;
    target.carBodyCRadioBtn = null;
    target.carBodyDRadioBtn = null;
    target.stealCheck = null;
    target.submitBtn = null;
  }
}

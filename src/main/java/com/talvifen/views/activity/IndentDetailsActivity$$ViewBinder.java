/*
 * Connects the fields of an IndentDetailsActivity to the views of its layout. bind looks up 26
 * views by resource id through the Finder, casts each one to its field's declared type and assigns
 * it on the target. unbind sets the same 26 fields back to null. bind must run before the activity
 * touches any of these fields, and nothing may read them after unbind.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * The type bound T extends IndentDetailsActivity lets bind and unbind assign the activity's
 * package-private fields directly, because both classes share the same package.
 */
public class IndentDetailsActivity$$ViewBinder<T extends IndentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and the Finder decides how that search is
   * done. The field description string passed with each id appears only in the error raised when a
   * lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is needed only until its cast
    // result is stored on the target.
    View view;
    // findRequiredView throws when the id is absent from the view tree, naming the field. A layout
    // that lacks any one of these ids therefore fails at bind time instead of leaving a null field
    // to fail later.
    view = finder.findRequiredView(source, R.id.leftImageViewArea, "field 'backLayout'");
    // castView casts the found view to the field's declared type, here LinearLayout. If the layout
    // declares a different widget for the id, the cast error names the same field.
    target.backLayout = finder.castView(view, R.id.leftImageViewArea, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.bar_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.bar_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.rightButtonArea, "field 'moreLayout'");
    target.moreLayout = finder.castView(view, R.id.rightButtonArea, "field 'moreLayout'");
    view = finder.findRequiredView(source, R.id.indent_head, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.indent_head, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.indent_name, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.indent_name, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.indent_attitude, "field 'attitudeText'");
    target.attitudeText = finder.castView(view, R.id.indent_attitude, "field 'attitudeText'");
    view = finder.findRequiredView(source, R.id.indent_call, "field 'callBtn'");
    target.callBtn = finder.castView(view, R.id.indent_call, "field 'callBtn'");
    view = finder.findRequiredView(source, R.id.indent_recipients_call, "field 'recipientsCallBtn'");
    target.recipientsCallBtn = finder.castView(view, R.id.indent_recipients_call, "field 'recipientsCallBtn'");
    view = finder.findRequiredView(source, R.id.indent_state, "field 'stateText'");
    target.stateText = finder.castView(view, R.id.indent_state, "field 'stateText'");
    view = finder.findRequiredView(source, R.id.indent_number, "field 'numberText'");
    target.numberText = finder.castView(view, R.id.indent_number, "field 'numberText'");
    view = finder.findRequiredView(source, R.id.indent_goods_name, "field 'goodsNameText'");
    target.goodsNameText = finder.castView(view, R.id.indent_goods_name, "field 'goodsNameText'");
    view = finder.findRequiredView(source, R.id.indent_freight, "field 'freightText'");
    target.freightText = finder.castView(view, R.id.indent_freight, "field 'freightText'");
    view = finder.findRequiredView(source, R.id.indent_recipients, "field 'recipientsText'");
    target.recipientsText = finder.castView(view, R.id.indent_recipients, "field 'recipientsText'");
    view = finder.findRequiredView(source, R.id.indent_recipients_address, "field 'recipientsAddressText'");
    target.recipientsAddressText = finder.castView(view, R.id.indent_recipients_address, "field 'recipientsAddressText'");
    view = finder.findRequiredView(source, R.id.indent_orders_time, "field 'ordersTimeText'");
    target.ordersTimeText = finder.castView(view, R.id.indent_orders_time, "field 'ordersTimeText'");
    view = finder.findRequiredView(source, R.id.indent_receiving_time, "field 'receivingTimeText'");
    target.receivingTimeText = finder.castView(view, R.id.indent_receiving_time, "field 'receivingTimeText'");
    view = finder.findRequiredView(source, R.id.indent_delivery_time, "field 'deliveryTimeText'");
    target.deliveryTimeText = finder.castView(view, R.id.indent_delivery_time, "field 'deliveryTimeText'");
    view = finder.findRequiredView(source, R.id.indent_btn, "field 'indentBtn'");
    target.indentBtn = finder.castView(view, R.id.indent_btn, "field 'indentBtn'");
    view = finder.findRequiredView(source, R.id.indent_details_attitude, "field 'detailsAttitudeText'");
    target.detailsAttitudeText = finder.castView(view, R.id.indent_details_attitude, "field 'detailsAttitudeText'");
    view = finder.findRequiredView(source, R.id.indent_details_addres, "field 'detailsAddresText'");
    target.detailsAddresText = finder.castView(view, R.id.indent_details_addres, "field 'detailsAddresText'");
    view = finder.findRequiredView(source, R.id.indent_scro, "field 'indentScroll'");
    target.indentScroll = finder.castView(view, R.id.indent_scro, "field 'indentScroll'");
    view = finder.findRequiredView(source, R.id.indent_remarks_text, "field 'indentRemarksEdit'");
    target.indentRemarksEdit = finder.castView(view, R.id.indent_remarks_text, "field 'indentRemarksEdit'");
    // isPay is bound to indent_freights, an id separate from indent_freight, which feeds
    // freightText above.
    view = finder.findRequiredView(source, R.id.indent_freights, "field 'isPay'");
    target.isPay = finder.castView(view, R.id.indent_freights, "field 'isPay'");
    view = finder.findRequiredView(source, R.id.indent_validity_layout, "field 'validitiLayout'");
    target.validitiLayout = finder.castView(view, R.id.indent_validity_layout, "field 'validitiLayout'");
    view = finder.findRequiredView(source, R.id.indent_validity, "field 'validityTextView'");
    target.validityTextView = finder.castView(view, R.id.indent_validity, "field 'validityTextView'");
    // Each lookup is independent of the others, so the order of the bindings does not have to
    // follow the order of the field declarations.
    view = finder.findRequiredView(source, R.id.head_layout, "field 'headLayout'");
    target.headLayout = finder.castView(view, R.id.head_layout, "field 'headLayout'");
  }

  /**
   * unbind nulls exactly the fields that bind assigns. The activity's click handlers and presenter
   * callbacks dereference these fields, so they must not run after this.
   */
  @Override public void unbind(T target) {
    target.backLayout = null;
    target.titleText = null;
    target.moreLayout = null;
    target.headImg = null;
    target.nameText = null;
    target.attitudeText = null;
    target.callBtn = null;
    target.recipientsCallBtn = null;
    target.stateText = null;
    target.numberText = null;
    target.goodsNameText = null;
    target.freightText = null;
    target.recipientsText = null;
    target.recipientsAddressText = null;
    target.ordersTimeText = null;
    target.receivingTimeText = null;
    target.deliveryTimeText = null;
    target.indentBtn = null;
    target.detailsAttitudeText = null;
    target.detailsAddresText = null;
    target.indentScroll = null;
    target.indentRemarksEdit = null;
    target.isPay = null;
    target.validitiLayout = null;
    target.validityTextView = null;
    target.headLayout = null;
  }
}

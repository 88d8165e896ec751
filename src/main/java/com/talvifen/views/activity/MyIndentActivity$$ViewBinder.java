/*
 * Fills the fourteen view fields of MyIndentActivity from the inflated source by resource id and
 * clears them again in unbind. Each lookup goes through findRequiredView, which fails with an
 * error naming the field given in the third argument when the id is absent. castView then converts
 * the view to the field's declared type.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class MyIndentActivity$$ViewBinder<T extends com.talvifen.views.activity.MyIndentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned in the order listed. A view that is not found stops binding at that point,
   * so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_waiting_list, "field 'tvWaitingList'");
    target.tvWaitingList = finder.castView(view, R.id.tv_waiting_list, "field 'tvWaitingList'");
    view = finder.findRequiredView(source, R.id.tv_pickup, "field 'tvPickup'");
    target.tvPickup = finder.castView(view, R.id.tv_pickup, "field 'tvPickup'");
    view = finder.findRequiredView(source, R.id.tv_indelivery, "field 'tvIndelivery'");
    target.tvIndelivery = finder.castView(view, R.id.tv_indelivery, "field 'tvIndelivery'");
    view = finder.findRequiredView(source, R.id.tv_completed, "field 'tvCompleted'");
    target.tvCompleted = finder.castView(view, R.id.tv_completed, "field 'tvCompleted'");
    view = finder.findRequiredView(source, R.id.viewpaager_myindent, "field 'viewpaagerMyindent'");
    target.viewpaagerMyindent = finder.castView(view, R.id.viewpaager_myindent, "field 'viewpaagerMyindent'");
    view = finder.findRequiredView(source, R.id.activity_my_indent, "field 'activityMyIndent'");
    target.activityMyIndent = finder.castView(view, R.id.activity_my_indent, "field 'activityMyIndent'");
    // Here the field name differs from the id: linearLayout_myindent goes into linearLayout, the
    // row whose children MyIndentActivity toggles on each page change.
    view = finder.findRequiredView(source, R.id.linearLayout_myindent, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout_myindent, "field 'linearLayout'");
    // Likewise, linear_1 is stored as linearLayout1, the view marked selected in initViews.
    view = finder.findRequiredView(source, R.id.linear_1, "field 'linearLayout1'");
    target.linearLayout1 = finder.castView(view, R.id.linear_1, "field 'linearLayout1'");
  }

  /**
   * Sets every field bound above back to null, fourteen in all, so a field added to bind must also
   * be cleared here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.tvWaitingList = null;
    target.tvPickup = null;
    target.tvIndelivery = null;
    target.tvCompleted = null;
    target.viewpaagerMyindent = null;
    target.activityMyIndent = null;
    target.linearLayout = null;
    target.linearLayout1 = null;
  }
}

/*
 * Connects the delivery-list fragment's three view fields to views in its inflated layout and
 * disconnects them again. bind looks up each required view by id, casts it to the field's type and
 * assigns it, and unbind sets the same three fields back to null.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class NewInFDeliveryFragment$$ViewBinder<T extends NewInFDeliveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indent_all_no_data, "field 'indentAllNoData'");
    target.indentAllNoData = finder.castView(view, R.id.indent_all_no_data, "field 'indentAllNoData'");
    view = finder.findRequiredView(source, R.id.new_fpick_listview, "field 'indentRfListview'");
    target.indentRfListview = finder.castView(view, R.id.new_fpick_listview, "field 'indentRfListview'");
    view = finder.findRequiredView(source, R.id.new_fpick_swipe, "field 'indentRfSwipeRefresh'");
    target.indentRfSwipeRefresh = finder.castView(view, R.id.new_fpick_swipe, "field 'indentRfSwipeRefresh'");
  }

  /**
   * Nulling these fields is what the fragment's callbacks detect through their null checks on
   * indentAllNoData and indentRfSwipeRefresh once the view is gone.
   */
  @Override public void unbind(T target) {
    target.indentAllNoData = null;
    target.indentRfListview = null;
    target.indentRfSwipeRefresh = null;
  }
}

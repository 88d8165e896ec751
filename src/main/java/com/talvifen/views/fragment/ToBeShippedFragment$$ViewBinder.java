/*
 * Connects ToBeShippedFragment to its layout: bind finds the order list and the no-data view by id
 * through the Finder, which treats both as required, and casts them to the field types. unbind
 * nulls both fields.
 */
package com.talvifen.views.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ToBeShippedFragment$$ViewBinder<T extends ToBeShippedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_shipped, "field 'lvShipped'");
    target.lvShipped = (ListView) finder.castView(view, R.id.lv_shipped, "field 'lvShipped'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = (LinearLayout) finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
  }

  @Override
  public void unbind(T target) {
    target.lvShipped = null;
    target.llyNoData = null;
  }
}

/*
 * Binds the three views RushOrderFragment uses (the empty-state layout, the order list and the
 * pull-to-refresh wrapper) by finding each id in the source and casting it into the target's
 * field. bind must run before the fragment touches those fields, and unbind nulls them so later
 * callbacks can tell the view is gone.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class RushOrderFragment$$ViewBinder<T extends RushOrderFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops with the quoted field text when an id is absent, so the bound layout
   * must contain all three ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.indent_rf_no_data, "field 'indentRfNoData'");
    target.indentRfNoData = (LinearLayout) finder.castView(view, R.id.indent_rf_no_data, "field 'indentRfNoData'");
    view = (View) finder.findRequiredView(source, R.id.indent_rf_listview, "field 'indentRfListview'");
    target.indentRfListview = (ListView) finder.castView(view, R.id.indent_rf_listview, "field 'indentRfListview'");
    view = (View) finder.findRequiredView(source, R.id.indent_rf_swipe_refresh, "field 'indentRfSwipeRefresh'");
    target.indentRfSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.indent_rf_swipe_refresh, "field 'indentRfSwipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.indentRfNoData = null;
    target.indentRfListview = null;
    target.indentRfSwipeRefresh = null;
  }
}

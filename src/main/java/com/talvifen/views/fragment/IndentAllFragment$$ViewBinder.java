/*
 * Looks up the fragment's three required views in the given source by resource id, casts each to
 * the type of its field and stores it on the target. unbind clears the same three fields, so the
 * fragment stops holding the views.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class IndentAllFragment$$ViewBinder<T extends com.talvifen.views.fragment.IndentAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a field description, which the finder can use to name the missing or
    // wrongly typed field in its error message.
    view = finder.findRequiredView(source, R.id.indent_all_no_data, "field 'noDataLayout'");
    target.noDataLayout = (LinearLayout) finder.castView(view, R.id.indent_all_no_data, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.indent_all_swipe_refresh, "field 'indentAllRefresh'");
    target.indentAllRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.indent_all_swipe_refresh, "field 'indentAllRefresh'");
    view = finder.findRequiredView(source, R.id.indent_all_listview, "field 'indentAllListView'");
    target.indentAllListView = (ListView) finder.castView(view, R.id.indent_all_listview, "field 'indentAllListView'");
  }

  @Override public void unbind(T target) {
    // Setting the fields to null is what lets the fragment's null checks on these views detect
    // that the view hierarchy is gone.
    target.noDataLayout = null;
    target.indentAllRefresh = null;
    target.indentAllListView = null;
  }
}

/*
 * Binds the fragment's no-data layout, swipe-refresh container and list view from the inflated
 * source view into its fields, and sets them back to null on unbind. The fragment tests some of
 * these fields for null, which is how it notices that unbind has already run.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

// Generated code from Butter Knife. Do not modify!
public class IndentWaitAcceptFragment$$ViewBinder<T extends com.talvifen.views.fragment.IndentWaitAcceptFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of the three ids fails here instead of
   * leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indent_all_no_data, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.indent_all_no_data, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.indent_all_swipe_refresh, "field 'indentAllRefresh'");
    target.indentAllRefresh = finder.castView(view, R.id.indent_all_swipe_refresh, "field 'indentAllRefresh'");
    view = finder.findRequiredView(source, R.id.indent_all_listview, "field 'indentAllListView'");
    target.indentAllListView = finder.castView(view, R.id.indent_all_listview, "field 'indentAllListView'");
  }

  @Override public void unbind(T target) {
    target.noDataLayout = null;
    target.indentAllRefresh = null;
    target.indentAllListView = null;
  }
}

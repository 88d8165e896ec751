/*
 * Copies three views out of the fragment's inflated layout into its fields on bind and clears the
 * same fields on unbind, so the fragment keeps no view references after its view is torn down.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class IndentFinishFragment$$ViewBinder<T extends com.talvifen.views.fragment.IndentFinishFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView is paired with a castView on the same id; the quoted field name is
    // only used to label the error ButterKnife raises when the view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.indent_finish_no_data, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.indent_finish_no_data, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.indent_finish_swipe_refresh, "field 'indentFinishRefresh'");
    target.indentFinishRefresh = finder.castView(view, R.id.indent_finish_swipe_refresh, "field 'indentFinishRefresh'");
    view = finder.findRequiredView(source, R.id.indent_finish_listview, "field 'indentFinishListView'");
    target.indentFinishListView = finder.castView(view, R.id.indent_finish_listview, "field 'indentFinishListView'");
  }

  /**
   * Nulls exactly the three fields that bind filled, which is why the fragment null-checks
   * noDataLayout and indentFinishRefresh before touching them.
   */
  @Override public void unbind(T target) {
    target.noDataLayout = null;
    target.indentFinishRefresh = null;
    target.indentFinishListView = null;
  }
}

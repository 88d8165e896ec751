/*
 * Copies three views from the fragment's layout into fields of an AllIndentFragment on bind, and
 * sets the same fields back to null on unbind; AllIndentFragment checks for that null after its
 * view is gone.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class AllIndentFragment$$ViewBinder<T extends AllIndentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here and the field is
   * never left null; the quoted field name labels that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indent_all_no_data, "field 'indentAllNoData'");
    target.indentAllNoData = finder.castView(view, R.id.indent_all_no_data, "field 'indentAllNoData'");
    view = finder.findRequiredView(source, R.id.indent_alf_listview, "field 'indentAlfListview'");
    target.indentAlfListview = finder.castView(view, R.id.indent_alf_listview, "field 'indentAlfListview'");
    view = finder.findRequiredView(source, R.id.indent_alf_swipe_refresh, "field 'indentAlfSwipeRefresh'");
    target.indentAlfSwipeRefresh = finder.castView(view, R.id.indent_alf_swipe_refresh, "field 'indentAlfSwipeRefresh'");
  }

  @Override public void unbind(T target) {
    target.indentAllNoData = null;
    target.indentAlfListview = null;
    target.indentAlfSwipeRefresh = null;
  }
}

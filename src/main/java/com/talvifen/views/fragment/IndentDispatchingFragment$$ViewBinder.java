/*
 * Binds the order list fragment's three views to its fields and clears them again. `bind` looks
 * each view up by id and casts it into the target's field. `unbind` sets the same fields back to
 * null.
 */
package com.talvifen.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class IndentDispatchingFragment$$ViewBinder<T extends IndentDispatchingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indent_dispatching_no_data, "field 'noDataLayout'");
    target.noDataLayout = finder.castView(view, R.id.indent_dispatching_no_data, "field 'noDataLayout'");
    view = finder.findRequiredView(source, R.id.indent_dispatching_swipe_refresh, "field 'indentDispatchingRefresh'");
    target.indentDispatchingRefresh = finder.castView(view, R.id.indent_dispatching_swipe_refresh, "field 'indentDispatchingRefresh'");
    view = finder.findRequiredView(source, R.id.indent_dispatching_listview, "field 'indentDispatchingListView'");
    target.indentDispatchingListView = finder.castView(view, R.id.indent_dispatching_listview, "field 'indentDispatchingListView'");
  }

  /**
   * Called from `ButterKnife.unbind` in the fragment's `onDestroyView`, so any later access to
   * these fields sees null.
   */
  @Override public void unbind(T target) {
    target.noDataLayout = null;
    target.indentDispatchingRefresh = null;
    target.indentDispatchingListView = null;
  }
}

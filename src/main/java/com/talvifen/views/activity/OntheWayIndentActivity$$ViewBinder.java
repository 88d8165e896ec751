/*
 * Connects the title, back button, empty-state panel, refresh layout and list fields of the
 * in-transit order screen to the views with matching ids. bind finds each required view in the
 * source and casts it to the field's type, failing with the quoted field description when an id is
 * missing. unbind sets the same five fields back to null.
 */
package com.talvifen.views.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class OntheWayIndentActivity$$ViewBinder<T extends OntheWayIndentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.ontheway_no_data, "field 'ontheway_no_data'");
    target.ontheway_no_data = finder.castView(view, R.id.ontheway_no_data, "field 'ontheway_no_data'");
    // The refresh view is cast to SwipeRefreshLayout, the field type declared on the target, so
    // the layout must use that widget for this id.
    view = finder.findRequiredView(source, R.id.ontheway_refresh, "field 'ontheway_refresh'");
    target.ontheway_refresh = finder.castView(view, R.id.ontheway_refresh, "field 'ontheway_refresh'");
    view = finder.findRequiredView(source, R.id.ontheway_listview, "field 'ontheway_listview'");
    target.ontheway_listview = finder.castView(view, R.id.ontheway_listview, "field 'ontheway_listview'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.ontheway_no_data = null;
    target.ontheway_refresh = null;
    target.ontheway_listview = null;
  }
}

/*
 * Binds the six views of a MyAgencyActivity screen into its fields and clears them again. bind
 * uses findRequiredView for each id, so a layout lacking any of them throws with the given
 * description. castView then assigns the view with the field's declared type. unbind nulls the
 * same six fields, and no listeners are set here.
 */
package com.talvifen.views.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class MyAgencyActivity$$ViewBinder<T extends MyAgencyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    // The refresh layout bound here gets its colours, size and refresh listener later in the
    // activity.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.lv_my_agency, "field 'lvMyAgency'");
    target.lvMyAgency = finder.castView(view, R.id.lv_my_agency, "field 'lvMyAgency'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
  }

  /**
   * Nulling covers the same six fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.swipeRefresh = null;
    target.lvMyAgency = null;
    target.llyNoData = null;
  }
}

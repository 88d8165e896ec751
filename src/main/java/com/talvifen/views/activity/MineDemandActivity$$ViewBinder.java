/*
 * Attaches MineDemandActivity's views to its fields and connects four click handlers. bind looks
 * up each id in source, casts the view to its field's type and stores it. The send button, back,
 * message and search views also get debounced listeners that call releaseDemand, onBack,
 * messageCenter and searchService. The search view is bound only for its handler, so no field
 * holds it, and unbind, which nulls the eight fields, has nothing to clear for it.
 */
package com.talvifen.views.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class MineDemandActivity$$ViewBinder<T extends MineDemandActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.lv_demand_manager, "field 'lvDemandManager'");
    target.lvDemandManager = finder.castView(view, R.id.lv_demand_manager, "field 'lvDemandManager'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
    // The ivRelease field is filled from the rl_demand_send id and cast to Button, the type the
    // activity declares.
    view = finder.findRequiredView(source, R.id.rl_demand_send, "field 'ivRelease' and method 'releaseDemand'");
    target.ivRelease = finder.castView(view, R.id.rl_demand_send, "field 'ivRelease'");
    // Clicks that arrive before the main thread re-enables the debouncer are dropped, so one tap
    // reaches releaseDemand once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.releaseDemand();
      }
    });
    // back is cast to LinearLayout, so the back id must be a LinearLayout in this layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage' and method 'messageCenter'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.messageCenter();
      }
    });
    // This is only a method binding: the view is looked up just to attach searchService.
    view = finder.findRequiredView(source, R.id.rl_search_service, "method 'searchService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.searchService();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.lvDemandManager = null;
    target.swipeRefresh = null;
    target.ivMessageCircle = null;
    target.llyNoData = null;
    target.ivRelease = null;
    target.back = null;
    target.llyMessage = null;
  }
}

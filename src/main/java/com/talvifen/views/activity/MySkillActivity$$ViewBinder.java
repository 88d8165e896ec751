/*
 * Wires the views of a MySkillActivity layout into its fields. bind looks up each id in source
 * through the finder, casts the view to the field's type and stores it. For the back button and
 * the two release buttons it also installs a click listener that calls the matching activity
 * method. unbind clears the same seven fields so the activity stops holding the views, but the
 * listeners set in bind stay on the views.
 */
package com.talvifen.views.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class MySkillActivity$$ViewBinder<T extends com.talvifen.views.activity.MySkillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is cast and stored before the next
    // lookup overwrites it.
    View view;
    // The description string only names the field, and the method where there is one, in the error
    // raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.lv_my_skill, "field 'lvMySkill'");
    target.lvMySkill = finder.castView(view, R.id.lv_my_skill, "field 'lvMySkill'");
    view = finder.findRequiredView(source, R.id.btn_release_serve, "field 'btn_release_serve' and method 'releaseServe'");
    target.btn_release_serve = finder.castView(view, R.id.btn_release_serve, "field 'btn_release_serve'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the first is handled, so a
    // quick double tap calls releaseServe once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.releaseServe();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_release_demand, "field 'btn_release_demand' and method 'releaseDemand'");
    target.btn_release_demand = finder.castView(view, R.id.btn_release_demand, "field 'btn_release_demand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.releaseDemand();
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, so any later access to them through the activity sees null.
    target.lvMySkill = null;
    target.btn_release_serve = null;
    target.btn_release_demand = null;
    target.swipeRefresh = null;
    target.back = null;
    target.tvTitle = null;
    target.llyMessage = null;
  }
}

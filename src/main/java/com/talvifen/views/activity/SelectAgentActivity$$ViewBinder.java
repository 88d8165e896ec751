/*
 * Binds the six views that SelectAgentActivity uses onto its fields by id. It also wires the back
 * view and the select-agent button to the activity's onBackClick and onConfirmSelect. Each lookup
 * is required and cast to the field's declared type. The clicks go through ButterKnife's
 * DebouncingOnClickListener, so a second tap landing right after the first is dropped. unbind
 * nulls the six fields but leaves the click listeners on the views.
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

public class SelectAgentActivity$$ViewBinder<T extends com.talvifen.views.activity.SelectAgentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method, since this one view feeds each of them.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Runs the activity's handler on the target captured when bind was called.
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.lv_my_agent, "field 'lvMyAgent'");
    target.lvMyAgent = finder.castView(view, R.id.lv_my_agent, "field 'lvMyAgent'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    // The confirm button gets the same debounced listener; onConfirmSelect also disables the
    // button itself while a request is pending.
    view = finder.findRequiredView(source, R.id.btn_select_agent, "field 'btnSelectAgent' and method 'onConfirmSelect'");
    target.btnSelectAgent = finder.castView(view, R.id.btn_select_agent, "field 'btnSelectAgent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConfirmSelect();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.lvMyAgent = null;
    target.swipeRefresh = null;
    target.btnSelectAgent = null;
  }
}

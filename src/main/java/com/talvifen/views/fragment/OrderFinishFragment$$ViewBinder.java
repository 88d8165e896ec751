/*
 * Connects OrderFinishFragment's list and empty-state layout fields to views found in the given
 * source, and clears both fields again on unbind.
 */
package com.talvifen.views.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class OrderFinishFragment$$ViewBinder<T extends com.talvifen.views.fragment.OrderFinishFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each id is looked up with findRequiredView, which raises an error naming the quoted field if
    // the view is missing, and castView then converts it to the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.lv_order_finish, "field 'lvOrderFinish'");
    target.lvOrderFinish = finder.castView(view, R.id.lv_order_finish, "field 'lvOrderFinish'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references once the fragment's view is destroyed.
    target.lvOrderFinish = null;
    target.llyNoData = null;
  }
}

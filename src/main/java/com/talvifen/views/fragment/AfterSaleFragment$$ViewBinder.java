/*
 * Connects the lvAfterSale list and the llyNoData panel of AfterSaleFragment to the views with
 * those ids inside source, failing if either is missing or has the wrong type. unbind nulls both;
 * the fragment triggers it through ButterKnife.unbind in onDestroyView.
 */
package com.talvifen.views.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class AfterSaleFragment$$ViewBinder<T extends com.talvifen.views.fragment.AfterSaleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_after_sale, "field 'lvAfterSale'");
    target.lvAfterSale = finder.castView(view, R.id.lv_after_sale, "field 'lvAfterSale'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
  }

  @Override public void unbind(T target) {
    target.lvAfterSale = null;
    target.llyNoData = null;
  }
}

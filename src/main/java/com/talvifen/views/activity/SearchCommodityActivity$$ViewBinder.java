/*
 * Binds the four views of SearchCommodityActivity by id into its fields and clears them again on
 * unbind. It attaches no listeners; the activity sets those itself in initListeners.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SearchCommodityActivity$$ViewBinder<T extends SearchCommodityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id stops binding with the quoted field name in the
    // error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.lv_commodities, "field 'lvCommodities'");
    target.lvCommodities = finder.castView(view, R.id.lv_commodities, "field 'lvCommodities'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.etSearch = null;
    target.lvCommodities = null;
    target.llyNoData = null;
  }
}

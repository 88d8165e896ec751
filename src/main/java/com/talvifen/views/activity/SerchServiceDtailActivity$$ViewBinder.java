/*
 * Looks up the detail list, the back image and the title view in the source and assigns each to
 * the activity's field, cast to its declared type. unbind sets the same three fields back to null.
 * No click handlers are attached here; the activity sets its own.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SerchServiceDtailActivity$$ViewBinder<T extends SerchServiceDtailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the id is missing from the source, and names the quoted field in the message.
    view = finder.findRequiredView(source, R.id.serch_service_detaillistview, "field 'serch_service_detaillistview'");
    target.serch_service_detaillistview = finder.castView(view, R.id.serch_service_detaillistview, "field 'serch_service_detaillistview'");
    view = finder.findRequiredView(source, R.id.serch_service_detailimage1, "field 'serch_service_detailimage1'");
    target.serch_service_detailimage1 = finder.castView(view, R.id.serch_service_detailimage1, "field 'serch_service_detailimage1'");
    view = finder.findRequiredView(source, R.id.service_detail_title, "field 'service_detail_title'");
    target.service_detail_title = finder.castView(view, R.id.service_detail_title, "field 'service_detail_title'");
  }

  @Override
  public void unbind(T target) {
    target.serch_service_detaillistview = null;
    target.serch_service_detailimage1 = null;
    target.service_detail_title = null;
  }
}

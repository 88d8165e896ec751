/*
 * Copies the search activity's views out of the inflated source into its fields and hooks the
 * "find nearby" view to a click handler, then clears those fields on unbind. bind looks up each
 * id, casts the view to the field's declared type and assigns it. unbind sets the same ten fields
 * back to null.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class SerchServiceActivity$$ViewBinder<T extends SerchServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source and names the quoted field in
    // the message, so every id below must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.lly_content, "field 'mLlyContent'");
    target.mLlyContent = finder.castView(view, R.id.lly_content, "field 'mLlyContent'");
    view = finder.findRequiredView(source, R.id.serch_service_image, "field 'serch_service_image'");
    target.serch_service_image = finder.castView(view, R.id.serch_service_image, "field 'serch_service_image'");
    view = finder.findRequiredView(source, R.id.serch_service_et, "field 'serch_service_et'");
    target.serch_service_et = finder.castView(view, R.id.serch_service_et, "field 'serch_service_et'");
    view = finder.findRequiredView(source, R.id.serch_listview, "field 'serch_listview'");
    target.serch_listview = finder.castView(view, R.id.serch_listview, "field 'serch_listview'");
    view = finder.findRequiredView(source, R.id.serch_service_scrol, "field 'serch_service_scrol'");
    target.serch_service_scrol = finder.castView(view, R.id.serch_service_scrol, "field 'serch_service_scrol'");
    // serch_view is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.serch_view, "field 'serch_view'");
    target.serch_view = view;
    view = finder.findRequiredView(source, R.id.serch_service_back, "field 'serch_service_back'");
    target.serch_service_back = finder.castView(view, R.id.serch_service_back, "field 'serch_service_back'");
    view = finder.findRequiredView(source, R.id.serchservice_back, "field 'serchservice_back'");
    target.serchservice_back = finder.castView(view, R.id.serchservice_back, "field 'serchservice_back'");
    view = finder.findRequiredView(source, R.id.serchservice_serch, "field 'serchservice_serch'");
    target.serchservice_serch = finder.castView(view, R.id.serchservice_serch, "field 'serchservice_serch'");
    view = finder.findRequiredView(source, R.id.serchservice_clear, "field 'serchservice_clear'");
    target.serchservice_clear = finder.castView(view, R.id.serchservice_clear, "field 'serchservice_clear'");
    // tv_find_near is not kept in a field; the view is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.tv_find_near, "method 'findNear'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls findNear only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.findNear();
      }
    });
  }

  /**
   * Nulls exactly the ten fields bind assigned; the click listener set on tv_find_near stays on
   * that view and keeps its reference to the target.
   */
  @Override
  public void unbind(T target) {
    target.mLlyContent = null;
    target.serch_service_image = null;
    target.serch_service_et = null;
    target.serch_listview = null;
    target.serch_service_scrol = null;
    target.serch_view = null;
    target.serch_service_back = null;
    target.serchservice_back = null;
    target.serchservice_serch = null;
    target.serchservice_clear = null;
  }
}

/*
 * Generated ButterKnife binder for the health fragment's grid: bind finds the required view by id
 * and casts it into the field, and unbind sets that field back to null.
 */
package com.talvifen.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ShoppingHealthFragment$$ViewBinder<T extends ShoppingHealthFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopentire_gridview, "field 'shopentire_gridview'");
    target.shopentire_gridview = finder.castView(view, R.id.shopentire_gridview, "field 'shopentire_gridview'");
  }

  @Override
  public void unbind(T target) {
    target.shopentire_gridview = null;
  }
}

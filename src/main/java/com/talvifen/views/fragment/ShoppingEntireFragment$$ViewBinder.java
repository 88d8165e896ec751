/*
 * Binds ShoppingEntireFragment's single grid field to the required view with id
 * shopentire_gridview and casts it to GridView. unbind clears the field again once the fragment's
 * view is destroyed.
 */
package com.talvifen.views.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ShoppingEntireFragment$$ViewBinder<T extends ShoppingEntireFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopentire_gridview, "field 'shopentire_gridview'");
    target.shopentire_gridview = finder.castView(view, R.id.shopentire_gridview, "field 'shopentire_gridview'");
  }

  @Override public void unbind(T target) {
    target.shopentire_gridview = null;
  }
}

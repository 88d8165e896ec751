/*
 * Binds the four @Bind fields of ShoppingIndentDetailActivity. bind looks each id up in source
 * with findRequiredView, which throws when the id is absent, and casts the view to the field's
 * type. unbind sets all four fields back to null.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ShoppingIndentDetailActivity$$ViewBinder<T extends ShoppingIndentDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is assigned as soon as its lookup succeeds, so a missing id stops binding partway
   * through.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.shop_indent_detail_list, "field 'shop_indent_detail_list'");
    target.shop_indent_detail_list = finder.castView(view, R.id.shop_indent_detail_list, "field 'shop_indent_detail_list'");
  }

  /**
   * Clears the same fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llyMessage = null;
    target.back = null;
    target.shop_indent_detail_list = null;
  }
}

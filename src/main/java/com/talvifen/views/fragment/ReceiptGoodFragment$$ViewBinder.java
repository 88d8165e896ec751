/*
 * Fills ReceiptGoodFragment's list and empty-state fields with views looked up in the source, and
 * sets both back to null on unbind.
 */
package com.talvifen.views.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ReceiptGoodFragment$$ViewBinder<T extends com.talvifen.views.fragment.ReceiptGoodFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView raises an error with the quoted field name when an id is missing, and
    // castView then narrows the view to the field's type.
    View view;
    view = finder.findRequiredView(source, R.id.lv_receipt_good, "field 'lvReceiptGood'");
    target.lvReceiptGood = finder.castView(view, R.id.lv_receipt_good, "field 'lvReceiptGood'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
  }

  @Override
  public void unbind(T target) {
    target.lvReceiptGood = null;
    target.llyNoData = null;
  }
}

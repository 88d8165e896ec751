/*
 * Binds SameWayFragment's seven view fields to views found by id in the given source, and clears
 * them again. For each field, bind looks up the id with findRequiredView, whose description string
 * names the field in any error, and then casts the view to the field's type with castView. unbind
 * nulls the same seven fields so that the fragment no longer holds views after its layout is gone.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SameWayFragment$$ViewBinder<T extends SameWayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines stands alone: a missing id or a view of the wrong type fails at that field.
   * The order of the pairs does not change the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'llyRightTitle'");
    target.llyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'llyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
  }

  /**
   * Clears exactly the fields that bind set. Afterwards, code in the fragment that runs late sees
   * null, for example swipeRefresh in FindSuccess.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.llyRightTitle = null;
    target.content = null;
    target.listView = null;
    target.swipeRefresh = null;
  }
}

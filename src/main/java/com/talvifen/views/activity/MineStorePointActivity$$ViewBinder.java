/*
 * Connects the activity's declared view fields to the views in its layout, and attaches the click
 * handler for the introduce label. The bind method looks up each view in the given source by
 * resource id, casts it to the field's type and assigns it directly on the target, so those fields
 * cannot be private. The unbind method clears the same fields. Bind has to run before the activity
 * touches any bound field.
 */
package com.talvifen.views.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class MineStorePointActivity$$ViewBinder<T extends MineStorePointActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call is given a description of the field or method, which is used in the
   * error if that id is missing from the source layout. castView then converts the view to the
   * declared field type. If any id is absent, binding stops there and the fields after it are
   * never set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'mIvFirst'");
    target.mIvFirst = finder.castView(view, R.id.iv_first, "field 'mIvFirst'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'mTvSecond'");
    target.mTvSecond = finder.castView(view, R.id.tv_second, "field 'mTvSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'mLlyRightTitle'");
    target.mLlyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'mLlyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce' and method 'onClickIntroduce'");
    target.mTvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'mTvIntroduce'");
    // The debouncing listener ignores rapid repeated taps, so onClickIntroduce starts one activity
    // per tap rather than stacking copies.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickIntroduce();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_mine_points, "field 'tvMinePoints'");
    target.tvMinePoints = finder.castView(view, R.id.tv_mine_points, "field 'tvMinePoints'");
    view = finder.findRequiredView(source, R.id.indent_all_no_data, "field 'indentAllNoData'");
    target.indentAllNoData = finder.castView(view, R.id.indent_all_no_data, "field 'indentAllNoData'");
    view = finder.findRequiredView(source, R.id.indent_new_listview, "field 'indentRfListview'");
    target.indentRfListview = finder.castView(view, R.id.indent_new_listview, "field 'indentRfListview'");
    view = finder.findRequiredView(source, R.id.indent_new_swipe_refresh, "field 'indentRfSwipeRefresh'");
    target.indentRfSwipeRefresh = finder.castView(view, R.id.indent_new_swipe_refresh, "field 'indentRfSwipeRefresh'");
  }

  /**
   * Clears every field set in bind, so the target stops holding references to the old view
   * hierarchy. After this call, using any of these fields throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mBack = null;
    target.mIvFirst = null;
    target.mTvSecond = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
    target.mTvIntroduce = null;
    target.mListView = null;
    target.tvMinePoints = null;
    target.indentAllNoData = null;
    target.indentRfListview = null;
    target.indentRfSwipeRefresh = null;
  }
}

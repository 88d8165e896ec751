/*
 * Attaches MineCollectionActivity's views to its fields and wires up its back button. bind looks
 * up each layout id in source in turn, casts the view to the type of the field it is assigned to,
 * and stores it on target. The back view also gets a debounced click listener that calls
 * onBackClick. unbind sets the same eleven fields back to null, so it comes after bind, and the
 * fields are unusable from then on.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;
import com.talvifen.customview.CustomRefreshLayout;

public class MineCollectionActivity$$ViewBinder<T extends MineCollectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings only label the field or method in the error raised when
   * findRequiredView finds no view with that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // One lookup serves both the mBack field and the onBackClick handler, so this same view gets
    // the listener below.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onBackClick'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener drops any click that arrives before the main thread re-enables it
    // after the previous one, so a quick double tap reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_first, "field 'mIvFirst'");
    target.mIvFirst = finder.castView(view, R.id.iv_first, "field 'mIvFirst'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'mTvSecond'");
    target.mTvSecond = finder.castView(view, R.id.tv_second, "field 'mTvSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'mLlyRightTitle'");
    target.mLlyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'mLlyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.lv_friends_list, "field 'lvFriendsList'");
    target.lvFriendsList = finder.castView(view, R.id.lv_friends_list, "field 'lvFriendsList'");
    // castView returns whatever type the field needs, here the app's CustomRefreshLayout, so a
    // layout view of another class fails at this assignment.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.left_textview, "field 'leftTextview'");
    target.leftTextview = finder.castView(view, R.id.left_textview, "field 'leftTextview'");
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.iv_ontheway, "field 'ivOntheway'");
    target.ivOntheway = finder.castView(view, R.id.iv_ontheway, "field 'ivOntheway'");
  }

  /**
   * Only the field references are dropped here; the back view keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mBack = null;
    target.mIvFirst = null;
    target.mTvSecond = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
    target.lvFriendsList = null;
    target.swipeRefresh = null;
    target.leftTextview = null;
    target.ivSecond = null;
    target.ivOntheway = null;
  }
}

/*
 * Binds SameWayShareActivity to its layout. bind stores the four share icons in the activity's
 * fields and sends each icon's click to the matching share method, and unbind clears those fields.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class SameWayShareActivity$$ViewBinder<T extends SameWayShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and its message uses the quoted description.
    // castView then types the view as the field's ImageView, and the same view receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClickWeixin'");
    target.ivWeixin = finder.castView(view, R.id.iv_weixin, "field 'ivWeixin'");
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // handled, so one tap starts a single share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickWeixin();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_friend_circle, "field 'ivFriendCircle' and method 'onClickFriend'");
    target.ivFriendCircle = finder.castView(view, R.id.iv_friend_circle, "field 'ivFriendCircle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFriend();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClickQQ'");
    target.ivQq = finder.castView(view, R.id.iv_qq, "field 'ivQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickQQ();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq_zone, "field 'qqZone' and method 'onClickQQZONE'");
    target.qqZone = finder.castView(view, R.id.iv_qq_zone, "field 'qqZone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickQQZONE();
      }
    });
  }

  /**
   * Nulling the fields keeps the activity from holding views of a layout it no longer uses.
   */
  @Override public void unbind(T target) {
    target.ivWeixin = null;
    target.ivFriendCircle = null;
    target.ivQq = null;
    target.qqZone = null;
  }
}

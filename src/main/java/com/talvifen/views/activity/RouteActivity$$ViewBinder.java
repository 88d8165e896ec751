/*
 * Binds the eight layout views that RouteActivity keeps in fields, and clears them again. bind
 * looks each id up in the given source through the finder, casts the view to the field's declared
 * type, and stores it on the target. unbind sets the same eight fields back to null so the
 * activity stops holding the views. The quoted "field '...'" text is the description handed to the
 * finder for each lookup.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.talvifen.R;

public class RouteActivity$$ViewBinder<T extends RouteActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is absent from the source, and each castView then checks that
   * the view matches the field's type. A layout that lacks one of these ids, or holds the wrong
   * view class (for example ar_map not being a MapView), therefore fails here rather than at first
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = (ImageView) finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = (RelativeLayout) finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rl_tab_title, "field 'rlTabTitle'");
    target.rlTabTitle = (RelativeLayout) finder.castView(view, R.id.rl_tab_title, "field 'rlTabTitle'");
    view = finder.findRequiredView(source, R.id.ar_map, "field 'arMap'");
    target.arMap = (MapView) finder.castView(view, R.id.ar_map, "field 'arMap'");
    view = finder.findRequiredView(source, R.id.activity_route, "field 'activityRoute'");
    target.activityRoute = (LinearLayout) finder.castView(view, R.id.activity_route, "field 'activityRoute'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.arMap = null;
    target.activityRoute = null;
  }
}

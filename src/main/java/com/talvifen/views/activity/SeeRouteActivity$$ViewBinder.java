/*
 * Binds the five views that SeeRouteActivity uses onto its fields by resource id through
 * ButterKnife's Finder. Each view is looked up as required and then cast to the field's declared
 * type. unbind clears the same five fields so the activity stops holding them.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SeeRouteActivity$$ViewBinder<T extends com.talvifen.views.activity.SeeRouteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when no view with
    // this id exists in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.locationFocus, "field 'locationFocusView'");
    target.locationFocusView = finder.castView(view, R.id.locationFocus, "field 'locationFocusView'");
    view = finder.findRequiredView(source, R.id.startText, "field 'mStartText'");
    target.mStartText = finder.castView(view, R.id.startText, "field 'mStartText'");
    view = finder.findRequiredView(source, R.id.endText, "field 'mEndText'");
    target.mEndText = finder.castView(view, R.id.endText, "field 'mEndText'");
  }

  /**
   * Clears exactly the fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.locationFocusView = null;
    target.mStartText = null;
    target.mEndText = null;
  }
}

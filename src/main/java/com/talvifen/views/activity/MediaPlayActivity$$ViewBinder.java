/*
 * Binds the four views that MediaPlayActivity plays video in, taking them from a view root and
 * putting them into the activity's fields, and clears those fields again on unbind. Each lookup
 * passes a description of its field, which findRequiredView puts in its error when a view is
 * missing.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class MediaPlayActivity$$ViewBinder<T extends com.talvifen.views.activity.MediaPlayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.palay_sfv, "field 'mSurfaceVideo'");
    target.mSurfaceVideo = finder.castView(view, R.id.palay_sfv, "field 'mSurfaceVideo'");
    view = finder.findRequiredView(source, R.id.loading_gif, "field 'mGif'");
    target.mGif = finder.castView(view, R.id.loading_gif, "field 'mGif'");
    view = finder.findRequiredView(source, R.id.layout_load, "field 'loadLayout'");
    target.loadLayout = finder.castView(view, R.id.layout_load, "field 'loadLayout'");
    view = finder.findRequiredView(source, R.id.loading_default, "field 'mDefaultImg'");
    target.mDefaultImg = finder.castView(view, R.id.loading_default, "field 'mDefaultImg'");
  }

  /**
   * Nulls each field so the activity no longer holds its views; MediaPlayActivity.onDestroy
   * reaches this through ButterKnife.unbind after it has released the player.
   */
  @Override public void unbind(T target) {
    target.mSurfaceVideo = null;
    target.mGif = null;
    target.loadLayout = null;
    target.mDefaultImg = null;
  }
}

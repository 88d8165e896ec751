/*
 * Binds the five views of the video preview screen into MediaPreviewActivity: the video surface,
 * the back and send labels, the caption input and the title. bind finds each view by id under the
 * given source and casts it to the field's type, and it fails with the field's name when a view is
 * absent.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class MediaPreviewActivity$$ViewBinder<T extends com.talvifen.views.activity.MediaPreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.palay_preview, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.palay_preview, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.back, "field 'backTv'");
    target.backTv = finder.castView(view, R.id.back, "field 'backTv'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'sendTv'");
    target.sendTv = finder.castView(view, R.id.iv_first, "field 'sendTv'");
    view = finder.findRequiredView(source, R.id.say_edt, "field 'sayEdit'");
    target.sayEdit = finder.castView(view, R.id.say_edt, "field 'sayEdit'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.tv_title, "field 'titleTv'");
  }

  /**
   * Clears the same five fields; this runs during onDestroy, after the video view has been
   * released.
   */
  @Override public void unbind(T target) {
    target.mVideoView = null;
    target.backTv = null;
    target.sendTv = null;
    target.sayEdit = null;
    target.titleTv = null;
  }
}

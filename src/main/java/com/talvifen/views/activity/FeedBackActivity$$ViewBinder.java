/*
 * Looks up each annotated view of FeedBackActivity in the given source by resource id and stores
 * it in the matching field, then clears those same fields again when unbind is called.
 */
package com.talvifen.views.activity;

import android.view.View;

import com.talvifen.R;

public class FeedBackActivity$$ViewBinder<T extends com.talvifen.views.activity.FeedBackActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with the quoted field description when an id is not in the source, so
   * all five views must exist in the inflated layout; castView then converts the view to the
   * field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
    target.etFeedback = finder.castView(view, R.id.et_feedback, "field 'etFeedback'");
    view = finder.findRequiredView(source, R.id.iv_feedback_photo, "field 'ivFeedbackPhoto'");
    target.ivFeedbackPhoto = finder.castView(view, R.id.iv_feedback_photo, "field 'ivFeedbackPhoto'");
  }

  /**
   * Nulls every field that bind assigned, so the activity stops holding view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.tvSecond = null;
    target.etFeedback = null;
    target.ivFeedbackPhoto = null;
  }
}

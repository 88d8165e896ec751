/*
 * Connects each view field of CreditScoreActivity to its view in the layout, and clears them
 * again. bind finds every id through the Finder in the source, casts the view to the field's type
 * and stores it on the target. unbind sets the same ten fields back to null, so it belongs after
 * bind, and the activity must check those fields before using them later.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class CreditScoreActivity$$ViewBinder<T extends com.talvifen.views.activity.CreditScoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when an id is absent, so every one of
   * these ten ids must exist in the layout held by source; castView then checks the view against
   * the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_acs_back, "field 'imgAcsBack'");
    target.imgAcsBack = finder.castView(view, R.id.img_acs_back, "field 'imgAcsBack'");
    view = finder.findRequiredView(source, R.id.tv_acs_explain, "field 'tvAcsExplain'");
    target.tvAcsExplain = finder.castView(view, R.id.tv_acs_explain, "field 'tvAcsExplain'");
    view = finder.findRequiredView(source, R.id.tv_socre, "field 'socreText'");
    target.socreText = finder.castView(view, R.id.tv_socre, "field 'socreText'");
    view = finder.findRequiredView(source, R.id.activity_credit_score, "field 'activityCreditScore'");
    target.activityCreditScore = finder.castView(view, R.id.activity_credit_score, "field 'activityCreditScore'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.img_drawer_grade, "field 'imgDrawerGrade'");
    target.imgDrawerGrade = finder.castView(view, R.id.img_drawer_grade, "field 'imgDrawerGrade'");
    view = finder.findRequiredView(source, R.id.indent_all_no_data, "field 'indentAllNoData'");
    target.indentAllNoData = finder.castView(view, R.id.indent_all_no_data, "field 'indentAllNoData'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'back'");
    target.back = finder.castView(view, R.id.ll_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.indent_new_listview, "field 'indentRfListview'");
    target.indentRfListview = finder.castView(view, R.id.indent_new_listview, "field 'indentRfListview'");
    view = finder.findRequiredView(source, R.id.indent_new_swipe_refresh, "field 'indentRfSwipeRefresh'");
    target.indentRfSwipeRefresh = finder.castView(view, R.id.indent_new_swipe_refresh, "field 'indentRfSwipeRefresh'");
  }

  /**
   * Dropping the references lets the views go with the activity; the activity's network callbacks
   * and delayed runnables test socreText, indentAllNoData and indentRfSwipeRefresh for null
   * because of this.
   */
  @Override public void unbind(T target) {
    target.imgAcsBack = null;
    target.tvAcsExplain = null;
    target.socreText = null;
    target.activityCreditScore = null;
    target.ratingbar = null;
    target.imgDrawerGrade = null;
    target.indentAllNoData = null;
    target.back = null;
    target.indentRfListview = null;
    target.indentRfSwipeRefresh = null;
  }
}

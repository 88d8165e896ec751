/*
 * Binder for IndentCommentActivity: bind looks up seven views in source by resource id and stores
 * each in the matching field of the target, and unbind clears those same seven fields. The quoted
 * strings serve only as descriptions in Butter Knife's error messages.
 */
package com.talvifen.views.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class IndentCommentActivity$$ViewBinder<T extends IndentCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the field's type, so a layout missing any of these ids fails here rather than later
    // with a null field.
    view = finder.findRequiredView(source, R.id.leftImageViewArea, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.leftImageViewArea, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.bar_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.bar_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.rightButtonArea, "field 'moreLayout'");
    target.moreLayout = finder.castView(view, R.id.rightButtonArea, "field 'moreLayout'");
    view = finder.findRequiredView(source, R.id.indent_comment_grade_text, "field 'commentGradeText'");
    target.commentGradeText = finder.castView(view, R.id.indent_comment_grade_text, "field 'commentGradeText'");
    view = finder.findRequiredView(source, R.id.indent_comment_grade_refresh, "field 'commentRl'");
    target.commentRl = finder.castView(view, R.id.indent_comment_grade_refresh, "field 'commentRl'");
    view = finder.findRequiredView(source, R.id.indent_comment_grade_list, "field 'commentGradeList'");
    target.commentGradeList = finder.castView(view, R.id.indent_comment_grade_list, "field 'commentGradeList'");
    view = finder.findRequiredView(source, R.id.indent_commet_no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.indent_commet_no_data, "field 'noData'");
  }

  /**
   * Nulls each field so the activity stops holding its views; code that touches them after unbind
   * must check for null, as closeRefresh does for commentRl.
   */
  @Override public void unbind(T target) {
    target.backLayout = null;
    target.titleText = null;
    target.moreLayout = null;
    target.commentGradeText = null;
    target.commentRl = null;
    target.commentGradeList = null;
    target.noData = null;
  }
}

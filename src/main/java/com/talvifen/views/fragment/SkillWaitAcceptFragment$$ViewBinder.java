/*
 * Fills the three ButterKnife-bound fields of SkillWaitAcceptFragment from its layout: bind finds
 * each view by id through the Finder, which treats every one as required, and casts it to the
 * field's type, while unbind sets the same three fields back to null.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SkillWaitAcceptFragment$$ViewBinder<T extends SkillWaitAcceptFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when the view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.mInvitationListView, "field 'mInvitationListView'");
    target.mInvitationListView = (ListView) finder.castView(view, R.id.mInvitationListView, "field 'mInvitationListView'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = (LinearLayout) finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mInvitationListView = null;
    target.llyNoData = null;
    target.swipeRefresh = null;
  }
}

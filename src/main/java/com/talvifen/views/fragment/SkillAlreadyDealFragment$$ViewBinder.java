/*
 * Looks up the fragment's list view, swipe-refresh container and empty-state layout by resource
 * id, casts each one to its field type and stores it in the fragment's matching field. If a view
 * is absent or of the wrong type, the library raises an error that names the field.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SkillAlreadyDealFragment$$ViewBinder<T extends com.talvifen.views.fragment.SkillAlreadyDealFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_invitation_record, "field 'lvInvitationRecord'");
    target.lvInvitationRecord = (ListView) finder.castView(view, R.id.lv_invitation_record, "field 'lvInvitationRecord'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = (LinearLayout) finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same three fields so the fragment stops holding its views; the fragment
    // null-checks swipeRefresh and llyNoData in callbacks that can arrive after this.
    target.lvInvitationRecord = null;
    target.swipeRefresh = null;
    target.llyNoData = null;
  }
}

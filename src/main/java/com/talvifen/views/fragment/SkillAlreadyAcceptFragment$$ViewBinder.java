/*
 * Connects a SkillAlreadyAcceptFragment to its layout. bind looks up the list, the swipe-refresh
 * container and the empty-data panel by resource id, requires each one to be present, and casts
 * each into the target's field. unbind sets the same three fields back to null.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SkillAlreadyAcceptFragment$$ViewBinder<T extends SkillAlreadyAcceptFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the text ButterKnife uses in the error it raises when a required
    // view is missing.
    view = finder.findRequiredView(source, R.id.lv_invitation_record, "field 'lvInvitationRecord'");
    target.lvInvitationRecord = finder.castView(view, R.id.lv_invitation_record, "field 'lvInvitationRecord'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
  }

  @Override public void unbind(T target) {
    target.lvInvitationRecord = null;
    target.swipeRefresh = null;
    target.llyNoData = null;
  }
}

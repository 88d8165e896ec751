/*
 * Copies the overdue-order fragment's list view, pull-to-refresh layout and empty-state panel from
 * the inflated view into its package-visible fields on bind, and clears them again on unbind.
 */
package com.talvifen.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SkillAlreadyOverdueFragment$$ViewBinder<T extends com.talvifen.views.fragment.SkillAlreadyOverdueFragment> implements ButterKnife.ViewBinder<T>
 {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required, so a layout lacking one of these ids fails the bind with
    // the quoted field name; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.lv_invitation_record, "field 'lvInvitationRecord'");
    target.lvInvitationRecord = finder.castView(view, R.id.lv_invitation_record, "field 'lvInvitationRecord'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
  }

  @Override
  public void unbind(T target) {
    target.lvInvitationRecord = null;
    target.swipeRefresh = null;
    target.llyNoData = null;
  }
}

/*
 * Looks up the two views MyAgentActivity needs by resource id in the inflated source, casts each
 * to its field type and stores it on the target. unbind clears both fields so the activity no
 * longer holds the views.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class MyAgentActivity$$ViewBinder<T extends com.talvifen.views.activity.MyAgentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_agent_listview, "field 'my_agent_listview'");
    target.my_agent_listview = finder.castView(view, R.id.my_agent_listview, "field 'my_agent_listview'");
    view = finder.findRequiredView(source, R.id.my_agent_rel, "field 'my_agent_rel'");
    target.my_agent_rel = finder.castView(view, R.id.my_agent_rel, "field 'my_agent_rel'");
  }

  @Override public void unbind(T target) {
    target.my_agent_listview = null;
    target.my_agent_rel = null;
  }
}

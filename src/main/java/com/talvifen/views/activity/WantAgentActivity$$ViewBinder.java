/*
 * Connects the want_agent_listview field of WantAgentActivity to the ListView with that id,
 * failing if it is absent or not a ListView, and clears the field in unbind.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class WantAgentActivity$$ViewBinder<T extends com.talvifen.views.activity.WantAgentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.want_agent_listview, "field 'want_agent_listview'");
    target.want_agent_listview = finder.castView(view, R.id.want_agent_listview, "field 'want_agent_listview'");
  }

  @Override public void unbind(T target) {
    target.want_agent_listview = null;
  }
}

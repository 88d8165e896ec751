/*
 * Looks up the required recyclerView id in the inflated certification page and assigns it to the
 * fragment's field on bind, then sets that field back to null on unbind.
 */
package com.talvifen.views.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SkillCertificationFragment$$ViewBinder<T extends com.talvifen.views.fragment.SkillCertificationFragment> implements ButterKnife.ViewBinder<T>
 {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}

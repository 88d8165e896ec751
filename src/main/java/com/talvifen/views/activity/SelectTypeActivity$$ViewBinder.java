/*
 * Finds the required lly_content view in source, casts it and stores it in the target's
 * mLlyContent. unbind sets that field back to null.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.talvifen.R;

public class SelectTypeActivity$$ViewBinder<T extends SelectTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lly_content, "field 'mLlyContent'");
    target.mLlyContent = finder.castView(view, R.id.lly_content, "field 'mLlyContent'");
  }

  @Override public void unbind(T target) {
    target.mLlyContent = null;
  }
}

/*
 * Binds the holder's reply field to the tv_reply view found in the row; findRequiredView fails
 * with the "field 'reply'" description when that view is missing, and unbind sets the field back
 * to null.
 */
package com.talvifen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ShareCommentsAdapter$ViewHolder$$ViewBinder<T extends ShareCommentsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_reply, "field 'reply'");
    target.reply = (TextView) finder.castView(view, R.id.tv_reply, "field 'reply'");
  }

  @Override public void unbind(T target) {
    target.reply = null;
  }
}

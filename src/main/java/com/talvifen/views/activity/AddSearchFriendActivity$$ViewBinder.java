/*
 * Fills the five view fields of AddSearchFriendActivity from its layout by id and nulls them again
 * in unbind.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class AddSearchFriendActivity$$ViewBinder<T extends AddSearchFriendActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the id is absent, or at castView if the view
   * does not fit the field type; here back must fit an ImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.et_add_friend, "field 'mEditTextUserName'");
    target.mEditTextUserName = finder.castView(view, R.id.et_add_friend, "field 'mEditTextUserName'");
    view = finder.findRequiredView(source, R.id.tv_add_search, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.tv_add_search, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.lv_friends_list, "field 'lvFriendsList'");
    target.lvFriendsList = finder.castView(view, R.id.lv_friends_list, "field 'lvFriendsList'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mBack = null;
    target.mEditTextUserName = null;
    target.mTextView = null;
    target.lvFriendsList = null;
  }
}

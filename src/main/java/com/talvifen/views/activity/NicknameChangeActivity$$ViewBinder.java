/*
 * Copies the six views of the nickname screen's layout into the activity's fields and clears them
 * again. bind must run after the layout is set, and unbind drops the references so the fields hold
 * no views afterward.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class NicknameChangeActivity$$ViewBinder<T extends NicknameChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView fails the same way if the view is not of the field's type, so a layout change
    // breaks here at bind time rather than later.
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'etNickname'");
    target.etNickname = finder.castView(view, R.id.et_nickname, "field 'etNickname'");
    view = finder.findRequiredView(source, R.id.iv_clear_nickname, "field 'ivClearNickname'");
    target.ivClearNickname = finder.castView(view, R.id.iv_clear_nickname, "field 'ivClearNickname'");
    view = finder.findRequiredView(source, R.id.tv_nickname_occupied, "field 'tvNicknameOccupied'");
    target.tvNicknameOccupied = finder.castView(view, R.id.tv_nickname_occupied, "field 'tvNicknameOccupied'");
  }

  /**
   * Nulls each field set in bind, so any use of these views after unbinding fails instead of
   * reaching the old layout.
   */
  @Override public void unbind(T target) {
    target.tvSecond = null;
    target.back = null;
    target.tvTitle = null;
    target.etNickname = null;
    target.ivClearNickname = null;
    target.tvNicknameOccupied = null;
  }
}

/*
 * Connects CarInsuranceApplyActivity's view fields to its inflated layout and releases them again.
 * bind looks up each id in source through the finder and assigns the cast view to the matching
 * field of target. unbind sets those same eleven fields back to null, so the two methods must stay
 * in step when a field is added or removed.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class CarInsuranceApplyActivity$$ViewBinder<T extends CarInsuranceApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted field text when the id is
    // absent. castView converts the found view to the field's declared type, for example a
    // LinearLayout for back and an EditText for phone. The single local view is reused for every
    // lookup.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.iv_run_card, "field 'runCard'");
    target.runCard = finder.castView(view, R.id.iv_run_card, "field 'runCard'");
    view = finder.findRequiredView(source, R.id.iv_run_card_delete, "field 'iv_run_card_delete'");
    target.iv_run_card_delete = finder.castView(view, R.id.iv_run_card_delete, "field 'iv_run_card_delete'");
    view = finder.findRequiredView(source, R.id.iv_positive_card, "field 'positiveCard'");
    target.positiveCard = finder.castView(view, R.id.iv_positive_card, "field 'positiveCard'");
    view = finder.findRequiredView(source, R.id.iv_positive_card_delete, "field 'iv_positive_card_delete'");
    target.iv_positive_card_delete = finder.castView(view, R.id.iv_positive_card_delete, "field 'iv_positive_card_delete'");
    view = finder.findRequiredView(source, R.id.iv_opposite_card, "field 'oppositeCard'");
    target.oppositeCard = finder.castView(view, R.id.iv_opposite_card, "field 'oppositeCard'");
    view = finder.findRequiredView(source, R.id.iv_opposite_card_delete, "field 'iv_opposite_card_delete'");
    target.iv_opposite_card_delete = finder.castView(view, R.id.iv_opposite_card_delete, "field 'iv_opposite_card_delete'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit'");
    target.btn_commit = finder.castView(view, R.id.btn_commit, "field 'btn_commit'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the activity drop its references to the views of a layout
    // that is going away.
    target.tvTitle = null;
    target.llyMessage = null;
    target.back = null;
    target.phone = null;
    target.runCard = null;
    target.iv_run_card_delete = null;
    target.positiveCard = null;
    target.iv_positive_card_delete = null;
    target.oppositeCard = null;
    target.iv_opposite_card_delete = null;
    target.btn_commit = null;
  }
}

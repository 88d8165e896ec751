/*
 * Wires RightWayActivity's seven view fields to views found by id in a source object, and clears
 * them again. castView takes its type from the target field, so back resolves to whatever type
 * that field declares. bind must run before the activity uses any field, and unbind nulls each one
 * so the views are not kept after teardown.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class RightWayActivity$$ViewBinder<T extends RightWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rl_driver, "field 'rlDriver'");
    target.rlDriver = finder.castView(view, R.id.rl_driver, "field 'rlDriver'");
    view = finder.findRequiredView(source, R.id.rl_small_brother, "field 'rlSmallBrother'");
    target.rlSmallBrother = finder.castView(view, R.id.rl_small_brother, "field 'rlSmallBrother'");
    // Each required lookup carries the field name in its description string, which appears in the
    // error raised when the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.rl_identity_certification, "field 'rlIdentityCertification'");
    target.rlIdentityCertification = finder.castView(view, R.id.rl_identity_certification, "field 'rlIdentityCertification'");
    view = finder.findRequiredView(source, R.id.rl_skill_certification, "field 'rlSkillCertification'");
    target.rlSkillCertification = finder.castView(view, R.id.rl_skill_certification, "field 'rlSkillCertification'");
  }

  /**
   * Every field set in bind is reset here, so the two lists must be kept in step when a binding is
   * added.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.llyMessage = null;
    target.rlDriver = null;
    target.rlSmallBrother = null;
    target.rlIdentityCertification = null;
    target.rlSkillCertification = null;
  }
}

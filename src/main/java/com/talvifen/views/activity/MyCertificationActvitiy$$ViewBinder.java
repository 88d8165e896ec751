package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class MyCertificationActvitiy$$ViewBinder<T extends MyCertificationActvitiy> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rb_identity_certification, "field 'rbIdentityCertification'");
    target.rbIdentityCertification = finder.castView(view, R.id.rb_identity_certification, "field 'rbIdentityCertification'");
    view = finder.findRequiredView(source, R.id.rb_skill_certification, "field 'rbSkillCertification'");
    target.rbSkillCertification = finder.castView(view, R.id.rb_skill_certification, "field 'rbSkillCertification'");
    view = finder.findRequiredView(source, R.id.viewpager_certification, "field 'viewpagerCertification'");
    target.viewpagerCertification = finder.castView(view, R.id.viewpager_certification, "field 'viewpagerCertification'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.rbIdentityCertification = null;
    target.rbSkillCertification = null;
    target.viewpagerCertification = null;
  }
}

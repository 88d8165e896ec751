package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class MineSkillActivity$$ViewBinder<T extends MineSkillActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rb_skill_wait_accept, "field 'rbSkillWaitAccept'");
    target.rbSkillWaitAccept = finder.castView(view, R.id.rb_skill_wait_accept, "field 'rbSkillWaitAccept'");
    view = finder.findRequiredView(source, R.id.rb_skill_already_accept, "field 'rbSkillAlreadyAccept'");
    target.rbSkillAlreadyAccept = finder.castView(view, R.id.rb_skill_already_accept, "field 'rbSkillAlreadyAccept'");
    view = finder.findRequiredView(source, R.id.rb_skill_already_deal, "field 'rbSkillAlreadyDeal'");
    target.rbSkillAlreadyDeal = finder.castView(view, R.id.rb_skill_already_deal, "field 'rbSkillAlreadyDeal'");
    view = finder.findRequiredView(source, R.id.rb_skill_already_overdue, "field 'rbSkillAlreadyOverdue'");
    target.rbSkillAlreadyOverdue = finder.castView(view, R.id.rb_skill_already_overdue, "field 'rbSkillAlreadyOverdue'");
    view = finder.findRequiredView(source, R.id.viewpager_skill, "field 'viewpagerSkill'");
    target.viewpagerSkill = finder.castView(view, R.id.viewpager_skill, "field 'viewpagerSkill'");
    view = finder.findRequiredView(source, R.id.rl_skill_send, "field 'rlSkillSend'");
    target.rlSkillSend = finder.castView(view, R.id.rl_skill_send, "field 'rlSkillSend'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.rbSkillWaitAccept = null;
    target.rbSkillAlreadyAccept = null;
    target.rbSkillAlreadyDeal = null;
    target.rbSkillAlreadyOverdue = null;
    target.viewpagerSkill = null;
    target.rlSkillSend = null;
  }
}

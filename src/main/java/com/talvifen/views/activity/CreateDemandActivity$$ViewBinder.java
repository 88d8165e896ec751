/*
 * Attaches the demand-creation screen's views to a CreateDemandActivity. bind looks up each view
 * by resource id inside source, casts it to the field's type and stores it on the target. It also
 * gives the commit view a click handler that calls onClickPublishDemand. unbind clears every field
 * that bind set, so the views can be released after the screen goes away. bind must run after the
 * layout is inflated, because every lookup is required.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class CreateDemandActivity$$ViewBinder<T extends CreateDemandActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup-and-cast pair goes through the Finder. The quoted description only feeds
   * ButterKnife's error message, which is thrown when the id is missing from source or the view
   * has a different type. The shared local view is reused for each lookup, and only the tv_commit
   * lookup uses it after the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alertMessge, "field 'mAlertMessge'");
    target.mAlertMessge = finder.castView(view, R.id.alertMessge, "field 'mAlertMessge'");
    view = finder.findRequiredView(source, R.id.lianxifangshi, "field 'mLianxifangshi'");
    target.mLianxifangshi = finder.castView(view, R.id.lianxifangshi, "field 'mLianxifangshi'");
    view = finder.findRequiredView(source, R.id.tv_tv_skill_type, "field 'mTvTvSkillType'");
    target.mTvTvSkillType = finder.castView(view, R.id.tv_tv_skill_type, "field 'mTvTvSkillType'");
    view = finder.findRequiredView(source, R.id.rb_seven, "field 'mRbSeven'");
    target.mRbSeven = finder.castView(view, R.id.rb_seven, "field 'mRbSeven'");
    view = finder.findRequiredView(source, R.id.rb_one_day, "field 'mRbOneDay'");
    target.mRbOneDay = finder.castView(view, R.id.rb_one_day, "field 'mRbOneDay'");
    view = finder.findRequiredView(source, R.id.rg_day, "field 'mRgDay'");
    target.mRgDay = finder.castView(view, R.id.rg_day, "field 'mRgDay'");
    view = finder.findRequiredView(source, R.id.rb_no_sex, "field 'mRbNoSex'");
    target.mRbNoSex = finder.castView(view, R.id.rb_no_sex, "field 'mRbNoSex'");
    view = finder.findRequiredView(source, R.id.rb_man, "field 'mRbMan'");
    target.mRbMan = finder.castView(view, R.id.rb_man, "field 'mRbMan'");
    view = finder.findRequiredView(source, R.id.rb_woman, "field 'mRbWoman'");
    target.mRbWoman = finder.castView(view, R.id.rb_woman, "field 'mRbWoman'");
    view = finder.findRequiredView(source, R.id.rg_sex, "field 'mRgSex'");
    target.mRgSex = finder.castView(view, R.id.rg_sex, "field 'mRgSex'");
    view = finder.findRequiredView(source, R.id.lly_flowtag_content, "field 'mLlyFlowtagContent'");
    target.mLlyFlowtagContent = finder.castView(view, R.id.lly_flowtag_content, "field 'mLlyFlowtagContent'");
    view = finder.findRequiredView(source, R.id.cb_TaComehere, "field 'mCbTaComehere'");
    target.mCbTaComehere = finder.castView(view, R.id.cb_TaComehere, "field 'mCbTaComehere'");
    view = finder.findRequiredView(source, R.id.cb_IFindTa, "field 'mCbIFindTa'");
    target.mCbIFindTa = finder.castView(view, R.id.cb_IFindTa, "field 'mCbIFindTa'");
    view = finder.findRequiredView(source, R.id.cb_callPhone, "field 'mCbCallPhone'");
    target.mCbCallPhone = finder.castView(view, R.id.cb_callPhone, "field 'mCbCallPhone'");
    view = finder.findRequiredView(source, R.id.rg_server_away, "field 'mRgServerAway'");
    target.mRgServerAway = finder.castView(view, R.id.rg_server_away, "field 'mRgServerAway'");
    view = finder.findRequiredView(source, R.id.server_container, "field 'mServerContainer'");
    target.mServerContainer = finder.castView(view, R.id.server_container, "field 'mServerContainer'");
    view = finder.findRequiredView(source, R.id.et_server_introduce, "field 'mEtServerIntroduce'");
    target.mEtServerIntroduce = finder.castView(view, R.id.et_server_introduce, "field 'mEtServerIntroduce'");
    // This description names both the field and the click method, because this one view serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClickPublishDemand'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    // DebouncingOnClickListener drops further clicks until the main thread runs its next posted
    // task. A quick double tap therefore calls onClickPublishDemand only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickPublishDemand();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The activity's initViews later replaces mBack with the back view found under R.id.title, so
    // the value stored here can be overwritten.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'mLlyRightTitle'");
    target.mLlyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'mLlyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.tv_demand_lable, "field 'mTvDemandLable'");
    target.mTvDemandLable = finder.castView(view, R.id.tv_demand_lable, "field 'mTvDemandLable'");
  }

  /**
   * Only the fields are cleared. The click listener set in bind stays on the commit view.
   */
  @Override public void unbind(T target) {
    target.mAlertMessge = null;
    target.mLianxifangshi = null;
    target.mTvTvSkillType = null;
    target.mRbSeven = null;
    target.mRbOneDay = null;
    target.mRgDay = null;
    target.mRbNoSex = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRgSex = null;
    target.mLlyFlowtagContent = null;
    target.mCbTaComehere = null;
    target.mCbIFindTa = null;
    target.mCbCallPhone = null;
    target.mRgServerAway = null;
    target.mServerContainer = null;
    target.mEtServerIntroduce = null;
    target.mTvCommit = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mBack = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
    target.mTvDemandLable = null;
  }
}

/*
 * Connects each view field of CreateSkillActivity to the view with the matching id in its layout,
 * and routes clicks on the commit button to the activity's onClickCommit. bind must run after the
 * layout exists and before any of those fields are read. unbind clears the same fields once the
 * views are no longer needed.
 */
package com.talvifen.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;
import com.talvifen.customview.FlowTagLayout;

// Generated code from Butter Knife. Do not modify!
public class CreateSkillActivity$$ViewBinder<T extends com.talvifen.views.activity.CreateSkillActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id in source and castView converts the found
   * View to the field's declared type. Butter Knife throws with the quoted description if an id is
   * absent or the view has the wrong type, so a layout change that drops or retypes one of these
   * ids fails here rather than later with a null field. The local variable view is reused for
   * every lookup, so each cast reads the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alertMessge, "field 'mAlertMessge'");
    target.mAlertMessge = finder.castView(view, R.id.alertMessge, "field 'mAlertMessge'");
    view = finder.findRequiredView(source, R.id.lianxifangshi, "field 'mLianxifangshi'");
    target.mLianxifangshi = finder.castView(view, R.id.lianxifangshi, "field 'mLianxifangshi'");
    view = finder.findRequiredView(source, R.id.tv_tv_skill_type, "field 'mTvTvSkillType'");
    target.mTvTvSkillType = finder.castView(view, R.id.tv_tv_skill_type, "field 'mTvTvSkillType'");
    view = finder.findRequiredView(source, R.id.lly_flowtag_content, "field 'mLlyFlowtagContent'");
    target.mLlyFlowtagContent = finder.castView(view, R.id.lly_flowtag_content, "field 'mLlyFlowtagContent'");
    view = finder.findRequiredView(source, R.id.server_container, "field 'mServerContainer'");
    target.mServerContainer = finder.castView(view, R.id.server_container, "field 'mServerContainer'");
    view = finder.findRequiredView(source, R.id.cb_TaComehere, "field 'mCbTaComehere'");
    target.mCbTaComehere = finder.castView(view, R.id.cb_TaComehere, "field 'mCbTaComehere'");
    view = finder.findRequiredView(source, R.id.cb_IFindTa, "field 'mCbIFindTa'");
    target.mCbIFindTa = finder.castView(view, R.id.cb_IFindTa, "field 'mCbIFindTa'");
    view = finder.findRequiredView(source, R.id.cb_callPhone, "field 'mCbCallPhone'");
    target.mCbCallPhone = finder.castView(view, R.id.cb_callPhone, "field 'mCbCallPhone'");
    view = finder.findRequiredView(source, R.id.time_FlowTag, "field 'mTimeFlowTag'");
    target.mTimeFlowTag = finder.castView(view, R.id.time_FlowTag, "field 'mTimeFlowTag'");
    view = finder.findRequiredView(source, R.id.et_server_introduce, "field 'mEtServerIntroduce'");
    target.mEtServerIntroduce = finder.castView(view, R.id.et_server_introduce, "field 'mEtServerIntroduce'");
    view = finder.findRequiredView(source, R.id.et_your_different, "field 'mEtYourDifferent'");
    target.mEtYourDifferent = finder.castView(view, R.id.et_your_different, "field 'mEtYourDifferent'");
    view = finder.findRequiredView(source, R.id.rb_open, "field 'mRbOpen'");
    target.mRbOpen = finder.castView(view, R.id.rb_open, "field 'mRbOpen'");
    view = finder.findRequiredView(source, R.id.rb_close, "field 'mRbClose'");
    target.mRbClose = finder.castView(view, R.id.rb_close, "field 'mRbClose'");
    view = finder.findRequiredView(source, R.id.rg_youshi, "field 'mRgYoushi'");
    target.mRgYoushi = finder.castView(view, R.id.rg_youshi, "field 'mRgYoushi'");
    // The description names both the field and the method because this single lookup serves both:
    // the same view is stored in mTvCommit and then given the click listener below.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onClickCommit'");
    target.mTvCommit = finder.castView(view, R.id.tv_commit, "field 'mTvCommit'");
    // Butter Knife's DebouncingOnClickListener ignores further clicks until it re-enables itself
    // on the next pass of the main loop. A fast double tap therefore reaches onClickCommit only
    // once, which keeps a second publish or update request from being started.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The click is forwarded with no arguments, matching onClickCommit's empty parameter list.
        // If that method gains a View parameter, this call has to be updated to match.
        target.onClickCommit(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'mLlyRightTitle'");
    target.mLlyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'mLlyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.tv_skill_lable, "field 'mTvSkillLable'");
    target.mTvSkillLable = finder.castView(view, R.id.tv_skill_lable, "field 'mTvSkillLable'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.cb_allowProxy, "field 'cbAllowProxy'");
    target.cbAllowProxy = finder.castView(view, R.id.cb_allowProxy, "field 'cbAllowProxy'");
    view = finder.findRequiredView(source, R.id.commission_percent, "field 'commissionPercent'");
    target.commissionPercent = finder.castView(view, R.id.commission_percent, "field 'commissionPercent'");
    view = finder.findRequiredView(source, R.id.left_textview, "field 'leftTextview'");
    target.leftTextview = finder.castView(view, R.id.left_textview, "field 'leftTextview'");
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.iv_ontheway, "field 'ivOntheway'");
    target.ivOntheway = finder.castView(view, R.id.iv_ontheway, "field 'ivOntheway'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.cb_same_share, "field 'cbSameShare'");
    target.cbSameShare = finder.castView(view, R.id.cb_same_share, "field 'cbSameShare'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.spinner, "field 'mSpinner'");
  }

  /**
   * Sets to null every field that bind assigned, including the commit button, so the activity no
   * longer holds its views. The click listener stays attached to the button view itself.
   */
  @Override public void unbind(T target) {
    target.mAlertMessge = null;
    target.mLianxifangshi = null;
    target.mTvTvSkillType = null;
    target.mLlyFlowtagContent = null;
    target.mServerContainer = null;
    target.mCbTaComehere = null;
    target.mCbIFindTa = null;
    target.mCbCallPhone = null;
    target.mTimeFlowTag = null;
    target.mEtServerIntroduce = null;
    target.mEtYourDifferent = null;
    target.mRbOpen = null;
    target.mRbClose = null;
    target.mRgYoushi = null;
    target.mTvCommit = null;
    target.mTvTitle = null;
    target.mBack = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
    target.mTvSkillLable = null;
    target.mScrollView = null;
    target.ivFirst = null;
    target.tvSecond = null;
    target.cbAllowProxy = null;
    target.commissionPercent = null;
    target.leftTextview = null;
    target.ivSecond = null;
    target.ivOntheway = null;
    target.mRecyclerView = null;
    target.cbSameShare = null;
    target.mSpinner = null;
  }
}

/*
 * Wires MineWalletActivity's view fields and click handlers to the inflated layout, and clears
 * those fields again. bind looks up each view by its resource id in source, casts it to the
 * field's declared type and stores it on target. Five of the views also get a click listener that
 * calls the matching method on target. unbind only nulls the same nineteen fields, so bind must
 * run after the layout is set and before any field is read, and unbind after the last use.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * Implements the ButterKnife ViewBinder contract for MineWalletActivity or any subclass of it, so
 * a subclass reuses these same bindings.
 */
public class MineWalletActivity$$ViewBinder<T extends com.talvifen.views.activity.MineWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; after each findRequiredView it holds the raw view, so a click
    // listener can be attached to it before the next lookup replaces it.
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted field
    // description in the message, so a layout missing any of these ids fails here at bind time
    // rather than later through a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // castView checks the found view against the field's declared type; tv_title, for example,
    // must be a TextView or the bind fails at this point.
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'mIvFirst'");
    target.mIvFirst = finder.castView(view, R.id.iv_first, "field 'mIvFirst'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'mTvSecond'");
    target.mTvSecond = finder.castView(view, R.id.tv_second, "field 'mTvSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'mLlyRightTitle'");
    target.mLlyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'mLlyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.account_list, "field 'mAccountList' and method 'onClickAccount'");
    target.mAccountList = finder.castView(view, R.id.account_list, "field 'mAccountList'");
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onClickAccount only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickAccount();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cash_out, "field 'mTvCashOut' and method 'onClickCashOut'");
    target.mTvCashOut = finder.castView(view, R.id.tv_cash_out, "field 'mTvCashOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickCashOut();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_banding_wx, "field 'mTvBandingWx'");
    target.mTvBandingWx = finder.castView(view, R.id.tv_banding_wx, "field 'mTvBandingWx'");
    // On this side the text view itself takes the click, while the other channel's click is set on
    // its fl_banding container further down.
    view = finder.findRequiredView(source, R.id.tv_banding_zhifubao, "field 'mTvBandingZhifubao' and method 'onClickBandApliay'");
    target.mTvBandingZhifubao = finder.castView(view, R.id.tv_banding_zhifubao, "field 'mTvBandingZhifubao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickBandApliay();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wx_lable, "field 'mTvWxLable'");
    target.mTvWxLable = finder.castView(view, R.id.tv_wx_lable, "field 'mTvWxLable'");
    view = finder.findRequiredView(source, R.id.fl_banding, "field 'mFlBanding' and method 'onClickBandWx'");
    target.mFlBanding = finder.castView(view, R.id.fl_banding, "field 'mFlBanding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickBandWx();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.fl_account_list, "field 'flAccountList'");
    target.flAccountList = finder.castView(view, R.id.fl_account_list, "field 'flAccountList'");
    view = finder.findRequiredView(source, R.id.fl_cash_out, "field 'flCashOut'");
    target.flCashOut = finder.castView(view, R.id.fl_cash_out, "field 'flCashOut'");
    view = finder.findRequiredView(source, R.id.tv_zfu_lable, "field 'tvZfuLable'");
    target.tvZfuLable = finder.castView(view, R.id.tv_zfu_lable, "field 'tvZfuLable'");
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    // The unbind trigger gets its listener unconditionally; whether its container fl_cmb_unband is
    // visible is decided by the activity after the wallet loads.
    view = finder.findRequiredView(source, R.id.cancel_band_zhao_hang, "field 'cancelBandZhaoHang' and method 'onClickCancelBand'");
    target.cancelBandZhaoHang = finder.castView(view, R.id.cancel_band_zhao_hang, "field 'cancelBandZhaoHang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickCancelBand();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_cmb_unband, "field 'flCmbUnband'");
    target.flCmbUnband = finder.castView(view, R.id.fl_cmb_unband, "field 'flCmbUnband'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views and
    // still refer to target.
    target.mTvTitle = null;
    target.mBack = null;
    target.mIvFirst = null;
    target.mTvSecond = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
    target.mAccountList = null;
    target.mTvCashOut = null;
    target.mTvBandingWx = null;
    target.mTvBandingZhifubao = null;
    target.mTvWxLable = null;
    target.mFlBanding = null;
    target.tvMoney = null;
    target.flAccountList = null;
    target.flCashOut = null;
    target.tvZfuLable = null;
    target.ivSecond = null;
    target.cancelBandZhaoHang = null;
    target.flCmbUnband = null;
  }
}

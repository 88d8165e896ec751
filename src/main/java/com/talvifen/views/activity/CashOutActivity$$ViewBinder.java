/*
 * Attaches CashOutActivity's fifteen view fields to their layout ids and detaches them again. bind
 * assigns each field from a required lookup and gives tv_confirm a click listener that calls
 * onClickConfirm on the target, which is why target is final. unbind nulls the fields but leaves
 * that listener set on the view.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class CashOutActivity$$ViewBinder<T extends CashOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is nested inside castView, so the view is not kept in the local. A missing id
    // stops binding with an error that names the field, and a type mismatch fails in the cast.
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mBack = finder.castView((View) finder.findRequiredView(source, R.id.back, "field 'mBack'"), R.id.back, "field 'mBack'");
    target.mIvFirst = finder.castView((View) finder.findRequiredView(source, R.id.iv_first, "field 'mIvFirst'"), R.id.iv_first, "field 'mIvFirst'");
    target.mTvSecond = finder.castView((View) finder.findRequiredView(source, R.id.tv_second, "field 'mTvSecond'"), R.id.tv_second, "field 'mTvSecond'");
    target.mLlyRightTitle = finder.castView((View) finder.findRequiredView(source, R.id.lly_right_title, "field 'mLlyRightTitle'"), R.id.lly_right_title, "field 'mLlyRightTitle'");
    target.mContent = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'");
    target.mIvHeader = finder.castView((View) finder.findRequiredView(source, R.id.iv_header, "field 'mIvHeader'"), R.id.iv_header, "field 'mIvHeader'");
    target.mIvHeader1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_header_1, "field 'mIvHeader1'"), R.id.iv_header_1, "field 'mIvHeader1'");
    target.mTvCashOutLabel = finder.castView((View) finder.findRequiredView(source, R.id.tv_cash_out_label, "field 'mTvCashOutLabel'"), R.id.tv_cash_out_label, "field 'mTvCashOutLabel'");
    // This id is needed by both a field and the click method, so its description names both. The
    // view is kept in the local so the listener can be attached after the cast.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClickConfirm'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before it
    // re-enables itself, then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm();
      }
    });
    target.etInputCashOut = finder.castView((View) finder.findRequiredView(source, R.id.et_input_cash_out, "field 'etInputCashOut'"), R.id.et_input_cash_out, "field 'etInputCashOut'");
    target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.rbZhifubao = finder.castView((View) finder.findRequiredView(source, R.id.rb_zhifubao, "field 'rbZhifubao'"), R.id.rb_zhifubao, "field 'rbZhifubao'");
    target.rbWeixin = finder.castView((View) finder.findRequiredView(source, R.id.rb_weixin, "field 'rbWeixin'"), R.id.rb_weixin, "field 'rbWeixin'");
    target.rgZhifu = finder.castView((View) finder.findRequiredView(source, R.id.rg_zhifu, "field 'rgZhifu'"), R.id.rg_zhifu, "field 'rgZhifu'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views; the mBack that initViews re-reads from the header is
    // cleared here as well.
    target.mTvTitle = null;
    target.mBack = null;
    target.mIvFirst = null;
    target.mTvSecond = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
    target.mIvHeader = null;
    target.mIvHeader1 = null;
    target.mTvCashOutLabel = null;
    target.mTvConfirm = null;
    target.etInputCashOut = null;
    target.tvMoney = null;
    target.rbZhifubao = null;
    target.rbWeixin = null;
    target.rgZhifu = null;
  }
}

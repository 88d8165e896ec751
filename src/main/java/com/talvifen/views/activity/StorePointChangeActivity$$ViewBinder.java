/*
 * Connects StorePointChangeActivity's annotated fields to the views in its layout through
 * ButterKnife. bind walks the ids in a fixed order. For each id it looks the view up in source
 * through the Finder, casts it to the field's declared type and stores it on the target. Three of
 * those views also get click listeners that call the activity's confirm, decrease and increase
 * handlers. unbind sets the same 23 fields back to null, so the target no longer holds the views.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * T is bounded by the activity class, so subclasses of it bind with this same code. The fields it
 * writes must not be private for this class to assign them.
 */
public class StorePointChangeActivity$$ViewBinder<T extends com.talvifen.views.activity.StorePointChangeActivity> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // source is whatever the Finder searches, such as the activity or a root view, and target
        // receives the views. One local view variable is reused for every lookup.
        View view;
        // findRequiredView throws an exception quoting this description when the id is missing. A
        // layout without tv_title therefore stops binding here instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        // castView checks the found view against the field's type and reports any mismatch with
        // the same description.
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
        view = finder.findRequiredView(source, R.id.go_shop, "field 'mGoShop'");
        target.mGoShop = finder.castView(view, R.id.go_shop, "field 'mGoShop'");
        view = finder.findRequiredView(source, R.id.tv_lable, "field 'mTvLable'");
        target.mTvLable = finder.castView(view, R.id.tv_lable, "field 'mTvLable'");
        view = finder.findRequiredView(source, R.id.rb_qianbao, "field 'mRbQianbao'");
        target.mRbQianbao = finder.castView(view, R.id.rb_qianbao, "field 'mRbQianbao'");
        view = finder.findRequiredView(source, R.id.rb_weixin, "field 'mRbWeixin'");
        target.mRbWeixin = finder.castView(view, R.id.rb_weixin, "field 'mRbWeixin'");
        view = finder.findRequiredView(source, R.id.rb_zhifubao, "field 'mRbZhifubao'");
        target.mRbZhifubao = finder.castView(view, R.id.rb_zhifubao, "field 'mRbZhifubao'");
        view = finder.findRequiredView(source, R.id.rg_zhifu, "field 'mRgZhifu'");
        target.mRgZhifu = finder.castView(view, R.id.rg_zhifu, "field 'mRgZhifu'");
        view = finder.findRequiredView(source, R.id.insufficient_account, "field 'mInsufficientAccount'");
        target.mInsufficientAccount = finder.castView(view, R.id.insufficient_account, "field 'mInsufficientAccount'");
        // The description names both the field and OnClickConfirm because this one view supplies
        // both, so a missing id is reported for both at once.
        view = finder.findRequiredView(source, R.id.tv_confirm_zhifu, "field 'mTvConfirmZhifu' and method 'OnClickConfirm'");
        target.mTvConfirmZhifu = finder.castView(view, R.id.tv_confirm_zhifu, "field 'mTvConfirmZhifu'");
        // The listener is set on the same view that was just stored in mTvConfirmZhifu.
        // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a
        // quick double tap calls OnClickConfirm once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            // The clicked view p0 is ignored, because the handler takes no arguments.
            target.OnClickConfirm();
          }
        });
        view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
        target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
        // Decrease and increase follow the same pattern. Rapid taps on them are debounced too, so
        // each accepted click changes the count by one.
        view = finder.findRequiredView(source, R.id.tv_decrease, "field 'tvDecrease' and method 'onClickDecrease'");
        target.tvDecrease = finder.castView(view, R.id.tv_decrease, "field 'tvDecrease'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClickDecrease();
          }
        });
        view = finder.findRequiredView(source, R.id.tv_increase, "field 'tvIncrease' and method 'onClickinCrease'");
        target.tvIncrease = finder.castView(view, R.id.tv_increase, "field 'tvIncrease'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClickinCrease();
          }
        });
        view = finder.findRequiredView(source, R.id.left_textview, "field 'leftTextview'");
        target.leftTextview = finder.castView(view, R.id.left_textview, "field 'leftTextview'");
        view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
        target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
        view = finder.findRequiredView(source, R.id.iv_ontheway, "field 'ivOntheway'");
        target.ivOntheway = finder.castView(view, R.id.iv_ontheway, "field 'ivOntheway'");
        view = finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'");
        target.tvTotalMoney = finder.castView(view, R.id.tv_totalMoney, "field 'tvTotalMoney'");
        view = finder.findRequiredView(source, R.id.rb_cmb_payment, "field 'rbCmbPayment'");
        target.rbCmbPayment = finder.castView(view, R.id.rb_cmb_payment, "field 'rbCmbPayment'");
        view = finder.findRequiredView(source, R.id.tv_store_label, "field 'tvStoreLabel'");
        target.tvStoreLabel = finder.castView(view, R.id.tv_store_label, "field 'tvStoreLabel'");
      }

  /**
   * Clears every field that bind set, in the same order. The click listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mBack = null;
    target.mIvFirst = null;
    target.mTvSecond = null;
    target.mLlyRightTitle = null;
    target.mContent = null;
    target.mGoShop = null;
    target.mTvLable = null;
    target.mRbQianbao = null;
    target.mRbWeixin = null;
    target.mRbZhifubao = null;
    target.mRgZhifu = null;
    target.mInsufficientAccount = null;
    target.mTvConfirmZhifu = null;
    target.mTvCount = null;
    target.tvDecrease = null;
    target.tvIncrease = null;
    target.leftTextview = null;
    target.ivSecond = null;
    target.ivOntheway = null;
    target.tvTotalMoney = null;
    target.rbCmbPayment = null;
    target.tvStoreLabel = null;
  }
}

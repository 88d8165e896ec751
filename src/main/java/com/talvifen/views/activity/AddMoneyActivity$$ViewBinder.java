/*
 * Connects AddMoneyActivity's view fields to the views in its layout. bind looks up each required
 * id in source through the Finder, casts it to the field's declared type and stores it on the
 * target. unbind clears the same fields again. The two methods must stay in step: every field
 * assigned in bind is nulled in unbind, and every id requested here must exist in whatever view
 * hierarchy source stands for.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * Implements ButterKnife's ViewBinder for any AddMoneyActivity subtype T. It writes straight into
 * the target's package-private fields, so those fields cannot be made private while this class
 * assigns them.
 */
public class AddMoneyActivity$$ViewBinder<T extends com.talvifen.views.activity.AddMoneyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup follows the same two steps: findRequiredView, then castView. The quoted text names
   * the field and is used only to describe a failure. Under ButterKnife's rules, a missing id
   * fails here rather than leaving a null field, and a view of the wrong class fails in castView.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup, and each result is assigned before the next
    // lookup starts. Adding a binding means adding one findRequiredView/castView pair in the same
    // pattern.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = (ImageView) finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = (RelativeLayout) finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rl_tab_title, "field 'rlTabTitle'");
    target.rlTabTitle = (RelativeLayout) finder.castView(view, R.id.rl_tab_title, "field 'rlTabTitle'");
    view = finder.findRequiredView(source, R.id.tv_aam_orderid, "field 'tvAamOrderid'");
    target.tvAamOrderid = (TextView) finder.castView(view, R.id.tv_aam_orderid, "field 'tvAamOrderid'");
    view = finder.findRequiredView(source, R.id.tv_aam_fname, "field 'tvAamFname'");
    target.tvAamFname = (TextView) finder.castView(view, R.id.tv_aam_fname, "field 'tvAamFname'");
    view = finder.findRequiredView(source, R.id.tv_aam_fphone, "field 'tvAamFphone'");
    target.tvAamFphone = (TextView) finder.castView(view, R.id.tv_aam_fphone, "field 'tvAamFphone'");
    view = finder.findRequiredView(source, R.id.tv_aam_faddress, "field 'tvAamFaddress'");
    target.tvAamFaddress = (TextView) finder.castView(view, R.id.tv_aam_faddress, "field 'tvAamFaddress'");
    view = finder.findRequiredView(source, R.id.tv_aam_sname, "field 'tvAamSname'");
    target.tvAamSname = (TextView) finder.castView(view, R.id.tv_aam_sname, "field 'tvAamSname'");
    view = finder.findRequiredView(source, R.id.tv_aam_sphone, "field 'tvAamSphone'");
    target.tvAamSphone = (TextView) finder.castView(view, R.id.tv_aam_sphone, "field 'tvAamSphone'");
    view = finder.findRequiredView(source, R.id.tv_aam_saddress, "field 'tvAamSaddress'");
    target.tvAamSaddress = (TextView) finder.castView(view, R.id.tv_aam_saddress, "field 'tvAamSaddress'");
    view = finder.findRequiredView(source, R.id.tv_carname, "field 'tvCarname'");
    target.tvCarname = (TextView) finder.castView(view, R.id.tv_carname, "field 'tvCarname'");
    view = finder.findRequiredView(source, R.id.tv_aam_cartype, "field 'tvAamCartype'");
    target.tvAamCartype = (TextView) finder.castView(view, R.id.tv_aam_cartype, "field 'tvAamCartype'");
    view = finder.findRequiredView(source, R.id.tv_aam_carweight, "field 'tvAamCarweight'");
    target.tvAamCarweight = (TextView) finder.castView(view, R.id.tv_aam_carweight, "field 'tvAamCarweight'");
    view = finder.findRequiredView(source, R.id.tv_aam_money, "field 'tvAamMoney'");
    target.tvAamMoney = (TextView) finder.castView(view, R.id.tv_aam_money, "field 'tvAamMoney'");
    view = finder.findRequiredView(source, R.id.tv_aam_stime, "field 'tvAamStime'");
    target.tvAamStime = (TextView) finder.castView(view, R.id.tv_aam_stime, "field 'tvAamStime'");
    view = finder.findRequiredView(source, R.id.tv_aam_credit, "field 'tvAamCredit'");
    target.tvAamCredit = (TextView) finder.castView(view, R.id.tv_aam_credit, "field 'tvAamCredit'");
    view = finder.findRequiredView(source, R.id.tv_aam_note, "field 'tvAamNote'");
    target.tvAamNote = (TextView) finder.castView(view, R.id.tv_aam_note, "field 'tvAamNote'");
    view = finder.findRequiredView(source, R.id.gooddetail_image1, "field 'gooddetailImage1'");
    target.gooddetailImage1 = (ImageView) finder.castView(view, R.id.gooddetail_image1, "field 'gooddetailImage1'");
    view = finder.findRequiredView(source, R.id.tv_aam_addmoney, "field 'tvAamAddmoney'");
    // The amount field is the only EditText bound here, and its id is tv_aam_addmoney. If the
    // layout element under that id changes type, castView fails.
    target.tvAamAddmoney = (EditText) finder.castView(view, R.id.tv_aam_addmoney, "field 'tvAamAddmoney'");
    view = finder.findRequiredView(source, R.id.tv_danwei, "field 'tvDanwei'");
    target.tvDanwei = (TextView) finder.castView(view, R.id.tv_danwei, "field 'tvDanwei'");
    view = finder.findRequiredView(source, R.id.gooddetail_image2, "field 'gooddetailImage2'");
    target.gooddetailImage2 = (ImageView) finder.castView(view, R.id.gooddetail_image2, "field 'gooddetailImage2'");
    view = finder.findRequiredView(source, R.id.tv_aam_pay, "field 'tvAamPay'");
    // The pay control is bound as a Button, even though its id carries the same tv prefix as the
    // text views.
    target.tvAamPay = (Button) finder.castView(view, R.id.tv_aam_pay, "field 'tvAamPay'");
  }

  /**
   * Nulls every field that bind assigned, so the target no longer holds references to views from
   * the old hierarchy. After this runs, any handler that touches these fields would meet null, so
   * unbind belongs at the end of the target's view lifetime.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.tvAamOrderid = null;
    target.tvAamFname = null;
    target.tvAamFphone = null;
    target.tvAamFaddress = null;
    target.tvAamSname = null;
    target.tvAamSphone = null;
    target.tvAamSaddress = null;
    target.tvCarname = null;
    target.tvAamCartype = null;
    target.tvAamCarweight = null;
    target.tvAamMoney = null;
    target.tvAamStime = null;
    target.tvAamCredit = null;
    target.tvAamNote = null;
    target.gooddetailImage1 = null;
    target.tvAamAddmoney = null;
    target.tvDanwei = null;
    target.gooddetailImage2 = null;
    target.tvAamPay = null;
  }
}

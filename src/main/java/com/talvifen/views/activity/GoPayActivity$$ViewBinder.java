/*
 * Binds every view field of GoPayActivity from its layout and releases them again. bind looks up
 * each id in the source through the ButterKnife finder, casts the view to the field's declared
 * type and stores it on the target activity. unbind sets the same fields back to null. The two
 * methods must cover the same set of fields, so a new @Bind field in the activity needs a matching
 * pair of lines in bind and a reset line in unbind.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * T is bounded to GoPayActivity so the binder can assign the activity's package-private view
 * fields directly. The ButterKnife runtime finds this class by the activity's class name plus the
 * $$ViewBinder suffix.
 */
public class GoPayActivity$$ViewBinder<T extends com.talvifen.views.activity.GoPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Handles one id at a time with a pair of calls. findRequiredView locates the view in source and
   * throws an exception naming the field when the id is absent. castView converts the plain View
   * to the field's type and fails with the same description on a type mismatch. A failure stops
   * the method partway, so earlier fields are set and later ones stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused for every lookup. Each lookup overwrites it, so only the assignment
    // to the target field keeps the view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.left_textview, "field 'leftTextview'");
    target.leftTextview = finder.castView(view, R.id.left_textview, "field 'leftTextview'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.iv_ontheway, "field 'ivOntheway'");
    target.ivOntheway = finder.castView(view, R.id.iv_ontheway, "field 'ivOntheway'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'llyRightTitle'");
    target.llyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'llyRightTitle'");
    // Uses the app's own R.id.content, not android.R.id.content, so it resolves the layout's view
    // that carries that id.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_agp_orderid, "field 'tvAgpOrderid'");
    target.tvAgpOrderid = finder.castView(view, R.id.tv_agp_orderid, "field 'tvAgpOrderid'");
    view = finder.findRequiredView(source, R.id.img_ase_detail, "field 'imgAseDetail'");
    target.imgAseDetail = finder.castView(view, R.id.img_ase_detail, "field 'imgAseDetail'");
    view = finder.findRequiredView(source, R.id.tv_agp_fname, "field 'tvAgpFname'");
    target.tvAgpFname = finder.castView(view, R.id.tv_agp_fname, "field 'tvAgpFname'");
    view = finder.findRequiredView(source, R.id.tv_agp_fphone, "field 'tvAgpFphone'");
    target.tvAgpFphone = finder.castView(view, R.id.tv_agp_fphone, "field 'tvAgpFphone'");
    view = finder.findRequiredView(source, R.id.line_ase, "field 'lineAse'");
    target.lineAse = finder.castView(view, R.id.line_ase, "field 'lineAse'");
    view = finder.findRequiredView(source, R.id.tv_ase_fj, "field 'tvAseFj'");
    target.tvAseFj = finder.castView(view, R.id.tv_ase_fj, "field 'tvAseFj'");
    view = finder.findRequiredView(source, R.id.tv_agp_faddress, "field 'tvAgpFaddress'");
    target.tvAgpFaddress = finder.castView(view, R.id.tv_agp_faddress, "field 'tvAgpFaddress'");
    view = finder.findRequiredView(source, R.id.rly_go_position, "field 'rlyGoPosition'");
    target.rlyGoPosition = finder.castView(view, R.id.rly_go_position, "field 'rlyGoPosition'");
    view = finder.findRequiredView(source, R.id.img_ase_detail2, "field 'imgAseDetail2'");
    target.imgAseDetail2 = finder.castView(view, R.id.img_ase_detail2, "field 'imgAseDetail2'");
    view = finder.findRequiredView(source, R.id.tv_agp_sname, "field 'tvAgpSname'");
    target.tvAgpSname = finder.castView(view, R.id.tv_agp_sname, "field 'tvAgpSname'");
    view = finder.findRequiredView(source, R.id.tv_agp_sphone, "field 'tvAgpSphone'");
    target.tvAgpSphone = finder.castView(view, R.id.tv_agp_sphone, "field 'tvAgpSphone'");
    view = finder.findRequiredView(source, R.id.line_ase_2, "field 'lineAse2'");
    target.lineAse2 = finder.castView(view, R.id.line_ase_2, "field 'lineAse2'");
    view = finder.findRequiredView(source, R.id.tv_ase_sj, "field 'tvAseSj'");
    target.tvAseSj = finder.castView(view, R.id.tv_ase_sj, "field 'tvAseSj'");
    view = finder.findRequiredView(source, R.id.tv_agp_saddress, "field 'tvAgpSaddress'");
    target.tvAgpSaddress = finder.castView(view, R.id.tv_agp_saddress, "field 'tvAgpSaddress'");
    view = finder.findRequiredView(source, R.id.img_agp_icon, "field 'imgAgpIcon'");
    target.imgAgpIcon = finder.castView(view, R.id.img_agp_icon, "field 'imgAgpIcon'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_type, "field 'tvItemType'");
    target.tvItemType = finder.castView(view, R.id.tv_item_type, "field 'tvItemType'");
    view = finder.findRequiredView(source, R.id.tv_item_weight, "field 'tvItemWeight'");
    target.tvItemWeight = finder.castView(view, R.id.tv_item_weight, "field 'tvItemWeight'");
    view = finder.findRequiredView(source, R.id.tv_agp_money, "field 'tvAgpMoney'");
    target.tvAgpMoney = finder.castView(view, R.id.tv_agp_money, "field 'tvAgpMoney'");
    view = finder.findRequiredView(source, R.id.tv_agp_time, "field 'tvAgpTime'");
    target.tvAgpTime = finder.castView(view, R.id.tv_agp_time, "field 'tvAgpTime'");
    view = finder.findRequiredView(source, R.id.tv_agp_rattingbar, "field 'tvAgpRattingbar'");
    target.tvAgpRattingbar = finder.castView(view, R.id.tv_agp_rattingbar, "field 'tvAgpRattingbar'");
    view = finder.findRequiredView(source, R.id.tv_agp_remark, "field 'tvAgpRemark'");
    target.tvAgpRemark = finder.castView(view, R.id.tv_agp_remark, "field 'tvAgpRemark'");
    view = finder.findRequiredView(source, R.id.tv_agp_totalmoney, "field 'tvAgpTotalmoney'");
    target.tvAgpTotalmoney = finder.castView(view, R.id.tv_agp_totalmoney, "field 'tvAgpTotalmoney'");
    // This is the button whose click listener, set in GoPayActivity.initToolbar, opens the payment
    // method popup.
    view = finder.findRequiredView(source, R.id.btn_gopay, "field 'btnGopay'");
    target.btnGopay = finder.castView(view, R.id.btn_gopay, "field 'btnGopay'");
    // The root LinearLayout is bound last. GoPayActivity uses it as the anchor for its password
    // popup.
    view = finder.findRequiredView(source, R.id.activity_go_pay, "field 'activityGoPay'");
    target.activityGoPay = finder.castView(view, R.id.activity_go_pay, "field 'activityGoPay'");
  }

  /**
   * Clears each field that bind set, so the activity no longer refers to the views after
   * unbinding. From then on, any code that touches these fields sees null.
   */
  @Override
  public void unbind(T target) {
    // The reset order mirrors the bind order, which makes a missing pair easy to spot when fields
    // change.
    target.tvTitle = null;
    target.back = null;
    target.leftTextview = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivOntheway = null;
    target.tvSecond = null;
    target.llyRightTitle = null;
    target.content = null;
    target.tvAgpOrderid = null;
    target.imgAseDetail = null;
    target.tvAgpFname = null;
    target.tvAgpFphone = null;
    target.lineAse = null;
    target.tvAseFj = null;
    target.tvAgpFaddress = null;
    target.rlyGoPosition = null;
    target.imgAseDetail2 = null;
    target.tvAgpSname = null;
    target.tvAgpSphone = null;
    target.lineAse2 = null;
    target.tvAseSj = null;
    target.tvAgpSaddress = null;
    target.imgAgpIcon = null;
    target.tvItemName = null;
    target.tvItemType = null;
    target.tvItemWeight = null;
    target.tvAgpMoney = null;
    target.tvAgpTime = null;
    target.tvAgpRattingbar = null;
    target.tvAgpRemark = null;
    target.tvAgpTotalmoney = null;
    target.btnGopay = null;
    target.activityGoPay = null;
  }
}

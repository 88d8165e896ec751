/*
 * Connects the activity's view fields and click handlers to its layout through ButterKnife. bind
 * looks up each view by resource id in the source, casts it to the field's type and stores it on
 * the target. It also attaches debounced click listeners to three of those views, which call
 * onBackClick, onSelectCardCity and onConfirmBind on the target. unbind clears the same fields so
 * the target no longer holds the views, but it leaves the listeners on them.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * Typed on T, so the field assignments and handler calls below compile against any OilActivity
 * subclass passed in as the target.
 */
public class OilActivity$$ViewBinder<T extends OilActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids stops binding with an
   * error. The description string names the field, and the method if there is one, that needed the
   * view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before the next lookup reassigns the local.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and onBackClick because this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // ButterKnife's debouncing listener collapses rapid repeated taps into one call, so a fast
    // double tap runs the target's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'");
    target.tvCard = finder.castView(view, R.id.tv_card, "field 'tvCard'");
    view = finder.findRequiredView(source, R.id.et_card_num, "field 'etCardNum'");
    target.etCardNum = finder.castView(view, R.id.et_card_num, "field 'etCardNum'");
    view = finder.findRequiredView(source, R.id.tv_oil_card_city, "field 'tvOilCardCity'");
    target.tvOilCardCity = finder.castView(view, R.id.tv_oil_card_city, "field 'tvOilCardCity'");
    // Tapping this row builds and shows the province and city picker through onSelectCardCity.
    view = finder.findRequiredView(source, R.id.lly_card_city, "field 'llyCardCity' and method 'onSelectCardCity'");
    target.llyCardCity = finder.castView(view, R.id.lly_card_city, "field 'llyCardCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCardCity();
      }
    });
    view = finder.findRequiredView(source, R.id.rb_china_oil, "field 'rbChinaOil'");
    target.rbChinaOil = finder.castView(view, R.id.rb_china_oil, "field 'rbChinaOil'");
    view = finder.findRequiredView(source, R.id.rb_china_sinopec, "field 'rbChinaSinopec'");
    target.rbChinaSinopec = finder.castView(view, R.id.rb_china_sinopec, "field 'rbChinaSinopec'");
    view = finder.findRequiredView(source, R.id.rg_oil_company, "field 'rgOilCompany'");
    target.rgOilCompany = finder.castView(view, R.id.rg_oil_company, "field 'rgOilCompany'");
    view = finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'");
    target.tvTimeLimit = finder.castView(view, R.id.tv_time_limit, "field 'tvTimeLimit'");
    view = finder.findRequiredView(source, R.id.address_text2, "field 'addressText2'");
    target.addressText2 = finder.castView(view, R.id.address_text2, "field 'addressText2'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.address_rel3, "field 'addressRel3'");
    target.addressRel3 = finder.castView(view, R.id.address_rel3, "field 'addressRel3'");
    view = finder.findRequiredView(source, R.id.address_lin, "field 'addressLin'");
    target.addressLin = finder.castView(view, R.id.address_lin, "field 'addressLin'");
    view = finder.findRequiredView(source, R.id.rb_gas_priority, "field 'rbGasPriority'");
    target.rbGasPriority = finder.castView(view, R.id.rb_gas_priority, "field 'rbGasPriority'");
    view = finder.findRequiredView(source, R.id.address_rel, "field 'addressRel'");
    target.addressRel = finder.castView(view, R.id.address_rel, "field 'addressRel'");
    // The debounce here matters most, since onConfirmBind starts a network request. The activity
    // also disables this view while the request runs.
    view = finder.findRequiredView(source, R.id.rl_confirm_bind, "field 'rlConfirmBind' and method 'onConfirmBind'");
    target.rlConfirmBind = finder.castView(view, R.id.rl_confirm_bind, "field 'rlConfirmBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBind();
      }
    });
    // Stored directly without castView because the target field is a plain View.
    view = finder.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
    target.vMasker = view;
    view = finder.findRequiredView(source, R.id.tv_money_eleven, "field 'tvMoneyEleven'");
    target.tvMoneyEleven = finder.castView(view, R.id.tv_money_eleven, "field 'tvMoneyEleven'");
    view = finder.findRequiredView(source, R.id.tv_money_last_month, "field 'tvMoneyLastMonth'");
    target.tvMoneyLastMonth = finder.castView(view, R.id.tv_money_last_month, "field 'tvMoneyLastMonth'");
    view = finder.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard'");
    target.tvIdCard = finder.castView(view, R.id.tv_id_card, "field 'tvIdCard'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
  }

  /**
   * Nulls all 25 fields that bind assigned. Any listener still holds the target, so a click
   * arriving later would still call its handler.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.tvCard = null;
    target.etCardNum = null;
    target.tvOilCardCity = null;
    target.llyCardCity = null;
    target.rbChinaOil = null;
    target.rbChinaSinopec = null;
    target.rgOilCompany = null;
    target.tvTimeLimit = null;
    target.addressText2 = null;
    target.tvTotalMoney = null;
    target.addressRel3 = null;
    target.addressLin = null;
    target.rbGasPriority = null;
    target.addressRel = null;
    target.rlConfirmBind = null;
    target.vMasker = null;
    target.tvMoneyEleven = null;
    target.tvMoneyLastMonth = null;
    target.tvIdCard = null;
    target.etIdCard = null;
  }
}

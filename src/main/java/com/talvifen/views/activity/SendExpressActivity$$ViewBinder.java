/*
 * Fills every @Bind view field of a SendExpressActivity from its layout, wires two click handlers,
 * and clears those fields again on unbind. ButterKnife calls bind with a Finder that looks views
 * up in the source, and calls unbind when the binding is released. Each lookup goes through
 * findRequiredView, so a view missing from the layout throws at bind time with the quoted field
 * description instead of leaving a null field. Field names and view types must stay in step with
 * the declarations in SendExpressActivity and with the ids in its layout.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * Generic in T so the same binder serves SendExpressActivity and any subclass of it. It writes the
 * package-private fields of the target directly, which only works from the same package.
 */
public class SendExpressActivity$$ViewBinder<T extends SendExpressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every step follows one pattern: find by id, cast to the declared field type, then assign. The
   * local view variable is reused, so a listener attached below goes on the view just found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument only appears in the exception message when the id is not found, naming
    // the field the lookup was for.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView checks the widget class and throws with the same description if the layout holds a
    // different widget type.
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // This description names both the field and the click method, since this one view feeds both.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClickBack'");
    target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores further clicks that arrive right after one is handled, so
    // a double tap on back runs onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called on the target captured as final, so the click reaches the instance that was
        // bound.
        target.onClickBack();
      }
    });
    // image and ivMessageCircle are bound here and then hidden by the activity's initViews.
    view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = (View) finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = (ImageView) finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = (View) finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = (RelativeLayout) finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = (View) finder.findRequiredView(source, R.id.rl_tab_title, "field 'rlTabTitle'");
    target.rlTabTitle = (RelativeLayout) finder.castView(view, R.id.rl_tab_title, "field 'rlTabTitle'");
    view = (View) finder.findRequiredView(source, R.id.img_ase_detail, "field 'imgAseDetail'");
    target.imgAseDetail = (ImageView) finder.castView(view, R.id.img_ase_detail, "field 'imgAseDetail'");
    // The tvAseF fields hold sender name, phone and address, and the tvAseS fields below mirror
    // them for the receiver; the activity reads these texts back when building the order.
    view = (View) finder.findRequiredView(source, R.id.tv_ase_fname, "field 'tvAseFname'");
    target.tvAseFname = (TextView) finder.castView(view, R.id.tv_ase_fname, "field 'tvAseFname'");
    view = (View) finder.findRequiredView(source, R.id.tv_ase_fphone, "field 'tvAseFphone'");
    target.tvAseFphone = (TextView) finder.castView(view, R.id.tv_ase_fphone, "field 'tvAseFphone'");
    view = (View) finder.findRequiredView(source, R.id.line_ase, "field 'lineAse'");
    target.lineAse = (LinearLayout) finder.castView(view, R.id.line_ase, "field 'lineAse'");
    view = (View) finder.findRequiredView(source, R.id.tv_ase_fj, "field 'tvAseFj'");
    target.tvAseFj = (TextView) finder.castView(view, R.id.tv_ase_fj, "field 'tvAseFj'");
    view = (View) finder.findRequiredView(source, R.id.tv_ase_faddress, "field 'tvAseFaddress'");
    target.tvAseFaddress = (TextView) finder.castView(view, R.id.tv_ase_faddress, "field 'tvAseFaddress'");
    // rlyGoPosition and relativeLayoutS are the tap targets the activity uses to open the sender
    // and receiver location pickers.
    view = (View) finder.findRequiredView(source, R.id.rly_go_position, "field 'rlyGoPosition'");
    target.rlyGoPosition = (RelativeLayout) finder.castView(view, R.id.rly_go_position, "field 'rlyGoPosition'");
    // The field name relativeLayoutS does not follow the id relative_shou; the lookup uses the id,
    // and the field name only appears in messages.
    view = (View) finder.findRequiredView(source, R.id.relative_shou, "field 'relativeLayoutS'");
    target.relativeLayoutS = (RelativeLayout) finder.castView(view, R.id.relative_shou, "field 'relativeLayoutS'");
    view = (View) finder.findRequiredView(source, R.id.img_ase_detail2, "field 'imgAseDetail2'");
    target.imgAseDetail2 = (ImageView) finder.castView(view, R.id.img_ase_detail2, "field 'imgAseDetail2'");
    view = (View) finder.findRequiredView(source, R.id.tv_ase_sname, "field 'tvAseSname'");
    target.tvAseSname = (TextView) finder.castView(view, R.id.tv_ase_sname, "field 'tvAseSname'");
    view = (View) finder.findRequiredView(source, R.id.tv_ase_sphone, "field 'tvAseSphone'");
    target.tvAseSphone = (TextView) finder.castView(view, R.id.tv_ase_sphone, "field 'tvAseSphone'");
    view = (View) finder.findRequiredView(source, R.id.line_ase_2, "field 'lineAse2'");
    target.lineAse2 = (LinearLayout) finder.castView(view, R.id.line_ase_2, "field 'lineAse2'");
    view = (View) finder.findRequiredView(source, R.id.tv_ase_sj, "field 'tvAseSj'");
    target.tvAseSj = (TextView) finder.castView(view, R.id.tv_ase_sj, "field 'tvAseSj'");
    view = (View) finder.findRequiredView(source, R.id.tv_ase_saddress, "field 'tvAseSaddress'");
    target.tvAseSaddress = (TextView) finder.castView(view, R.id.tv_ase_saddress, "field 'tvAseSaddress'");
    view = (View) finder.findRequiredView(source, R.id.tv_name_label, "field 'tvNameLabel'");
    target.tvNameLabel = (TextView) finder.castView(view, R.id.tv_name_label, "field 'tvNameLabel'");
    view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = (View) finder.findRequiredView(source, R.id.tv_person_detail_address_label, "field 'tvPersonDetailAddressLabel'");
    target.tvPersonDetailAddressLabel = (TextView) finder.castView(view, R.id.tv_person_detail_address_label, "field 'tvPersonDetailAddressLabel'");
    // The spinner's adapter is set later in initViews; binding only stores the reference.
    view = (View) finder.findRequiredView(source, R.id.spinner_send_express, "field 'spinnerSendExpress'");
    target.spinnerSendExpress = (Spinner) finder.castView(view, R.id.spinner_send_express, "field 'spinnerSendExpress'");
    view = (View) finder.findRequiredView(source, R.id.tv_takephoto, "field 'tvTakephoto'");
    target.tvTakephoto = (TextView) finder.castView(view, R.id.tv_takephoto, "field 'tvTakephoto'");
    view = (View) finder.findRequiredView(source, R.id.img_add_photo, "field 'imgAddPhoto'");
    target.imgAddPhoto = (ImageView) finder.castView(view, R.id.img_add_photo, "field 'imgAddPhoto'");
    // The id img_carphoto fills carPhoto and img_close fills closePhoto. The activity sets both to
    // VISIBLE after a photo is set and to GONE after the photo is deleted.
    view = (View) finder.findRequiredView(source, R.id.img_carphoto, "field 'carPhoto'");
    target.carPhoto = (ImageView) finder.castView(view, R.id.img_carphoto, "field 'carPhoto'");
    view = (View) finder.findRequiredView(source, R.id.img_close, "field 'closePhoto'");
    target.closePhoto = (ImageView) finder.castView(view, R.id.img_close, "field 'closePhoto'");
    view = (View) finder.findRequiredView(source, R.id.tv_article_weight, "field 'tvArticleWeight'");
    target.tvArticleWeight = (TextView) finder.castView(view, R.id.tv_article_weight, "field 'tvArticleWeight'");
    view = (View) finder.findRequiredView(source, R.id.gooddetail_image1, "field 'gooddetailImage1'");
    target.gooddetailImage1 = (ImageView) finder.castView(view, R.id.gooddetail_image1, "field 'gooddetailImage1'");
    // Despite its tv prefix, tv_weight must be an EditText in the layout, because the cast target
    // is EditText and the activity reads and rewrites its text.
    view = (View) finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'");
    target.tvWeight = (EditText) finder.castView(view, R.id.tv_weight, "field 'tvWeight'");
    view = (View) finder.findRequiredView(source, R.id.tv_danwei, "field 'tvDanwei'");
    target.tvDanwei = (TextView) finder.castView(view, R.id.tv_danwei, "field 'tvDanwei'");
    view = (View) finder.findRequiredView(source, R.id.gooddetail_image2, "field 'gooddetailImage2'");
    target.gooddetailImage2 = (ImageView) finder.castView(view, R.id.gooddetail_image2, "field 'gooddetailImage2'");
    view = (View) finder.findRequiredView(source, R.id.tv_money_lable, "field 'tvMoneyLable'");
    target.tvMoneyLable = (TextView) finder.castView(view, R.id.tv_money_lable, "field 'tvMoneyLable'");
    view = (View) finder.findRequiredView(source, R.id.tv_money_consult, "field 'tvMoneyConsult'");
    target.tvMoneyConsult = (TextView) finder.castView(view, R.id.tv_money_consult, "field 'tvMoneyConsult'");
    // etMoney holds the price the user offers; the activity parses it as a double when sending.
    view = (View) finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = (EditText) finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_period, "field 'tvPeriod'");
    target.tvPeriod = (TextView) finder.castView(view, R.id.tv_period, "field 'tvPeriod'");
    view = (View) finder.findRequiredView(source, R.id.rb_unlimited, "field 'rbUnlimited'");
    target.rbUnlimited = (RadioButton) finder.castView(view, R.id.rb_unlimited, "field 'rbUnlimited'");
    view = (View) finder.findRequiredView(source, R.id.rb_one_day, "field 'rbOneDay'");
    target.rbOneDay = (RadioButton) finder.castView(view, R.id.rb_one_day, "field 'rbOneDay'");
    view = (View) finder.findRequiredView(source, R.id.rb_three_day, "field 'rbThreeDay'");
    target.rbThreeDay = (RadioButton) finder.castView(view, R.id.rb_three_day, "field 'rbThreeDay'");
    view = (View) finder.findRequiredView(source, R.id.rb_seven_day, "field 'rbSevenDay'");
    target.rbSevenDay = (RadioButton) finder.castView(view, R.id.rb_seven_day, "field 'rbSevenDay'");
    // This is the group whose checked-change listener sets the period index in the activity. That
    // listener switches on the ids of the four radio buttons bound above.
    view = (View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = (View) finder.findRequiredView(source, R.id.tv_reputation_requirements, "field 'tvReputationRequirements'");
    target.tvReputationRequirements = (TextView) finder.castView(view, R.id.tv_reputation_requirements, "field 'tvReputationRequirements'");
    view = (View) finder.findRequiredView(source, R.id.tv_rr, "field 'tvRr'");
    target.tvRr = (TextView) finder.castView(view, R.id.tv_rr, "field 'tvRr'");
    // The activity reads this rating, truncated to an int, as the credit level.
    view = (View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = (View) finder.findRequiredView(source, R.id.et_describle, "field 'etDescrible'");
    target.etDescrible = (EditText) finder.castView(view, R.id.et_describle, "field 'etDescrible'");
    // This is the second view that has both a field and a click method: tapping the send text
    // starts the activity's validation and submit chain.
    view = (View) finder.findRequiredView(source, R.id.tv_send_express, "field 'tvSendExpress' and method 'OnSendBtn'");
    target.tvSendExpress = (TextView) finder.castView(view, R.id.tv_send_express, "field 'tvSendExpress'");
    // Debounced like the back button, so a quick double tap starts OnSendBtn, and with it the
    // submission chain, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSendBtn();
      }
    });
    // The id tv_money_consulty goes to the field tvhelp, which opens the help dialog; it is a
    // different view from tv_money_consult bound above.
    view = (View) finder.findRequiredView(source, R.id.tv_money_consulty, "field 'tvhelp'");
    target.tvhelp = (TextView) finder.castView(view, R.id.tv_money_consulty, "field 'tvhelp'");
    // The activity also looks linear_send up again by id, as the anchor for the photo popup.
    view = (View) finder.findRequiredView(source, R.id.linear_send, "field 'linearSend'");
    target.linearSend = (LinearLayout) finder.castView(view, R.id.linear_send, "field 'linearSend'");
  }

  /**
   * Nulls each field that bind set, in the same order, so the activity keeps no view references
   * after unbinding. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.imgAseDetail = null;
    target.tvAseFname = null;
    target.tvAseFphone = null;
    target.lineAse = null;
    target.tvAseFj = null;
    target.tvAseFaddress = null;
    target.rlyGoPosition = null;
    target.relativeLayoutS = null;
    target.imgAseDetail2 = null;
    target.tvAseSname = null;
    target.tvAseSphone = null;
    target.lineAse2 = null;
    target.tvAseSj = null;
    target.tvAseSaddress = null;
    target.tvNameLabel = null;
    target.etName = null;
    target.tvPersonDetailAddressLabel = null;
    target.spinnerSendExpress = null;
    target.tvTakephoto = null;
    target.imgAddPhoto = null;
    target.carPhoto = null;
    target.closePhoto = null;
    target.tvArticleWeight = null;
    target.gooddetailImage1 = null;
    target.tvWeight = null;
    target.tvDanwei = null;
    target.gooddetailImage2 = null;
    target.tvMoneyLable = null;
    target.tvMoneyConsult = null;
    target.etMoney = null;
    target.tvPeriod = null;
    target.rbUnlimited = null;
    target.rbOneDay = null;
    target.rbThreeDay = null;
    target.rbSevenDay = null;
    target.radioGroup = null;
    target.tvReputationRequirements = null;
    target.tvRr = null;
    target.ratingBar = null;
    target.tvDescribe = null;
    target.etDescrible = null;
    target.tvSendExpress = null;
    target.tvhelp = null;
    // Any field added to bind needs a matching null here.
    target.linearSend = null;
  }
}

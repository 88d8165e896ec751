/*
 * Connects each @Bind field of ConfirmationActivity to the view with the matching id in the
 * activity's layout, and later clears those same fields. bind runs once per bound activity: for
 * each field it finds the view by id and casts it to the field's declared type. unbind sets every
 * one of the 29 fields back to null, so the activity stops holding references to its views. Any
 * code that reads these fields must run after bind and before unbind, or it will see null.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

// Generated code from Butter Knife. Do not modify!
public class ConfirmationActivity$$ViewBinder<T extends com.talvifen.views.activity.ConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails if the id is
   * missing. castView then converts the view to the field's type, which the compiler infers from
   * the assignment. The quoted text is used only to name the field in the error message when
   * either step fails. Because the fields are filled in order, a failure part-way through stops
   * the method and leaves every later field unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup. It only carries the found view from
    // findRequiredView to castView within each pair of lines.
    View view;
    // The lookups follow the same order in which the fields are declared in ConfirmationActivity.
    // Adding a field there means adding a matching pair here and a matching null assignment in
    // unbind.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_message_circle, "field 'ivMessageCircle'");
    target.ivMessageCircle = finder.castView(view, R.id.iv_message_circle, "field 'ivMessageCircle'");
    view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
    target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
    view = finder.findRequiredView(source, R.id.rl_tab_title, "field 'rlTabTitle'");
    target.rlTabTitle = finder.castView(view, R.id.rl_tab_title, "field 'rlTabTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_as_name, "field 'tvItemAsName'");
    target.tvItemAsName = finder.castView(view, R.id.tv_item_as_name, "field 'tvItemAsName'");
    view = finder.findRequiredView(source, R.id.tv_item_as_type, "field 'tvItemAsType'");
    target.tvItemAsType = finder.castView(view, R.id.tv_item_as_type, "field 'tvItemAsType'");
    view = finder.findRequiredView(source, R.id.tv_item_as_weight, "field 'tvItemAsWeight'");
    target.tvItemAsWeight = finder.castView(view, R.id.tv_item_as_weight, "field 'tvItemAsWeight'");
    view = finder.findRequiredView(source, R.id.img_item_as_pictures, "field 'imgItemAsPictures'");
    target.imgItemAsPictures = finder.castView(view, R.id.img_item_as_pictures, "field 'imgItemAsPictures'");
    view = finder.findRequiredView(source, R.id.tv_fperson, "field 'tvFperson'");
    target.tvFperson = finder.castView(view, R.id.tv_fperson, "field 'tvFperson'");
    view = finder.findRequiredView(source, R.id.tv_item_as_fname, "field 'tvItemAsFname'");
    target.tvItemAsFname = finder.castView(view, R.id.tv_item_as_fname, "field 'tvItemAsFname'");
    view = finder.findRequiredView(source, R.id.tv_item_as_address, "field 'tvItemAsAddress'");
    target.tvItemAsAddress = finder.castView(view, R.id.tv_item_as_address, "field 'tvItemAsAddress'");
    view = finder.findRequiredView(source, R.id.tv_item_as_money, "field 'tvItemAsMoney'");
    target.tvItemAsMoney = finder.castView(view, R.id.tv_item_as_money, "field 'tvItemAsMoney'");
    view = finder.findRequiredView(source, R.id.tv_item_as_xdtime, "field 'tvItemAsXdtime'");
    target.tvItemAsXdtime = finder.castView(view, R.id.tv_item_as_xdtime, "field 'tvItemAsXdtime'");
    view = finder.findRequiredView(source, R.id.tv_item_as_jdtime, "field 'tvItemAsJdtime'");
    target.tvItemAsJdtime = finder.castView(view, R.id.tv_item_as_jdtime, "field 'tvItemAsJdtime'");
    view = finder.findRequiredView(source, R.id.tv_item_as_qhtime, "field 'tvItemAsQhtime'");
    target.tvItemAsQhtime = finder.castView(view, R.id.tv_item_as_qhtime, "field 'tvItemAsQhtime'");
    view = finder.findRequiredView(source, R.id.tv_item_as_songdtime, "field 'tvItemAsSongdtime'");
    target.tvItemAsSongdtime = finder.castView(view, R.id.tv_item_as_songdtime, "field 'tvItemAsSongdtime'");
    view = finder.findRequiredView(source, R.id.tv_item_as_sdsx, "field 'tvItemAsSdsx'");
    target.tvItemAsSdsx = finder.castView(view, R.id.tv_item_as_sdsx, "field 'tvItemAsSdsx'");
    view = finder.findRequiredView(source, R.id.tv_item_as_zgys, "field 'tvItemAsZgys'");
    target.tvItemAsZgys = finder.castView(view, R.id.tv_item_as_zgys, "field 'tvItemAsZgys'");
    view = finder.findRequiredView(source, R.id.tv_xy, "field 'tvXy'");
    target.tvXy = finder.castView(view, R.id.tv_xy, "field 'tvXy'");
    // ratingBar is cast to RatingBar, because that is the declared type of the target field. The
    // same rule applies to every other pair, such as LinearLayout for back and RelativeLayout for
    // llyMessage.
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_describle, "field 'tvDescrible'");
    target.tvDescrible = finder.castView(view, R.id.tv_describle, "field 'tvDescrible'");
    view = finder.findRequiredView(source, R.id.tv_send_express, "field 'tvSendExpress'");
    target.tvSendExpress = finder.castView(view, R.id.tv_send_express, "field 'tvSendExpress'");
    view = finder.findRequiredView(source, R.id.activity_scompleted, "field 'activityScompleted'");
    target.activityScompleted = finder.castView(view, R.id.activity_scompleted, "field 'activityScompleted'");
    view = finder.findRequiredView(source, R.id.tv_as_sj_name, "field 'tvAsSjName'");
    target.tvAsSjName = finder.castView(view, R.id.tv_as_sj_name, "field 'tvAsSjName'");
    view = finder.findRequiredView(source, R.id.tv_as_sj_phone, "field 'tvAsSjPhone'");
    target.tvAsSjPhone = finder.castView(view, R.id.tv_as_sj_phone, "field 'tvAsSjPhone'");
    view = finder.findRequiredView(source, R.id.tv_as_sj_address, "field 'tvAsSjAddress'");
    target.tvAsSjAddress = finder.castView(view, R.id.tv_as_sj_address, "field 'tvAsSjAddress'");
    view = finder.findRequiredView(source, R.id.img_as_sphone, "field 'imgAsSphone'");
    target.imgAsSphone = finder.castView(view, R.id.img_as_sphone, "field 'imgAsSphone'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order. After this runs, a late callback
   * that touches one of these views (for example a network response arriving after the screen is
   * closed) will get null instead of a view.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.image = null;
    target.ivMessageCircle = null;
    target.llyMessage = null;
    target.rlTabTitle = null;
    target.tvItemAsName = null;
    target.tvItemAsType = null;
    target.tvItemAsWeight = null;
    target.imgItemAsPictures = null;
    target.tvFperson = null;
    target.tvItemAsFname = null;
    target.tvItemAsAddress = null;
    target.tvItemAsMoney = null;
    target.tvItemAsXdtime = null;
    target.tvItemAsJdtime = null;
    target.tvItemAsQhtime = null;
    target.tvItemAsSongdtime = null;
    target.tvItemAsSdsx = null;
    target.tvItemAsZgys = null;
    target.tvXy = null;
    target.ratingBar = null;
    target.tvDescrible = null;
    target.tvSendExpress = null;
    target.activityScompleted = null;
    target.tvAsSjName = null;
    target.tvAsSjPhone = null;
    target.tvAsSjAddress = null;
    target.imgAsSphone = null;
  }
}

/*
 * Connects each widget field of SCompletedActivity to its view in the layout and later releases
 * them. bind looks up every id through the ButterKnife Finder on the given source, casts the found
 * view to the field's declared type, and stores it on the target. unbind sets those same fields
 * back to null. The two methods cover the same set of fields, so a field added to one must be
 * added to the other. bind must run after the layout holding these ids exists in source, or the
 * first required lookup fails.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * Typed to T extends SCompletedActivity, so the same binder also serves subclasses, which inherit
 * these fields. It reaches the fields by direct assignment, which is why the fields in
 * SCompletedActivity cannot be private.
 */
public class SCompletedActivity$$ViewBinder<T extends SCompletedActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It holds only the latest found view and carries
        // nothing from one pair to the next.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source. So
        // after bind returns, every field below is non-null, because none of these bindings is
        // optional.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView converts the view to the field's type through generic inference, here TextView
        // for tvTitle. If the layout puts a different widget class under tv_title, this step fails
        // with the field name in the message.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // back is declared as a LinearLayout in the activity, so the view under R.id.back must be
        // that class or a subclass of it.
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
        view = finder.findRequiredView(source, R.id.tv_as_sj, "field 'tvAsSj'");
        target.tvAsSj = finder.castView(view, R.id.tv_as_sj, "field 'tvAsSj'");
        view = finder.findRequiredView(source, R.id.tv_as_sj_name, "field 'tvAsSjName'");
        target.tvAsSjName = finder.castView(view, R.id.tv_as_sj_name, "field 'tvAsSjName'");
        view = finder.findRequiredView(source, R.id.ll_as_1, "field 'llAs1'");
        target.llAs1 = finder.castView(view, R.id.ll_as_1, "field 'llAs1'");
        view = finder.findRequiredView(source, R.id.tv_as_phone, "field 'tvAsPhone'");
        target.tvAsPhone = finder.castView(view, R.id.tv_as_phone, "field 'tvAsPhone'");
        view = finder.findRequiredView(source, R.id.tv_as_sj_phone, "field 'tvAsSjPhone'");
        target.tvAsSjPhone = finder.castView(view, R.id.tv_as_sj_phone, "field 'tvAsSjPhone'");
        view = finder.findRequiredView(source, R.id.ll_as_2, "field 'llAs2'");
        target.llAs2 = finder.castView(view, R.id.ll_as_2, "field 'llAs2'");
        view = finder.findRequiredView(source, R.id.tv_as_sj_address, "field 'tvAsSjAddress'");
        target.tvAsSjAddress = finder.castView(view, R.id.tv_as_sj_address, "field 'tvAsSjAddress'");
        view = finder.findRequiredView(source, R.id.ll_as_3, "field 'llAs3'");
        target.llAs3 = finder.castView(view, R.id.ll_as_3, "field 'llAs3'");
        view = finder.findRequiredView(source, R.id.img_as_sphone, "field 'imgAsSphone'");
        target.imgAsSphone = finder.castView(view, R.id.img_as_sphone, "field 'imgAsSphone'");
        view = finder.findRequiredView(source, R.id.tv_item_as_name, "field 'tvItemAsName'");
        target.tvItemAsName = finder.castView(view, R.id.tv_item_as_name, "field 'tvItemAsName'");
        view = finder.findRequiredView(source, R.id.tv_item_as_type, "field 'tvItemAsType'");
        target.tvItemAsType = finder.castView(view, R.id.tv_item_as_type, "field 'tvItemAsType'");
        view = finder.findRequiredView(source, R.id.tv_item_as_weight, "field 'tvItemAsWeight'");
        target.tvItemAsWeight = finder.castView(view, R.id.tv_item_as_weight, "field 'tvItemAsWeight'");
        view = finder.findRequiredView(source, R.id.img_item_as_pictures, "field 'imgItemAsPictures'");
        target.imgItemAsPictures = finder.castView(view, R.id.img_item_as_pictures, "field 'imgItemAsPictures'");
        view = finder.findRequiredView(source, R.id.tv_item_as_fname, "field 'tvItemAsFname'");
        target.tvItemAsFname = finder.castView(view, R.id.tv_item_as_fname, "field 'tvItemAsFname'");
        view = finder.findRequiredView(source, R.id.tv_fad, "field 'tvFad'");
        target.tvFad = finder.castView(view, R.id.tv_fad, "field 'tvFad'");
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
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.tv_describle, "field 'tvDescrible'");
        target.tvDescrible = finder.castView(view, R.id.tv_describle, "field 'tvDescrible'");
        view = finder.findRequiredView(source, R.id.tv_shensu, "field 'tvShensu'");
        target.tvShensu = finder.castView(view, R.id.tv_shensu, "field 'tvShensu'");
        // reComplain and tvComplain are bound separately, but the activity hides both together
        // when an order has no complaint text.
        view = finder.findRequiredView(source, R.id.re_complain, "field 'reComplain'");
        target.reComplain = finder.castView(view, R.id.re_complain, "field 'reComplain'");
        view = finder.findRequiredView(source, R.id.tv_complain, "field 'tvComplain'");
        target.tvComplain = finder.castView(view, R.id.tv_complain, "field 'tvComplain'");
        view = finder.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia'");
        target.tvPingjia = finder.castView(view, R.id.tv_pingjia, "field 'tvPingjia'");
        view = finder.findRequiredView(source, R.id.re_pingjia, "field 'rePingjia'");
        target.rePingjia = finder.castView(view, R.id.re_pingjia, "field 'rePingjia'");
        // The id re_pjcontent is stored in the field named relativeLayout, so searching for the
        // field by the id name will not find it. The id, the field and the message text must be
        // renamed together.
        view = finder.findRequiredView(source, R.id.re_pjcontent, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.re_pjcontent, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.tv_pj_name, "field 'tvPjName'");
        target.tvPjName = finder.castView(view, R.id.tv_pj_name, "field 'tvPjName'");
        view = finder.findRequiredView(source, R.id.tv_pj_content, "field 'tvPjContent'");
        target.tvPjContent = finder.castView(view, R.id.tv_pj_content, "field 'tvPjContent'");
        view = finder.findRequiredView(source, R.id.img_pingicon, "field 'imgPingicon'");
        target.imgPingicon = finder.castView(view, R.id.img_pingicon, "field 'imgPingicon'");
        view = finder.findRequiredView(source, R.id.tv_hzc, "field 'tvHzc'");
        target.tvHzc = finder.castView(view, R.id.tv_hzc, "field 'tvHzc'");
        view = finder.findRequiredView(source, R.id.tv_send_express, "field 'tvSendExpress'");
        target.tvSendExpress = finder.castView(view, R.id.tv_send_express, "field 'tvSendExpress'");
        // The root container is bound last, but the order does not matter, because each lookup is
        // independent of the others.
        view = finder.findRequiredView(source, R.id.activity_scompleted, "field 'activityScompleted'");
        target.activityScompleted = finder.castView(view, R.id.activity_scompleted, "field 'activityScompleted'");
    }

    /**
     * Clears every reference set by bind, so the target no longer holds the views once its layout
     * is torn down. It does not remove listeners already attached to those views.
     */
    @Override
    public void unbind(T target) {
        // Nulling is plain assignment, so calling unbind twice is harmless. Any use of a field
        // after unbind throws a NullPointerException.
        target.tvTitle = null;
        target.back = null;
        target.image = null;
        target.ivMessageCircle = null;
        target.llyMessage = null;
        target.rlTabTitle = null;
        target.tvAsSj = null;
        target.tvAsSjName = null;
        target.llAs1 = null;
        target.tvAsPhone = null;
        target.tvAsSjPhone = null;
        target.llAs2 = null;
        target.tvAsSjAddress = null;
        target.llAs3 = null;
        target.imgAsSphone = null;
        target.tvItemAsName = null;
        target.tvItemAsType = null;
        target.tvItemAsWeight = null;
        target.imgItemAsPictures = null;
        target.tvItemAsFname = null;
        target.tvFad = null;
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
        target.tvShensu = null;
        target.reComplain = null;
        target.tvComplain = null;
        target.tvPingjia = null;
        target.rePingjia = null;
        target.relativeLayout = null;
        target.tvPjName = null;
        target.tvPjContent = null;
        target.imgPingicon = null;
        target.tvHzc = null;
        target.tvSendExpress = null;
        target.activityScompleted = null;
    }
}

/*
 * Renders a comment row: the author's avatar loaded with Glide, the author's name, the appraisal
 * text with emoji replaced and tinted, and the registration time.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.avoscloud.leanchatlib.controller.EmotionHelper;
import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.CommentDetailBean;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class CommentDetailAdapter extends CommonAdapter<CommentDetailBean.DataBean.EvaluateBean> {

    public CommentDetailAdapter(Context context, List<CommentDetailBean.DataBean.EvaluateBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    public void convert(ViewHolder holder, CommentDetailBean.DataBean.EvaluateBean commentDetailBean) {
        final int position = holder.getPosition();
        ImageView logo = (ImageView) holder.getView(R.id.iv_comment_logo);
        TextView name = (TextView) holder.getView(R.id.tv_comment_name);
        TextView content = (TextView) holder.getView(R.id.tv_comment_title);
        TextView time = (TextView) holder.getView(R.id.tv_time_comment);
        // getUser() must return a user, because both the avatar and the name are read from it.
        String avataraddress = commentDetailBean.getUser().getAvataraddress();
        Glide.with(mContext).load(avataraddress).into(logo);
        name.setText(commentDetailBean.getUser().getUsername());
        // replaceEmoj returns a SpannableString built from the appraisal text; a null result
        // leaves the content view unchanged.
        SpannableString mspStr = EmotionHelper.
                replaceEmoj(mContext, commentDetailBean.getAppraise());
        if (mspStr != null) {
            // The color span runs from 0 to the length of the raw appraisal string and paints the
            // text with the fully opaque ARGB value 0xFF325686.
            mspStr.setSpan(new ForegroundColorSpan(0xFF325686), 0, commentDetailBean.getAppraise().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setText(mspStr);
        }
        time.setText(commentDetailBean.getRegisterdata());
    }


}

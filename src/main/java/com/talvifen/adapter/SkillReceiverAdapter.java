/*
 * Binds other users' offers to rows showing avatar, sex icon, age and nickname, then chooses which
 * price panels to show from two amounts, the phone price and the offline price. A zero offline
 * price shows the phone panel alone; otherwise a zero phone price shows the offline panel alone;
 * with both nonzero both panels are shown. Fields are read directly from the bean, which must not
 * be null.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.talvifen.R;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.Utils;
import com.talvifen.widget.radar.CircleImageView;

import java.util.List;

public class SkillReceiverAdapter extends CommonAdapter<OtherOffersResult.DataBean> {
    private String serviceType;

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public SkillReceiverAdapter(Context context, List<OtherOffersResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, OtherOffersResult.DataBean dataBean) {
        holder.getPosition();
        CircleImageView civAvatar = holder.getView(R.id.civ_avatar);
        GlideUtils.display(civAvatar, dataBean.parentavatarimageurl);
        ImageView ivSex = holder.getView(R.id.iv_sex);
        if (dataBean.skillssex == 0) {
            ivSex.setImageResource(R.drawable.women);
        } else {
            ivSex.setImageResource(R.drawable.man);
        }
        // dateofbirth must start with a four-digit year; month and day are ignored. A missing or
        // shorter value shows no age.
        holder.setText(R.id.tv_age, Utils.ageText(dataBean.dateofbirth));
        holder.setText(R.id.tv_nick, dataBean.parentusername);
        // Tested first, so when both amounts are 0 this branch wins and the phone panel shows a
        // zero price.
        if (dataBean.getordersprice == 0) {
            // A null unit leaves the price text as it was, but the panels below are still
            // switched.
            if (dataBean.phonegenre != null) {
                // A unit that already begins with the yuan string is appended right after the
                // amount; otherwise yuan and a slash are inserted, so 30 with unit hour reads 30,
                // yuan, /hour.
                if (dataBean.phonegenre.startsWith(mContext.getString(R.string.yuan))) {
                    holder.setText(R.id.tv_phone_offer, dataBean.phonemoney + dataBean.phonegenre);
                } else {
                    holder.setText(R.id.tv_phone_offer, dataBean.phonemoney + mContext.getString(R.string.yuan) + "/" + dataBean.phonegenre);
                }

            }
            holder.setVisible(R.id.lly_phone_offer, true);
            holder.setVisible(R.id.lly_skill_type, false);
        }else if (dataBean.phonemoney == 0) {
            if (dataBean.skillsgenre != null) {
                if (dataBean.skillsgenre.startsWith(mContext.getString(R.string.yuan))) {
                    holder.setText(R.id.tv_offline_offer, dataBean.getordersprice + dataBean.skillsgenre);
                } else {
                    holder.setText(R.id.tv_offline_offer, dataBean.getordersprice + mContext.getString(R.string.yuan) + "/" + dataBean.skillsgenre);
                }
            }
            holder.setVisible(R.id.lly_skill_type, true);
            holder.setVisible(R.id.lly_phone_offer, false);
        } else {
            holder.setVisible(R.id.lly_phone_offer, true);
            holder.setVisible(R.id.lly_skill_type, true);
            if (dataBean.phonegenre != null) {
                if (dataBean.phonegenre.startsWith(mContext.getString(R.string.yuan))) {
                    holder.setText(R.id.tv_phone_offer, dataBean.phonemoney + dataBean.phonegenre);
                } else {
                    holder.setText(R.id.tv_phone_offer, dataBean.phonemoney + mContext.getString(R.string.yuan) + "/" + dataBean.phonegenre);
                }
            }
            if (dataBean.skillsgenre != null) {
                if (dataBean.skillsgenre.startsWith(mContext.getString(R.string.yuan))) {
                    holder.setText(R.id.tv_offline_offer, dataBean.getordersprice + dataBean.skillsgenre);
                } else {
                    holder.setText(R.id.tv_offline_offer, dataBean.getordersprice + mContext.getString(R.string.yuan) + "/" + dataBean.skillsgenre);
                }
            }

        }
    }


}

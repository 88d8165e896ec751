/*
 * Binds each skill of a user profile to a row showing its name, certification badge, comment
 * count, phone and offline prices, description and release date.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.bean.UserAccueilResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class SkillsDetailsAdapter extends CommonAdapter<UserAccueilResult.DataBean.SkilllistBean> {

    public SkillsDetailsAdapter(Context context, List<UserAccueilResult.DataBean.SkilllistBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    public void convert(ViewHolder holder, UserAccueilResult.DataBean.SkilllistBean skill) {

        holder.setText(R.id.tv_skill_type, skill.getSkillname());
        // Attestation 0 hides the badge and 1 shows it; any other value leaves the badge as it
        // was.
        if (skill.getAttestation() == 0) {
            holder.getView(R.id.iv_authentication).setVisibility(View.GONE);
        } else if (skill.getAttestation() == 1) {
            holder.getView(R.id.iv_authentication).setVisibility(View.VISIBLE);
        }
        // The count is turned into a String before it is set as text.
        holder.setText(R.id.tv_comment, skill.getCommentsum() + "");
        // Prices are always built as amount, yuan, slash and unit, without checking whether the
        // unit already starts with the currency.
        holder.setText(R.id.tv_tel_price, skill.getPhonemoney() + mContext.getString(R.string.yuan) + "/" + skill.getPhonegenre());
        holder.setText(R.id.tv_line_price, skill.getSkillmoney() + mContext.getString(R.string.yuan) + "/" + skill.getSkillsgenre());
        holder.setText(R.id.tv_skill_describe, skill.getServiceintroduction());
        holder.setText(R.id.tv_time, skill.getReleasedate());
    }
}

/*
 * Shows SkillName.DataBean entries through CommonAdapter with a caller-chosen layout, putting each
 * entry's type in tv_service_title and its data in tv_service_profession_description.
 */
package com.talvifen.adapter;

import android.content.Context;

import com.talvifen.R;
import com.talvifen.bean.SkillName;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class ServiceProfessionAdapter extends CommonAdapter<SkillName.DataBean> {
    public ServiceProfessionAdapter(Context context, List<SkillName.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SkillName.DataBean dataBean) {
        holder.getPosition();
        holder.setText(R.id.tv_service_title, dataBean.type);
        holder.setText(R.id.tv_service_profession_description, dataBean.data);
    }
}

/*
 * Adapts a list of SkillName.DataBean items through CommonAdapter, whose constructor receives the
 * context, items and layout id unchanged.
 */
package com.talvifen.bean;

import android.content.Context;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class OrderJsonAdapter extends CommonAdapter<SkillName.DataBean> {

    public OrderJsonAdapter(Context context, List<SkillName.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Puts the item's type and data strings into the views with ids type and content through the
     * holder.
     */
    @Override
    public void convert(ViewHolder holder, SkillName.DataBean dataBean) {
       holder.setText(R.id.type,dataBean.type);
       holder.setText(R.id.content,dataBean.data);
    }
}

/*
 * Binds entries that show a description, a time and a signed money amount. It also holds an
 * optional OnClickItemListener that is reached through a getter and a setter.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.CheckEntity;

import java.util.List;

public class CheckAdapter extends CommonAdapter<CheckEntity.DataBean> {


    private OnClickItemListener onClickItemListener;

    public CheckAdapter(Context context, List<CheckEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CheckEntity.DataBean dataBean) {
        final int position = holder.getPosition();

        // Each field is written only when the entry and that value are non-null, so a missing
        // value leaves whatever text the view already had.
        if (dataBean != null && dataBean.getDescribes() != null) {
            holder.setText(R.id.tv_describle, "" + dataBean.getDescribes());
        }
        if (dataBean != null && dataBean.getDatetime() != null) {
            holder.setText(R.id.tv_time, "" + dataBean.getDatetime());
        }
        // The amount shows only when money is above zero: flag 1 prefixes "+" and flag 2 prefixes
        // "-". Other flags, and amounts of zero or below, set no text.
        if (dataBean != null && dataBean.getMoney() > 0) {
            if (dataBean.getFlag() == 1) {
                holder.setText(R.id.tv_money, "+" + dataBean.getMoney());
            }
            if (dataBean.getFlag() == 2) {
                holder.setText(R.id.tv_money, "-" + dataBean.getMoney());
            }
        }

    }
    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onClick(int position, View view);
    }

}

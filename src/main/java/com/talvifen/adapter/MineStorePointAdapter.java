/*
 * Shows one points record per list row: its date, the signed points amount and the service type,
 * with the amount colored by the record's flag.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.bean.FindStoreResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class MineStorePointAdapter extends CommonAdapter<FindStoreResult.DataBean.ListBean> {
    public MineStorePointAdapter(Context context, List<FindStoreResult.DataBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, FindStoreResult.DataBean.ListBean listBean) {
        if(listBean != null){
            holder.setText(R.id.tv_date,""+listBean.pointsdatetime);
            // Flag 1 prefixes "+" and flag 2 prefixes "-", each with its own color; for example,
            // points 30 with flag 2 shows "-30". Other flags leave the amount's text and color as
            // they were.
            if(listBean.flag == 1){
                holder.setText(R.id.tv_money,"+" + listBean.points);
                ((TextView)holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#149e27"));

            }else if(listBean.flag == 2){
               holder.setText(R.id.tv_money,"-" + listBean.points);
               ((TextView)holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#ea2f2f"));
            }
            holder.setText(R.id.tv_type,listBean.servicetype);
        }
    }
}

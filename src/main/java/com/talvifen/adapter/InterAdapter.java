/*
 * Fills one list row per points record: the description and time are shown as text, and the points
 * value is shown with a plus or minus sign picked by the record's flag. Rows are built by the
 * shared CommonAdapter base, which calls convert for each item; a click callback type is declared
 * and held for callers to set and read.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.InterEntity;

import java.util.List;

public class InterAdapter extends CommonAdapter<InterEntity.DataBean> {
    private  OnClickItemListener onClickItemListener;

    public InterAdapter(Context context, List<InterEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    @Override
    public void convert(final ViewHolder holder, final InterEntity.DataBean dataBean) {
        holder.getPosition();
        if(dataBean!=null&&dataBean.getDescribes()!=null){
            holder.setText(R.id.tv_describle,""+dataBean.getDescribes());
        }
        if(dataBean!=null&&dataBean.getPointsdatetime()!=null){
            holder.setText(R.id.tv_time,""+dataBean.getPointsdatetime());
        }
        // Negative points and flags other than 1 or 2 leave tv_money as it was; flag 1 with points
        // 50 shows "+50", and flag 2 with points 50 shows "-50".
        if(dataBean!=null&&dataBean.getPoints()>=0){
            if (dataBean.getFlag()==1){
                holder.setText(R.id.tv_money,"+"+dataBean.getPoints());
            }
            if (dataBean.getFlag()==2){
                holder.setText(R.id.tv_money,"-"+dataBean.getPoints());
            }
        }
    }
    public  OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
    public interface OnClickItemListener {
        void onClick(int pos, View view);
    }
}

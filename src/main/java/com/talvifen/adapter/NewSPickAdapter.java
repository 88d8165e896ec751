/*
 * Fills a pickup list row from a NewSPickEntity.DataBean with the order id, job time, recipient
 * name and end address, then shows or hides the delete view from the item's button status. Five
 * views forward clicks to one shared OnClickItemListener with the bind-time position and the
 * clicked view: the two action views, a container, the name text and a pick view. The listener
 * must tell these apart by view id. Clicks are dropped while no listener is set.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.NewSPickEntity;

import java.util.List;

public class NewSPickAdapter extends CommonAdapter<NewSPickEntity.DataBean> {
    /**
     * Read at click time by every handler, so it can be set before or after rows are bound.
     */
    private OnClickItemListener    onClickItemListener;

    public NewSPickAdapter(Context context, List<NewSPickEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, NewSPickEntity.DataBean dataBean) {
        // Captured by all five handlers below; the reported index is the one from this bind.
        final int position = holder.getPosition();
        holder.getView(R.id.tv_nwi_rever).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });

        holder.getView(R.id.tv_nwi_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });
        holder.getView(R.id.ll_nsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });
        // Tapping the name text also calls the shared callback, with R.id.tv_new_sperson as the
        // view.
        holder.getView(R.id.tv_new_sperson).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });
        // The pick view is wired here, but convert never sets its text or visibility.
        holder.getView(R.id.tv_nwi_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });

        //设置订单号码
        if(dataBean!=null&&dataBean.getId()!=null){
            holder.setText(R.id.tv_new_orderid,""+dataBean.getId());
        }
        //设置时间
        if(dataBean!=null&&dataBean.getJobTime()!=null){
            holder.setText(R.id.tv_new_time,""+dataBean.getJobTime());
        }
        //设置姓名
        if(dataBean!=null){
            // The name is passed as returned, with no null check or ""+ conversion.
            holder.setText(R.id.tv_new_sperson,dataBean.getRecipientsName());
        }
        //设置地址
        if(dataBean!=null&&dataBean.getEndAddress()!=null){
            holder.setText(R.id.tv_new_saddress,""+dataBean.getEndAddress());
        }
        //设置按钮，0隐藏 1显示
        if(dataBean!=null&&dataBean.getButtonViewStatus()==0){
            holder.setVisible(R.id.tv_nwi_delete,false);
        }
        //设置按钮，0隐藏 1显示
        if(dataBean!=null&&dataBean.getButtonViewStatus()==1){
            holder.setVisible(R.id.tv_nwi_delete,true);
        }
    }
    public interface OnClickItemListener {
        /**
         * One callback serves all five clickable views; the view argument says which was tapped.
         */
        void onClick(int position, View view);
    }

    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
}

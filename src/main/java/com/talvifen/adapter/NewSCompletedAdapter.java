/*
 * Fills a completed-order list row from a ScompletedEntity.DataBean and maps the numeric order
 * status to a status label and to the text and visibility of two action views. Only the rever view
 * and a detail container forward clicks, both to one shared OnClickItemListener with the bind-time
 * position and the clicked view. The delete view gets no click handler here and is hidden for
 * every handled status. Status codes 0, 4, 5, 6, 9 and 10 are handled. A null item, a negative
 * status or any other code leaves the status and action views unchanged.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.ScompletedEntity;

import java.util.List;

/**
 * S端已完成页面
 */
public class NewSCompletedAdapter extends CommonAdapter<ScompletedEntity.DataBean> {
    /**
     * Read when a click happens, so it can be assigned after the rows are bound.
     */
    private OnClickItemListener onClickItemListener;

    public NewSCompletedAdapter(Context context, List<ScompletedEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ScompletedEntity.DataBean dataBean) {
        // Captured by both handlers below, so a click reports the index from this bind.
        final int position = holder.getPosition();
        holder.getView(R.id.tv_nwi_rever).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });
        holder.getView(R.id.ll_nsi_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });
        //订单号
        if(dataBean!=null&&dataBean.getId()!=null){
            holder.setText(R.id.tv_new_orderid_nfi,""+dataBean.getId());
        }
        //完成时间
        if(dataBean!=null&&dataBean.getOverTime()!=null){
            holder.setText(R.id.tv_new_time,""+dataBean.getOverTime());
        }
        //姓名
        if(dataBean!=null&&dataBean.getRecipientsName()!=null){
            // Unlike several sibling adapters, the name here gets both a null check and the ""+
            // conversion.
            holder.setText(R.id.tv_new_sperson,""+dataBean.getRecipientsName());
        }
        //地址
        if(dataBean!=null&&dataBean.getEndAddress()!=null){
            holder.setText(R.id.tv_new_saddress,""+dataBean.getEndAddress());
        }
        //状态
        if(dataBean!=null&&dataBean.getOrderStatus()>-1){
            //待付款(完成)  隐藏
            if(dataBean.getOrderStatus()==0){
                // Status 0 hides both the delete view and the rever view.
                holder.setText(R.id.tv_nwi_wait,"\u5f85\u4ed8\u6b3e");
                holder.setVisible(R.id.tv_nwi_rever,false);
                holder.setVisible(R.id.tv_nwi_delete,false);
            }
            //待确认支付(完成)  隐藏
            if(dataBean.getOrderStatus()==4){
                holder.setText(R.id.tv_nwi_wait,"\u5f85\u786e\u8ba4\u652f\u4ed8");
                holder.setVisible(R.id.tv_nwi_rever,false);
                holder.setVisible(R.id.tv_nwi_delete,false);
            }
            //待评价（完成）  删除
            if(dataBean.getOrderStatus()==5){
                holder.setText(R.id.tv_nwi_wait,"\u5f85\u8bc4\u4ef7");
                holder.setText(R.id.tv_nwi_rever,"\u5220\u9664");
                holder.setVisible(R.id.tv_nwi_rever,true);
                holder.setVisible(R.id.tv_nwi_delete,false);
            }
            //已完成  删除
            if(dataBean.getOrderStatus()==6){
                holder.setText(R.id.tv_nwi_wait,"\u5df2\u5b8c\u6210");
                holder.setText(R.id.tv_nwi_rever,"\u5220\u9664");
                holder.setVisible(R.id.tv_nwi_rever,true);
                holder.setVisible(R.id.tv_nwi_delete,false);
            }
            //申诉中(完成)  隐藏
            if(dataBean.getOrderStatus()==9){
                holder.setText(R.id.tv_nwi_wait,"\u7533\u8bc9\u4e2d");
                holder.setVisible(R.id.tv_nwi_delete,false);
                holder.setVisible(R.id.tv_nwi_rever,false);
            }
            //申诉完成(完成)   删除
            if(dataBean.getOrderStatus()==10){
                holder.setText(R.id.tv_nwi_wait,"\u7533\u8bc9\u5b8c\u6210");
                holder.setText(R.id.tv_nwi_rever,"\u5220\u9664");
                holder.setVisible(R.id.tv_nwi_rever,true);
                holder.setVisible(R.id.tv_nwi_delete,false);
            }
        }
    }
    public interface OnClickItemListener {
        /**
         * The view passed is either tv_nwi_rever or ll_nsi_detail, the only two views given
         * handlers in convert.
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

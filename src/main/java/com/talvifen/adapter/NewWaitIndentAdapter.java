/*
 * Fills a waiting-order list row from a NewWaitIndentEntity.DataBean with the order id, creation
 * time, recipient name, end address and an optional remaining-time line. The numeric order status
 * then sets a status label, relabels the tv_nwi_rever_nwi action view and shows or hides the
 * delete view. Four views forward clicks to one shared OnClickItemListener with the bind-time
 * position and the clicked view. Status codes 0, 1, 7 and 8 are handled. Any other non-negative
 * code leaves the status label and action views unchanged.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.NewWaitIndentEntity;

import java.util.List;

/**
 * F端 待接单
 */
public class NewWaitIndentAdapter extends CommonAdapter<NewWaitIndentEntity.DataBean> {
    /**
     * Handlers read this field when clicked, so it may be set after the rows are bound.
     */
    private OnClickItemListener    onClickItemListener;

    public NewWaitIndentAdapter(Context context, List<NewWaitIndentEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, NewWaitIndentEntity.DataBean dataBean) {
        // Captured by the four handlers below; a click reports the index from this bind.
        final int position = holder.getPosition();
        // This adapter's first action view is tv_nwi_rever_nwi, not tv_nwi_rever, so listeners
        // shared with sibling adapters must match this id.
        holder.getView(R.id.tv_nwi_rever_nwi).setOnClickListener(new View.OnClickListener() {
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
        holder.getView(R.id.ll_nwi_wait).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });
        holder.getView(R.id.tv_new_sperson).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });

        //设置订单号
        if(dataBean!=null&&dataBean.getId()!=null){
            holder.setText(R.id.tv_new_orderid,""+dataBean.getId());
        }
        //设置时间
        if(dataBean!=null&&dataBean.getCreateTime()!=null){
            holder.setText(R.id.tv_new_time_wait,""+dataBean.getCreateTime());
        }
        //设置姓名
        if(dataBean!=null){
            holder.setText(R.id.tv_new_sperson,dataBean.getRecipientsName());
        }
        //设置地址
        if(dataBean!=null&&dataBean.getEndAddress()!=null){
            holder.setText(R.id.tv_new_saddress,""+dataBean.getEndAddress());
        }
        //设置剩余时间
        if(dataBean!=null&&dataBean.getRemainTime()!=null&&dataBean.getOrderStatus()==1){
            holder.setText(R.id.tv_overplus,"\u5269\u4f59\u65f6\u95f4:"+dataBean.getRemainTime());
            holder.setVisible(R.id.tv_overplus,true);
        }else{
            holder.setVisible(R.id.tv_overplus,false);
        }
        //设置状态
        if(dataBean!=null&&dataBean.getOrderStatus()>-1){
            //待接单
            if(dataBean.getOrderStatus()==1){
                holder.setText(R.id.tv_nwi_wait,"\u5f85\u63a5\u5355");
                // Status 1 hides delete; statuses 0, 7 and 8 show it labelled 删除.
                holder.setVisible(R.id.tv_nwi_delete,false);
                holder.setText(R.id.tv_nwi_rever_nwi,"\u53d6\u6d88");
            }
            //待付款
            if(dataBean.getOrderStatus()==0){
                holder.setText(R.id.tv_nwi_wait,"\u5f85\u4ed8\u6b3e");
                holder.setText(R.id.tv_nwi_rever_nwi,"\u53bb\u4ed8\u6b3e");
                holder.setText(R.id.tv_nwi_delete,"\u5220\u9664");
                holder.setVisible(R.id.tv_nwi_delete,true);
                // Statuses 0 and 7 hide the remaining-time view after the block above. Status 8,
                // or status 1 with no remaining time, is hidden by the block above.
                holder.setVisible(R.id.tv_overplus,false);
            }
            //已取消
            if(dataBean.getOrderStatus()==7){
                holder.setText(R.id.tv_nwi_wait,"\u5df2\u53d6\u6d88");
                holder.setVisible(R.id.tv_overplus,false);
                holder.setText(R.id.tv_nwi_rever_nwi,"\u7f16\u8f91");
                holder.setText(R.id.tv_nwi_delete,"\u5220\u9664");
                holder.setVisible(R.id.tv_nwi_delete,true);
            }
            //已过期
            if(dataBean.getOrderStatus()==8){
                holder.setText(R.id.tv_nwi_wait,"\u5df2\u8fc7\u671f");
                holder.setText(R.id.tv_nwi_rever_nwi,"\u7f16\u8f91");
                holder.setText(R.id.tv_nwi_delete,"\u5220\u9664");
                holder.setVisible(R.id.tv_nwi_delete,true);
            }
        }
    }
    public interface OnClickItemListener {
        /**
         * The view is one of the four ids wired in convert: tv_nwi_rever_nwi, tv_nwi_delete,
         * ll_nwi_wait or tv_new_sperson.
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

/*
 * Fills an in-delivery list row from a NewINdeliverySEntity.DataBean with the order id, cargo-out
 * time, recipient name and end address. Four views, including the name text and a container,
 * forward clicks to one shared OnClickItemListener with the bind-time position and the clicked
 * view. Unlike the sibling adapters, it sets no visibility or labels, so the action views keep
 * whatever state they already had.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.NewINdeliverySEntity;

import java.util.List;

/**
 * S端 待送货样式
 */
public class NewSIndeliveryAdapter extends CommonAdapter<NewINdeliverySEntity.DataBean> {
    /**
     * Handlers read this field at click time, so the listener can be registered after binding.
     */
    private OnClickItemListener    onClickItemListener;

    public NewSIndeliveryAdapter(Context context, List<NewINdeliverySEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, NewINdeliverySEntity.DataBean dataBean) {
        // Captured by all four handlers; each click reports the index from this bind.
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
        // The name text is clickable and goes through the same callback, so the listener must
        // check for R.id.tv_new_sperson to handle it.
        holder.getView(R.id.tv_new_sperson).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });
        holder.getView(R.id.nsi_linearlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });

        //设置订单号码
        if(dataBean!=null&&dataBean.getId()!=null){
            holder.setText(R.id.tv_new_orderid_nfi,""+dataBean.getId());
        }
        //设置时间
        if(dataBean!=null&&dataBean.getCargoOutTime()!=null){
            // The time is written to tv_new_time_nsi rather than tv_new_time, so the row layout
            // given to this adapter needs that id.
            holder.setText(R.id.tv_new_time_nsi,""+dataBean.getCargoOutTime());
        }
        //设置姓名
        if(dataBean!=null){
            // The name is passed without a null check or ""+ conversion, unlike the id, time and
            // address.
            holder.setText(R.id.tv_new_sperson,dataBean.getRecipientsName());
        }
        //设置地址
        if(dataBean!=null&&dataBean.getEndAddress()!=null){
            holder.setText(R.id.tv_new_saddress,""+dataBean.getEndAddress());
        }
    }
    public interface OnClickItemListener {
        /**
         * The view is one of the four ids wired in convert: the two action views, the name text or
         * the container.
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

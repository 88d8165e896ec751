/*
 * Fills a pickup list row from an FPickUpEntity.DataBean with the order id, job time, recipient
 * name and end address. It then sets the visibility and fixed label of two action views from the
 * item's add-money status and button status. Four views forward clicks to one shared
 * OnClickItemListener: the two action views, a container and a phone icon. Each click passes the
 * bind-time position and the clicked view, so the listener distinguishes the actions by view id.
 * When no listener has been set, clicks are ignored.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.FPickUpEntity;

import java.util.List;

public class NewFPickAdapter extends CommonAdapter<FPickUpEntity.DataBean> {
    /**
     * Handlers read this field at click time, so the listener may be set before or after the rows
     * are bound.
     */
    private OnClickItemListener onClickItemListener;

    public NewFPickAdapter(Context context, List<FPickUpEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, FPickUpEntity.DataBean dataBean) {
        // This position is captured by the four handlers below; every click from this row reports
        // the index from this bind.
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
        holder.getView(R.id.ll_nfi_fa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });
        // The phone icon uses the same callback as the buttons, so the listener must check for
        // R.id.img_phone to handle it separately.
        holder.getView(R.id.img_phone).setOnClickListener(new View.OnClickListener() {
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
            // The name is passed as returned, without the null check or ""+ conversion that the
            // other fields get.
            holder.setText(R.id.tv_new_sperson,dataBean.getRecipientsName());
        }
        //设置地址
        if(dataBean!=null&&dataBean.getEndAddress()!=null){
            holder.setText(R.id.tv_new_saddress,""+dataBean.getEndAddress());
        }
        //设置加价按钮，0显示 1隐藏
        if(dataBean.getAddMoneyStatus()==0){
            holder.setVisible(R.id.tv_nwi_rever,true);
            holder.setText(R.id.tv_nwi_rever,"\u52a0\u4ef7");
        }
        //设置加价按钮，0显示 1隐藏
        if(dataBean.getAddMoneyStatus()==1){
            holder.setVisible(R.id.tv_nwi_rever,false);
            holder.setText(R.id.tv_nwi_rever,"\u52a0\u4ef7");
        }
        //设置取消订单按钮
        if(dataBean.getButtonViewStatus()==0){
            holder.setVisible(R.id.tv_nwi_delete,false);
            holder.setText(R.id.tv_nwi_delete,"\u53d6\u6d88\u8ba2\u5355");
        }
        //设置取消订单按钮，1显示
        if(dataBean.getButtonViewStatus()==1){
            holder.setVisible(R.id.tv_nwi_delete,true);
            holder.setText(R.id.tv_nwi_delete,"\u53d6\u6d88\u8ba2\u5355");
        }
    }
    public interface OnClickItemListener {
        /**
         * One callback serves all four clickable views; the view argument identifies which one was
         * tapped.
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

/*
 * Fills one list row from a NewIndeliveryFEntity.DataBean with the order id, cargo-out time,
 * recipient name and end address, then shows or hides the delete view according to the item's
 * button status. Three views in the row forward clicks to one shared OnClickItemListener. Each
 * click passes the position captured at bind time and the view that was clicked, so the listener
 * tells the actions apart by view id. Until setOnClickItemListener is called, clicks do nothing.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.NewIndeliveryFEntity;

import java.util.List;

public class NewFIndeliveryAdapter extends CommonAdapter<NewIndeliveryFEntity.DataBean> {
    /**
     * Every row's handlers read this field when a click happens, so a listener set after rows are
     * bound still receives their clicks.
     */
    private OnClickItemListener onClickItemListener;

    public NewFIndeliveryAdapter(Context context, List<NewIndeliveryFEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, NewIndeliveryFEntity.DataBean dataBean) {
        // The position is read once per bind and captured by all three handlers, so a click
        // reports the index from the bind that attached it.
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
        holder.getView(R.id.ll_nfi_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClick(position, v);
            }
        });
            //设置订单号码
            if(dataBean!=null&&dataBean.getId()!=null){
                // The ""+ step turns the id into a String whatever its type; when the id is null,
                // setText is skipped and the view keeps its previous text.
                holder.setText(R.id.tv_new_orderid_nfi,""+dataBean.getId());
            }
            //设置时间
            if(dataBean!=null&&dataBean.getCargoOutTime()!=null){
                holder.setText(R.id.tv_new_time,""+dataBean.getCargoOutTime());
            }
            //设置姓名
            if(dataBean!=null){
                // Unlike the other fields, the name is passed as returned, with no null check and
                // no ""+ conversion.
                holder.setText(R.id.tv_new_sperson,dataBean.getRecipientsName());
            }
            //设置地址
            if(dataBean!=null&&dataBean.getEndAddress()!=null){
                holder.setText(R.id.tv_new_saddress,""+dataBean.getEndAddress());
            }
        //设置按钮，1显示 0隐藏
        if(dataBean.getButtonViewStatus()==0){
            holder.setVisible(R.id.tv_nwi_delete,false);
        }
        //设置按钮，1显示 0隐藏
        if(dataBean.getButtonViewStatus()==1){
            holder.setVisible(R.id.tv_nwi_delete,true);
        }
    }
    public interface OnClickItemListener {
        /**
         * One method serves every clickable view in the row; compare the view's id to decide which
         * action was tapped.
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

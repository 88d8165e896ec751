/*
 * Binds one finished-order row: id, finish time, recipient and address, then an order-status label
 * and up to two action views chosen by status. Four views in the row, including the two action
 * views, send taps to one OnClickItemListener with the row position and the tapped view. The
 * caller tells them apart by view id.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.FCompletedEntity;

import java.util.List;

public class NewFCompletedAdapter extends CommonAdapter<FCompletedEntity.DataBean> {
    public NewFCompletedAdapter(Context context, List<FCompletedEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }
    /**
     * Each tap checks it for null, so it can be set or cleared at any time; a null listener makes
     * taps do nothing.
     */
    private OnClickItemListener onClickItemListener;

    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public void convert(ViewHolder holder, FCompletedEntity.DataBean dataBean) {
        // Captured at bind time; every handler below reports this value rather than a position
        // looked up when tapped.
        final int position = holder.getPosition();

        // The same callback serves the action view, the recipient name, the detail block and the
        // second action view, so the caller must switch on view.getId() to pick the action.
        holder.getView(R.id.tv_nwi_rever).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position, view);
                }

            }
        });

        holder.getView(R.id.tv_new_sperson).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position, view);
                }

            }
        });
        holder.getView(R.id.ll_nfi_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position, view);
                }

            }
        });

        holder.getView(R.id.tv_nwi_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position, view);
                }
            }
        });

        // Id and finish time are boxed and may be null; when null, the view keeps its previous
        // text.
        if (dataBean != null && dataBean.getId() != null) {
            holder.setText(R.id.tv_new_orderid_nfi, dataBean.getId() + "");
        }
        if (dataBean != null && dataBean.getOverTime() != null) {
            holder.setText(R.id.tv_new_time, dataBean.getOverTime() + "");
        }
        if (dataBean != null) {
            // The recipient name doubles as a tap target, which is why it also gets a click
            // handler above.
            holder.setText(R.id.tv_new_sperson, dataBean.getRecipientsName());
        }
        if (dataBean != null && dataBean.getEndAddress() != null) {
            holder.setText(R.id.tv_new_saddress, dataBean.getEndAddress() + "");
        }
        // Both views are hidden and the status label cleared first. Status 0 hides both views.
        // Statuses 5, 6 and 10 show only the action view, and 9 hides both. Statuses 1–3, 7, 8
        // and above 10 show neither view and no status label.
        holder.setText(R.id.tv_nwi_wait, "");
        holder.setVisible(R.id.tv_nwi_rever, false);
        holder.setVisible(R.id.tv_nwi_delete, false);
        // Negative statuses skip every branch and keep the reset state.
        if (dataBean != null && dataBean.getOrderStatus() > -1) {
            if (dataBean.getOrderStatus() == 0) {
                holder.setText(R.id.tv_nwi_wait, "待付款");
                holder.setVisible(R.id.tv_nwi_delete, false);

            }
            // Status 4 shows the confirm-payment action and labels the second view as an appeal,
            // whose visibility then follows getButtonViewStatus.
            if (dataBean.getOrderStatus() == 4) {
                holder.setText(R.id.tv_nwi_wait, "待支付");
                holder.setText(R.id.tv_nwi_rever, "确定支付");
                holder.setText(R.id.tv_nwi_delete, "申诉");
                // Values other than 0 or 1 leave the appeal view hidden.
                if (dataBean.getButtonViewStatus() == 0){
                    holder.setVisible(R.id.tv_nwi_delete, false);
                }
                if (dataBean.getButtonViewStatus() == 1){
                    holder.setVisible(R.id.tv_nwi_delete, true);
                }
                holder.setVisible(R.id.tv_nwi_rever, true);
            }
            if (dataBean.getOrderStatus() == 5) {
                holder.setText(R.id.tv_nwi_wait, "待评价");
                holder.setText(R.id.tv_nwi_rever, "评价");
                holder.setVisible(R.id.tv_nwi_rever, true);
                holder.setVisible(R.id.tv_nwi_delete, false);
            }
            // Statuses 6 and 10 relabel the action view as delete. Since that one view id also
            // means payment or rating in other statuses, the caller has to look up the order at
            // the given position to know which action a tap means.
            if (dataBean.getOrderStatus() == 6) {
                holder.setText(R.id.tv_nwi_wait, "已完成");
                holder.setText(R.id.tv_nwi_rever, "删除");
                holder.setVisible(R.id.tv_nwi_delete, false);
                holder.setVisible(R.id.tv_nwi_rever, true);
            }
            if (dataBean.getOrderStatus() == 9) {
                holder.setText(R.id.tv_nwi_wait, "申诉中");
                holder.setVisible(R.id.tv_nwi_delete, false);
                holder.setVisible(R.id.tv_nwi_rever, false);
            }
            if (dataBean.getOrderStatus() == 10) {
                holder.setText(R.id.tv_nwi_wait, "申诉完成");
                holder.setText(R.id.tv_nwi_rever, "删除");
                holder.setVisible(R.id.tv_nwi_delete, false);
                holder.setVisible(R.id.tv_nwi_rever, true);
            }
        }
    }


    public interface OnClickItemListener {
        public void onClick(int position, View view);
    }
}

/*
 * Fills each row of a same-way order list from a FindExpressResult.DataBean with the poster's
 * avatar, credit, addresses, goods name, expected money, remark, name and distance. The accept and
 * chat buttons report clicks, with the row position, to one OnClickItemListener. Both buttons are
 * hidden on the current user's own orders, found by comparing the order's fuserid with the
 * "user_id" stored through PrefUtils.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.talvifen.R;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.PrefUtils;

import java.text.DecimalFormat;
import java.util.List;

public class SameWayAdapter extends CommonAdapter<FindExpressResult.DataBean> {

    private OnClickItemListener onClickItemListener;

    public SameWayAdapter(Context context, List<FindExpressResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, FindExpressResult.DataBean dataBean) {
        // Captured by both handlers; the listener tells accept from chat by the view it receives.
        final int position = holder.getPosition();
        holder.getView(R.id.iv_accept_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position, v);
                }
            }
        });
        holder.getView(R.id.iv_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position, v);
                }
            }
        });
        // An empty or null url shows the head_lt drawable directly instead of loading through
        // GlideUtils.
        if (!TextUtils.isEmpty(dataBean.url)) {
            GlideUtils.display((ImageView) holder.getView(R.id.circleView), dataBean.url, R.drawable.head_lt);
        } else {
            ((ImageView) holder.getView(R.id.circleView)).setImageResource(R.drawable.head_lt);
        }
        // When the order's fuserid, as a string, equals the stored "user_id", the chat and accept
        // buttons are hidden. Otherwise they are shown again.
        if (TextUtils.equals(String.valueOf(dataBean.fuserid), PrefUtils.getString(mContext, "user_id", ""))) {
            holder.getView(R.id.iv_chat).setVisibility(View.GONE);
            holder.getView(R.id.iv_chat).setClickable(false);
        } else {
            holder.getView(R.id.iv_chat).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_chat).setClickable(true);
        }

        if (TextUtils.equals(String.valueOf(dataBean.fuserid), PrefUtils.getString(mContext, "user_id", ""))) {
            holder.getView(R.id.iv_accept_order).setVisibility(View.GONE);
            holder.getView(R.id.iv_accept_order).setClickable(false);
        } else {
            holder.getView(R.id.iv_accept_order).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_accept_order).setClickable(true);
        }

        // Appending "" turns the numeric values into text for setText.
        holder.setText(R.id.tv_credit, dataBean.credit + "");
        holder.setText(R.id.tv_send_address, dataBean.startaddressin);
        holder.setText(R.id.tv_accept_address, dataBean.endaddressin);
        holder.setText(R.id.tv_thing_name, dataBean.goodsname);
        holder.setText(R.id.tv_send_price, dataBean.expectmoney + "");
        // A null remark leaves just the 备注： prefix.
        holder.setText(R.id.tv_extral_describe, "备注：" + (dataBean.remark == null ? "" : dataBean.remark));
        // Concatenation makes a null fname show as the text null.
        holder.setText(R.id.tv_person_name, dataBean.fname + "");

        // Same metre-to-kilometre formatting as the rush-order list: 300 formats as ".30" and is
        // written "0.30km".
        DecimalFormat df = new DecimalFormat("#.00");
        double distance = dataBean.distance;
        if (df.format(distance / 1000).startsWith(".")) {
            holder.setText(R.id.distance_txt, "0" + df.format(distance / 1000) + "km");
        } else {
            holder.setText(R.id.distance_txt, df.format(distance / 1000) + "km");
        }
    }

    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * 外部设置点击事件
     */
    public interface OnClickItemListener {
        /**
         * position is the row index from holder.getPosition(); v is the clicked view, either the
         * accept button or the chat button.
         */
        void onClick(int position, View v);
    }
}

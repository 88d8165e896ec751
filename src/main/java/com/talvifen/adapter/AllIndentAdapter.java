/*
 * Fills an order row with its id, its creation time, the expected fee followed by the currency
 * string resource, the destination address and a label for its state.
 */
package com.talvifen.adapter;

import android.content.Context;

import com.talvifen.R;
import com.talvifen.bean.AllIndentResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class AllIndentAdapter extends CommonAdapter<AllIndentResult.DataBean> {

    public AllIndentAdapter(Context context, List<AllIndentResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, AllIndentResult.DataBean dataBean) {
        holder.setText(R.id.tv_order_id, dataBean.getExpressorderid());
        holder.setText(R.id.tv_order_create_time, dataBean.getCreatetime());
        holder.setText(R.id.tv_order_freight, dataBean.getExpectmoney() + mContext.getString(R.string.yuan));
        holder.setText(R.id.tv_order_address, dataBean.getEndaddressin());

        // Starts empty so that an orderstate outside 0 to 3 still calls setText, with a blank
        // label.
        String orderState="";
        // Each orderstate from 0 to 3 selects its own string resource: waiting, on delivery,
        // completed or cancelled.
        switch (dataBean.getOrderstate()){
            case 0:
                orderState = mContext.getString(R.string.indent_comment_wait);
                break;
            case 1:
                orderState =  mContext.getString(R.string.indent_comment_on_deliver);
                break;
            case 2:
                orderState =  mContext.getString(R.string.indent_tab_already_complete);
                break;
            case 3:
                orderState =  mContext.getString(R.string.indent_tab_already_cancel);
                break;
            default:
                break;
        }

        holder.setText(R.id.tv_order_state, orderState);

    }


}

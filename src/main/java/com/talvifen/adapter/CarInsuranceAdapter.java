/*
 * Binds an insurance order row: the order id, the creation time, an issue date shown only when
 * present, and a label saying whether the order is issued.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.bean.CarInsuranceResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class CarInsuranceAdapter extends CommonAdapter<CarInsuranceResult.DataBean.WcivListBean> {

    public CarInsuranceAdapter(Context context, List<CarInsuranceResult.DataBean.WcivListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, CarInsuranceResult.DataBean.WcivListBean s) {
        holder.setText(R.id.tv_order_number, s.getOrderid());
        holder.setText(R.id.tv_order_date, s.getCreatetime());
        // A null or empty issuing time hides the whole issue-date block instead of showing a blank
        // value.
        if (TextUtils.isEmpty(s.getIssuingtime())) {
            holder.setVisible(R.id.lly_order_issue_date,false);
        }else {
            holder.setVisible(R.id.lly_order_issue_date,true);
            holder.setText(R.id.tv_order_issue_date, String.valueOf(s.getIssuingtime()));
        }
        TextView mOrder = (TextView) holder.getView(R.id.tv_no_issue_order);
        // Only orderstate 1 gives the not-issued label; every other value shows the issued label.
        if (s.getOrderstate() == 1) {
            mOrder.setText("未出单");
        } else {

            mOrder.setText("已出单");}

    }


}

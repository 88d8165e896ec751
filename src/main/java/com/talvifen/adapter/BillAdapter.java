/*
 * Shows one bill record per row: its money type, its date and an amount that is signed and colored
 * according to flag.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.bean.BillList;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class BillAdapter extends CommonAdapter<BillList.DataBean.ListBean> {

    public BillAdapter(Context context, List<BillList.DataBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, BillList.DataBean.ListBean s) {
        // A null entry leaves every view in the row untouched.
        if (s != null) {
            holder.setText(R.id.tv_type, "" + s.moneytype);
            holder.setText(R.id.tv_date, "" + s.datetime);
            // Flag 1 prefixes "+" and flag 2 prefixes "-", each with its own text color; any other
            // flag leaves the amount text and color as they were.
            if (s.flag == 1) {
                holder.setText(R.id.tv_money, "+" + s.money);
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#149e27"));
            } else if (s.flag == 2) {
                holder.setText(R.id.tv_money, "-" + s.money);
                ((TextView) holder.getView(R.id.tv_money)).setTextColor(Color.parseColor("#ea2f2f"));
            }


        }
    }


}

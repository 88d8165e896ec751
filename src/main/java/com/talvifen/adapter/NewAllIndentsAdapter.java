/*
 * Binds one delivery-order row: cargo name, pay time, price with a currency suffix, a destination
 * city cut from the end address, an icon for each cargo type and a label for each order status.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.enity.AllIndentEntity;

import java.util.List;

public class NewAllIndentsAdapter extends CommonAdapter<AllIndentEntity.DataBean> {

    public NewAllIndentsAdapter(Context context, List<AllIndentEntity.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, AllIndentEntity.DataBean dataBean) {
        holder.setText(R.id.tv_order_id_new, dataBean.getCargoName());
        holder.setText(R.id.tv_order_create_time, dataBean.getPayTime());
        // Money is concatenated with the yuan string, so 12.5 becomes "12.5" followed by that
        // suffix.
        holder.setText(R.id.tv_order_freight, dataBean.getMoney() + mContext.getString(R.string.yuan));
        // orderState starts empty, so statuses outside 1–6 give a blank label rather than the
        // recycled row's text.
        String orderState = "";
        String address=null;
        address = dataBean.getEndAddress();
        // The city is the end address up to and including the first 市: "上海市浦东新区" gives "上海市". An
        // address without 市 shows 北京市 instead.
        int area=address.indexOf("市");
        if (!address.contains("市")){
            holder.setText(R.id.tv_order_address,"北京市");
        }else {
            holder.setText(R.id.tv_order_address,address.substring(0,area+1));
        }

        //0其他货品  1衣服 2食品 3数码产品 4生活用品 5文件 6书籍 7艺术品
        if (dataBean.getCargoType() == 0){
            ((ImageView) holder.getView(R.id.img_type)).setImageResource(R.mipmap.qita);
        }
        if (dataBean.getCargoType() == 1){
            ((ImageView) holder.getView(R.id.img_type)).setImageResource(R.mipmap.yifu);
        }
        if (dataBean.getCargoType() == 2){
            ((ImageView) holder.getView(R.id.img_type)).setImageResource(R.mipmap.shipin);
        }
        if (dataBean.getCargoType() == 3){
            ((ImageView) holder.getView(R.id.img_type)).setImageResource(R.mipmap.shumachanpin);
        }
        if (dataBean.getCargoType() == 4){
            ((ImageView) holder.getView(R.id.img_type)).setImageResource(R.mipmap.shenghuoyongpin);
        }
        if (dataBean.getCargoType() == 5){
            ((ImageView) holder.getView(R.id.img_type)).setImageResource(R.mipmap.wenjian);
        }
        if (dataBean.getCargoType() == 6){
            ((ImageView) holder.getView(R.id.img_type)).setImageResource(R.mipmap.shuji);
        }
        // Cargo types outside 0–7 match none of these checks, so the row keeps whatever icon it
        // last showed.
        if (dataBean.getCargoType() == 7){
            ((ImageView) holder.getView(R.id.img_type)).setImageResource(R.mipmap.yishupin);
        }
        // Maps statuses 1–6 to their labels; any other status falls through, and the empty default
        // from above is shown.
        switch (dataBean.getOrderStatus()){
            case 1:
                orderState = "待接单";
                break;
            case 2:
                orderState = "待取货";
                break;
            case 3:
                orderState = "配送中";
                break;
            case 4:
                orderState = "待确认支付";
                break;
            case 5:
                orderState = "待评价";
                break;
            case 6:
                orderState = "已完成";
                break;
        }
        holder.setText(R.id.tv_order_state,orderState);
    }
}

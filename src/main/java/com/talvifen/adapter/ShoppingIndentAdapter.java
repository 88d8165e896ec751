/*
 * A ListView adapter for the commodities of one order. Each row shows the first image, the name,
 * the sales volume with a "件" suffix, the price, and the purchased count prefixed with "X". Rows
 * are recycled through a ViewHolder kept in the tag, and every field is rewritten on each bind.
 * When there is no image, the image view is cleared so a recycled row does not show an earlier
 * product. getItem returns the position, not the entry.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.OrderStatusResult;
import com.talvifen.utils.GlideUtils;

import java.util.List;

public class ShoppingIndentAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Each entry must have a non-null commodity, because getView dereferences getCommodity()
     * without a check.
     */
    private List<OrderStatusResult.DataBean.OrderCommoditiesBean> orderCommoditiesBeanList;

    public ShoppingIndentAdapter(Context context, List<OrderStatusResult.DataBean.OrderCommoditiesBean> orderCommoditiesBeanList) {
        this.mContext = context;
        this.orderCommoditiesBeanList = orderCommoditiesBeanList;
    }

    @Override
    public int getCount() {
        return orderCommoditiesBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position; callers wanting the entry must index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder =new ViewHolder();
            // Inflated with a null root, so the item root's layout_* attributes are not applied.
            convertView= LayoutInflater.from(mContext).inflate(R.layout.order_details_item,null);
            viewHolder.iv_commodity=(ImageView) convertView.findViewById(R.id.iv_commodity);
            viewHolder.tv_commodity_name=(TextView) convertView.findViewById(R.id.tv_commodity_name);
            viewHolder.tv_commodity_number=(TextView) convertView.findViewById(R.id.tv_commodity_number);
            viewHolder.tv_commodity_price=(TextView) convertView.findViewById(R.id.tv_commodity_price);
            viewHolder.tv_purchase_number=(TextView) convertView.findViewById(R.id.tv_purchase_number);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null commodity throws here, before the null check on the image list.
        List<OrderStatusResult.DataBean.OrderCommoditiesBean.CommodityBean.ComimglistBean>  commodityImgs = orderCommoditiesBeanList.get(position).getCommodity().getComimglist();
        // The image loads only when the commodity has at least one image. A null or empty list
        // clears the view.
        if (commodityImgs != null && commodityImgs.size() > 0)  {
            GlideUtils.display(viewHolder.iv_commodity, commodityImgs.get(0).getUrl());
        } else {
            Glide.clear(viewHolder.iv_commodity);
            viewHolder.iv_commodity.setImageDrawable(null);
        }

        viewHolder.tv_commodity_name.setText(orderCommoditiesBeanList.get(position).getCommodity().getName());
        // For example, a sales volume of 25 is shown as "25件".
        viewHolder.tv_commodity_number.setText(orderCommoditiesBeanList.get(position).getCommodity().getSalesvolume()+"件");
        viewHolder.tv_commodity_price.setText(""+orderCommoditiesBeanList.get(position).getCommodity().getPrice());
        // For example, a total of 3 is shown as "X3".
        viewHolder.tv_purchase_number.setText("X"+orderCommoditiesBeanList.get(position).getTotal());

        return convertView;
    }

    class ViewHolder{
        ImageView iv_commodity;
        TextView tv_commodity_name;
        TextView tv_commodity_number;
        TextView tv_commodity_price;
        TextView tv_purchase_number;
    }

}

/*
 * Binds one order row for the after-sale list. convert clears and refills the ll_commodity
 * container with one item view per commodity in the order, then sets the order's total price, item
 * count and order number. Clicks on the delete button and on the commodity area both go to the
 * single OnItemClickListener given to setListener. That listener receives the clicked view and the
 * row position, and has to check the view to tell the two actions apart.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.bean.OrderStatusResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.GlideUtils;

import java.util.List;

public class OrderAfterSaleAdapter extends CommonAdapter<OrderStatusResult.DataBean> {

    /**
     * Must be set before any row is clicked, because each click handler calls it without a null
     * check.
     */
    private OnItemClickListener listener;

    public OrderAfterSaleAdapter(Context context, List<OrderStatusResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, OrderStatusResult.DataBean dataBean) {
        LinearLayout llCommodity = holder.getView(R.id.ll_commodity);
        //避免复用时重复添加商品视图
        llCommodity.removeAllViews();
        int commoditities = dataBean.getOrderCommodities().size();
        for (int i = 0; i < commoditities; i++) {
            // Each commodity gets a newly inflated item view, so an order with no image shows the
            // layout's default image rather than one left over from an earlier row. With no parent
            // given, addView applies the LinearLayout's default layout parameters.
            View view = LayoutInflater.from(mContext).inflate(R.layout.order_details_item, null, false);
            ImageView ivCommodity = view.findViewById(R.id.iv_commodity);
            TextView tvCommodityName = view.findViewById(R.id.tv_commodity_name);
            TextView tvCommodityNumber = view.findViewById(R.id.tv_commodity_number);
            TextView tvCommodityPrice = view.findViewById(R.id.tv_commodity_price);
            TextView tvPurchaseNumber = view.findViewById(R.id.tv_purchase_number);
            //商品照片
            List<OrderStatusResult.DataBean.OrderCommoditiesBean.CommodityBean.ComimglistBean> commodityImgs = dataBean.getOrderCommodities().get(i).getCommodity().getComimglist();
            // Only the first image is shown. A null or empty list skips loading entirely.
            if (commodityImgs != null && commodityImgs.size() > 0) {
                GlideUtils.display(ivCommodity, commodityImgs.get(0).getUrl());
            }

            tvCommodityName.setText(dataBean.getOrderCommodities().get(i).getCommodity().getName());
            tvCommodityNumber.setText(dataBean.getOrderCommodities().get(i).getCommodity().getSalesvolume() + "件");
            // Concatenating with an empty string turns the price into text, whatever its numeric
            // type.
            tvCommodityPrice.setText("" + dataBean.getOrderCommodities().get(i).getCommodity().getPrice());
            tvPurchaseNumber.setText("X" + dataBean.getOrderCommodities().get(i).getTotal());
            llCommodity.addView(view);
        }
        holder.setText(R.id.tv_price, "" + dataBean.getTotalprice());
        holder.setText(R.id.tv_number, mContext.getString(R.string.photo_total3) + dataBean.getTotal() + mContext.getString(R.string.piece));
        holder.setText(R.id.tv_order_number, dataBean.getNumber());

        // holder.getPosition() is read inside onClick, so the position comes from the moment of
        // the click, not from when the row was bound.
        holder.setOnClickListener(R.id.ib_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getPosition());
            }
        });

        holder.setOnClickListener(R.id.ll_commodity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getPosition());
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}

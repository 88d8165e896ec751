/*
 * Binds one order row for the finished-order list. convert rebuilds the commodity item views under
 * ll_commodity, fills in the price, item count and order number, and then wires three click
 * targets. The delete button, the logistics button and the commodity area all call the one
 * OnItemClickListener given to setListener. Each passes the clicked view and the holder's position
 * at click time, so the listener must check the view to know which action was asked for.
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

public class OrderFinishAdapter extends CommonAdapter<OrderStatusResult.DataBean> {

    /**
     * Must be set before any click, since every handler calls it directly without a null check.
     */
    private OnItemClickListener listener;

    public OrderFinishAdapter(Context context, List<OrderStatusResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, OrderStatusResult.DataBean dataBean) {
        LinearLayout llCommodity = holder.getView(R.id.ll_commodity);
        //避免复用时重复添加商品视图
        llCommodity.removeAllViews();
        // An empty commodity list leaves the container empty, but the order totals below are still
        // filled in.
        int commoditities = dataBean.getOrderCommodities().size();
        for (int i = 0; i < commoditities; i++) {
            // A newly inflated view per commodity means no image or text carries over from a
            // recycled row. With a null root, the LinearLayout's default layout parameters are
            // applied on addView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.order_details_item, null, false);
            ImageView ivCommodity = view.findViewById(R.id.iv_commodity);
            TextView tvCommodityName = view.findViewById(R.id.tv_commodity_name);
            TextView tvCommodityNumber = view.findViewById(R.id.tv_commodity_number);
            TextView tvCommodityPrice = view.findViewById(R.id.tv_commodity_price);
            TextView tvPurchaseNumber = view.findViewById(R.id.tv_purchase_number);
            //商品照片
            List<OrderStatusResult.DataBean.OrderCommoditiesBean.CommodityBean.ComimglistBean> commodityImgs = dataBean.getOrderCommodities().get(i).getCommodity().getComimglist();
            // Only the first image is loaded. A null or empty list leaves the layout's default
            // image in place.
            if (commodityImgs != null && commodityImgs.size() > 0) {
                GlideUtils.display(ivCommodity, commodityImgs.get(0).getUrl());
            }

            tvCommodityName.setText(dataBean.getOrderCommodities().get(i).getCommodity().getName());
            // Shows the commodity's sales volume with a literal 件 suffix, so 12 becomes 12件.
            tvCommodityNumber.setText(dataBean.getOrderCommodities().get(i).getCommodity().getSalesvolume() + "件");
            tvCommodityPrice.setText("" + dataBean.getOrderCommodities().get(i).getCommodity().getPrice());
            tvPurchaseNumber.setText("X" + dataBean.getOrderCommodities().get(i).getTotal());
            llCommodity.addView(view);
        }
        holder.setText(R.id.tv_price, "" + dataBean.getTotalprice());
        // Built from literal text rather than string resources: a total of 3 gives 共3件.
        holder.setText(R.id.tv_number, "共" + dataBean.getTotal() + "件");
        holder.setText(R.id.tv_order_number, dataBean.getNumber());

        holder.setOnClickListener(R.id.ib_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getPosition());
            }
        });

        // Reports through the same callback as delete; only the view argument differs.
        holder.setOnClickListener(R.id.ib_look_logistic, new View.OnClickListener() {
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

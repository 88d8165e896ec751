/*
 * Binds commodity search results into rows through CommonAdapter: name, sales volume with a "件"
 * suffix, price, and the first image. Every field is set on each convert call, and the image is
 * cleared when there is no URL, so a reused row does not keep a previous result's picture.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.SearchCommodityResult;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;
import com.talvifen.utils.GlideUtils;

import java.util.List;

/**
 * 搜索商品的适配器
 */
public class ShoppingSearchAdapter extends CommonAdapter<SearchCommodityResult.DataBean> {


    public ShoppingSearchAdapter(Context context, List<SearchCommodityResult.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SearchCommodityResult.DataBean result) {
        holder.setText(R.id.tv_commodity_name,result.getName());
        // For example, a sales volume of 120 is shown as "120件".
        holder.setText(R.id.tv_commodity_number,result.getSalesvolume()+"件");
        holder.setText(R.id.tv_commodity_price,String.valueOf(result.getPrice()));
        ImageView ivCommodity = holder.getView(R.id.iv_commodity);
        // Only the first image is shown. A null or empty image list leaves no path.
        String  imagePath =  null;
        if (result.getComimglist() != null && !result.getComimglist().isEmpty()) {
            imagePath = result.getComimglist().get(0).getUrl();
        }
        // A null or empty URL clears the image instead of loading.
        if (!TextUtils.isEmpty(imagePath)) {
            GlideUtils.display(ivCommodity,imagePath);
        } else {
            // Cancels any pending load into this reused view before its drawable is removed.
            Glide.clear(ivCommodity);
            ivCommodity.setImageDrawable(null);
        }
    }

}

/*
 * A ListView adapter for cart entries in edit mode that binds only each entry's first commodity
 * image into a recycled row. It reuses convertView with a ViewHolder kept in the view's tag, so
 * child lookups run once per inflated row.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.talvifen.R;
import com.talvifen.bean.ShoppingSelectBean;

import java.util.List;

/**
 * 文件描述：购物车编辑的适配器
 */

public class ShoppingEditAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<ShoppingSelectBean.DataBean.CartsBean> cartbeanList;

    public ShoppingEditAdapter(Context context, List<ShoppingSelectBean.DataBean.CartsBean> cartbeanList) {
        this.context = context;
        this.cartbeanList = cartbeanList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return cartbeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return cartbeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null root, the layout_* attributes on the item's root view are ignored when
            // it is inflated.
            convertView = inflater.inflate(R.layout.item_cart_sharelistview, null);
            viewHolder.cart_sharelistview_image3 = (ImageView) convertView.findViewById(R.id.cart_sharelistview_image3);
            viewHolder.cart_sharelistview_rel = (RelativeLayout) convertView.findViewById(R.id.cart_sharelistview_rel);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each entry needs a non-null commodity with at least one image, otherwise this throws.
        // asBitmap loads a still bitmap, so an animated image shows only its first frame.
        Glide.with(context)
                .load(cartbeanList.get(position)
                        .getCommodity().getComimglist().get(0).getUrl())
                .asBitmap()
                .into(viewHolder.cart_sharelistview_image3);
        return convertView;
    }

    class ViewHolder {
        ImageView cart_sharelistview_image3;
        /**
         * Looked up when the row is inflated, but getView never uses it.
         */
        RelativeLayout cart_sharelistview_rel;
    }
}

/*
 * A ListView adapter that shows each product's first image, name, price and sales volume. Rows are
 * recycled through a ViewHolder held in the view's tag. The image and name are reset on every
 * bind, so a recycled row does not keep the previous product's picture or name. getItem returns
 * null and getItemId returns 0 for every row, so callers must read the data list themselves.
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
import com.talvifen.bean.ShoppingBean;

import java.util.List;

/**
 * 文件描述：全部商品适配器
 */

public class ShoppingEntireAdapter extends BaseAdapter {

    /**
     * Kept by reference and indexed directly in getView; getCount throws if it is null.
     */
    private List<ShoppingBean.DataBean> data;

    private Context context;
    private LayoutInflater inflater;

    public ShoppingEntireAdapter(List<ShoppingBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // A null root means the item root's layout_* attributes are not applied.
            convertView = inflater.inflate(R.layout.item_shopentire, null);
            viewHolder.shopentire_image = (ImageView) convertView.findViewById(R.id.shopentire_image);
            viewHolder.shopentire_text = (TextView) convertView.findViewById(R.id.shopentire_text);
            viewHolder.shopentire_text1 = (TextView) convertView.findViewById(R.id.shopentire_text1);
            viewHolder.shopentire_text2 = (TextView) convertView.findViewById(R.id.shopentire_text2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null or empty image list, or a null first URL, clears the image instead of loading.
        if (data.get(i).getComimglist() != null && !data.get(i).getComimglist().isEmpty()
                && data.get(i).getComimglist().get(0).getUrl()!=null) {
            Glide.with(context)
                    .load(data.get(i).getComimglist().get(0).getUrl())
                    .asBitmap()
                    .into(viewHolder.shopentire_image);
        } else {
            // Cancels a Glide load that may still be pending for the recycled view, then removes
            // the drawable so no stale image stays.
            Glide.clear(viewHolder.shopentire_image);
            viewHolder.shopentire_image.setImageDrawable(null);
        }
        if (data.get(i).getName()!=null) {
            viewHolder.shopentire_text.setText(data.get(i).getName());
        } else {
            // An empty string, so a recycled row does not keep the previous product's name.
            viewHolder.shopentire_text.setText("");
        }
        // Concatenating with "" always gives a non-null string, so the text is always set. A null
        // price object would be shown as "null".
        if ("" + data.get(i).getPrice()!=null) {
            viewHolder.shopentire_text1.setText("" + data.get(i).getPrice());
        }
        // The same rule applies: the sales-volume text is always set, for example 42 is shown as
        // "42".
        if ("" + data.get(i).getSalesVolume()!=null) {
            viewHolder.shopentire_text2.setText("" + data.get(i).getSalesVolume());
        }
        return convertView;
    }

    class ViewHolder {
        ImageView shopentire_image;
        TextView shopentire_text;
        TextView shopentire_text1;
        TextView shopentire_text2;
    }
}

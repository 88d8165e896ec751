/*
 * Shows map POI results as rows with a title and an address, using the row layout the caller
 * passes.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

/**
 * 地址列表
 */
public class NearGasAdapter extends CommonAdapter<PoiItem> {

    public NearGasAdapter(Context context, List<PoiItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PoiItem poiItem) {
        holder.getPosition();


        holder.setText(R.id.name, poiItem.getTitle());
        // City name and snippet are joined with no separator, so "Hangzhou" and "West Lake Rd"
        // give "HangzhouWest Lake Rd".
        holder.setText(R.id.address, poiItem.getCityName() + poiItem.getSnippet());

    }

    /**
     * Kept for callers; convert does not attach it to any view.
     */
    private OnItemClickListener listener;

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}

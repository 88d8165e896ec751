package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.services.help.Tip;
import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

/**
 * 搜索地址
 */
public class NearGasAdapterSearch extends CommonAdapter<Tip> {

    public NearGasAdapterSearch(Context context, List<Tip> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, Tip poiItem) {

        holder.getPosition();
        // Tips with a null district are already gone: notifyDataSetChanged removes them before the
        // list lays out its rows.
        // Name and address are only written when present. Otherwise a reused row keeps its
        // previous text.
        if (poiItem.getName() != null) {
            holder.setText(R.id.name, poiItem.getName());
        }
        if (poiItem.getDistrict() != null && poiItem.getAddress() != null) {
             holder.setText(R.id.address, poiItem.getDistrict() + poiItem.getAddress());
        }

    }

    /**
     * Removes every tip with a null district from the data before the list is told that it
     * changed, so that no row is bound while the data shrinks under the list. The index steps
     * back so the element that shifts into slot j is checked too.
     */
    @Override
    public void notifyDataSetChanged() {
        for (int j = 0; j <getDatas().size() ; j++) {
            if(getDatas().get(j).getDistrict() == null){
                getDatas().remove(j);
                j--;
            }
        }
        super.notifyDataSetChanged();
    }

    /**
     * This class never calls the listener itself. Callers retrieve it through getListener().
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

    // 清除数据
    public void clear() {
        // Empties the data and redraws the list.
        this.getDatas().clear();

        this.notifyDataSetChanged();


    }


}

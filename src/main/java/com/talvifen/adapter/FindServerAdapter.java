/*
 * Fills each row of a place list with the place's name, address and distance in metres, writing
 * each text only when that value is non-null. It also holds a selected index and a radio-button
 * callback that callers set and read through the accessors.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;

import com.talvifen.R;
import com.talvifen.bean.LocationInfo;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

/**
 * 找服务地点列表适配器
 */
public class FindServerAdapter extends CommonAdapter<LocationInfo> {

    public FindServerAdapter(Context context, List<LocationInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * Selected row index, 0 until a caller sets another through setSelectIndex.
     */
    private int selectIndex=0;

    @Override
    public void convert(ViewHolder holder, LocationInfo  locationInfo) {
        int position = holder.getPosition();

        if (locationInfo!=null){
            if (locationInfo.getName()!=null){
                holder.setText(R.id.name, locationInfo.getName());
            }
            if (locationInfo.getAddress()!=null){
                holder.setText(R.id.address, locationInfo.getAddress());
            }
            if (locationInfo.getDistance()!=null){
                // The distance is shown as given with "米" appended, so a distance of 350 becomes
                // "350米".
                holder.setText(R.id.tv_distance, locationInfo.getDistance()+"米");
            }

        }


    }


    public RadioButtonChangeListener getmRadioButtonListener() {
        return mRadioButtonListener;
    }

    public void setmRadioButtonListener(RadioButtonChangeListener mRadioButtonListener) {
        this.mRadioButtonListener = mRadioButtonListener;
    }

    private RadioButtonChangeListener mRadioButtonListener;

    /**
     * Callback that receives a row position together with the radio-button view for that row.
     */
    public interface RadioButtonChangeListener {
        void change(int position, View radioButton);
    }
}

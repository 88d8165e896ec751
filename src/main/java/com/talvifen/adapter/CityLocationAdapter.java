/*
 * Lists locations by name and address and keeps one of them selected through selectIndex, which
 * starts at the first row. Tapping a row, or checking its radio button, sets selectIndex to that
 * position and redraws. Every row then rebinds and checks its button only when its position
 * matches. A radio check also calls the RadioButtonChangeListener with the position and the
 * button.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.talvifen.R;
import com.talvifen.bean.LocationInfo;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class CityLocationAdapter extends CommonAdapter<LocationInfo> {


    /**
     * Position of the selected row; 0 selects the first entry before any user action.
     * setSelectIndex does not redraw, so the new value appears only on the next bind.
     */
    private int selectIndex = 0;

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public CityLocationAdapter(Context context, List<LocationInfo> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, LocationInfo locationInfo) {
        // Captured as final so both handlers write the position of the row this binding belongs
        // to.
        final int currentPosition = holder.getPosition();

        if (locationInfo != null) {
            if (locationInfo.getName() != null) {
                holder.setText(R.id.name, locationInfo.getName());
            }
            if (locationInfo.getAddress() != null) {
                holder.setText(R.id.address, locationInfo.getAddress());
            }
            RadioButton rb = (RadioButton) holder.getView(R.id.map_radio_button);
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectIndex = currentPosition;
                        CityLocationAdapter.this.notifyDataSetChanged();
                        mRadioButtonListener.change(currentPosition,buttonView);
                    }
                }
            });
            // A tap on the row body changes the selection and redraws directly, without calling
            // mRadioButtonListener itself.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectIndex = currentPosition;
                    CityLocationAdapter.this.notifyDataSetChanged();
                }
            });


            // Sets the button from selectIndex on every bind, so while selectIndex is in range
            // only the matching row shows checked.
            if (selectIndex == currentPosition) {
                ((RadioButton) holder.getView(R.id.map_radio_button)).setChecked(true);
            } else {
                ((RadioButton) holder.getView(R.id.map_radio_button)).setChecked(false);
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
     * 接口方法
     */
    public interface RadioButtonChangeListener {
        void change(int position, View v);
    }

}

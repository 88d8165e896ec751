package com.talvifen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * 寄件时选择物品类型的Spinner适配器
 */
public class TestArrayAdapter extends ArrayAdapter<String> {

    public TestArrayAdapter(Context context, String[] stringArray) {
        super(context, android.R.layout.simple_spinner_item, stringArray);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}

package com.talvifen.widget.filter.listener;

import android.view.View;

import com.talvifen.customview.FlowTagLayout;

/**
 * 标签点击监听
 */
public interface OnTagClickListener {
    /**
     * @param parent   标签所在的FlowTagLayout
     * @param view     被点击的标签
     * @param position 标签在adapter中的位置
     */
    void onItemClick(FlowTagLayout parent, View view, int position);
}

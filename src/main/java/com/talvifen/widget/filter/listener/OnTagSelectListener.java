package com.talvifen.widget.filter.listener;

import com.talvifen.customview.FlowTagLayout;

import java.util.List;

/**
 * 标签选中监听，每次选择变化都带上当前全部选中的位置
 */
public interface OnTagSelectListener {
    /**
     * @param parent       标签所在的FlowTagLayout
     * @param selectedList 当前选中的位置，按位置从小到大排列；全部取消时为空列表
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}

package com.talvifen.widget.expandlayout;

/**
 * 可展开/收起的布局
 */
public interface ExpandableLayout {

    /**
     * 展开时收起，收起时展开，带动画
     */
    void toggle();

    /**
     * 带动画展开
     */
    void expand();

    /**
     * 带动画收起
     */
    void collapse();

    /**
     * 不带动画直接设置展开状态，不回调监听
     */
    void setExpanded(boolean expanded);

    boolean isExpanded();

    void setListener(ExpandableLayoutListener listener);
}

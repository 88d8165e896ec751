package com.talvifen.widget.expandlayout;

/**
 * 展开/收起动画的回调
 */
public interface ExpandableLayoutListener {

    void onAnimationStart();

    void onAnimationEnd();

    /**
     * 开始展开之前
     */
    void onPreOpen();

    /**
     * 开始收起之前
     */
    void onPreClose();

    /**
     * 展开完成
     */
    void onOpened();

    /**
     * 收起完成
     */
    void onClosed();
}

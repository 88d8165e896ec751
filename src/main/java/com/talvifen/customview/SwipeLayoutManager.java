package com.talvifen.customview;

import android.view.View;

/**
 * 描述：记住列表中当前侧滑打开的条目，保证同一时间只有一个条目是打开的。
 * 列表删除或刷新前先closeCurrentLayout再clearCurrentLayout，避免复用的条目保持打开状态。
 * app里没有登记条目的调用方，currentLayout一直为空，关闭时没有要关的条目。
 */
public class SwipeLayoutManager {

    private static SwipeLayoutManager mInstance = new SwipeLayoutManager();

    /**
     * 当前打开的侧滑条目，打开时内容被向左滚出以露出后面的按钮
     */
    private View currentLayout;

    private SwipeLayoutManager() {
    }

    public static SwipeLayoutManager getInstance() {
        return mInstance;
    }

    /**
     * 关闭当前打开的条目，内容滚回原位
     */
    public void closeCurrentLayout() {
        if (currentLayout != null) {
            currentLayout.scrollTo(0, 0);
        }
    }

    /**
     * 清空记录
     */
    public void clearCurrentLayout() {
        currentLayout = null;
    }
}

package com.talvifen.customview;

import android.view.View;

/**
 * 描述：ScrollableLayout的辅助类，记录当前显示的可滚动页面（如ViewPager当前页的列表），
 * 用来判断内部列表是否已经滚到顶部。
 */
public class ScrollableHelper {

    private ScrollableContainer mCurrentScrollableContainer;

    /**
     * 提供内部可滚动View的页面，例如ScrollAbleFragment
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    /**
     * ViewPager切换页面时调用，把当前页面设为跟随滚动的容器
     */
    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    private View getScrollableView() {
        if (mCurrentScrollableContainer == null) {
            return null;
        }
        return mCurrentScrollableContainer.getScrollableView();
    }

    /**
     * 内部列表是否在顶部；还没有页面或页面还没有创建列表时视为在顶部
     */
    public boolean isTop() {
        View scrollableView = getScrollableView();
        if (scrollableView == null) {
            return true;
        }
        return !scrollableView.canScrollVertically(-1);
    }
}

/*
 * SwipeRefreshLayout that stops intercepting a touch sequence once the finger has moved further
 * sideways than vertically from where it went down.
 */
package com.talvifen.customview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomRefreshLayout extends SwipeRefreshLayout {
    private int mLastX;
    private int mLastY;
    public CustomRefreshLayout(Context context) {
        super(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 横向滑动时不拦截，交给子view处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The down point is the reference for every later move, so the test uses total
                // displacement, not per-event steps.
                mLastX = (int) ev.getX();
                mLastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) ev.getX();
                int currentY = (int) ev.getY();
                int dx = currentX-mLastX;
                int dy = currentY-mLastY;
                // For example dx=30, dy=10 returns false here; dx=10, dy=30 or an equal split
                // falls through to the normal refresh handling.
                if(Math.abs(dx)>Math.abs(dy))
                    return false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

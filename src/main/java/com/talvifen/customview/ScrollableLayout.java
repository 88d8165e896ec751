package com.talvifen.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 描述：头部可滚出的竖直布局。第一个子View是头部，其余子View（标签栏、ViewPager）在下面。
 * 上滑时先把头部滚出屏幕，头部完全滚出后手势交给内部列表；
 * 下滑时只有内部列表在顶部（见ScrollableHelper.isTop）才把头部滚回来。
 */
public class ScrollableLayout extends LinearLayout {

    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private ScrollableHelper mHelper;

    private int mTouchSlop;
    private int mMinimumVelocity;
    private int mMaximumVelocity;

    /**
     * 头部高度，也是布局最多能滚动的距离
     */
    private int maxY = 0;

    private float mDownX;
    private float mDownY;
    private float mLastY;
    /**
     * 本次手势的方向已经判断过
     */
    private boolean mDirectionDecided;
    private boolean mVerticalDrag;
    /**
     * 布局正在自己滚动，子View已经收到ACTION_CANCEL
     */
    private boolean mChildCancelled;

    public ScrollableLayout(Context context) {
        super(context);
        init(context);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mHelper = new ScrollableHelper();
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    /**
     * 头部已经完全滚出
     */
    private boolean isSticked() {
        return getScrollY() >= maxY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View headView = getChildAt(0);
        if (headView != null) {
            measureChildWithMargins(headView, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            maxY = headView.getMeasuredHeight();
        }
        // 总高度加上头部高度，头部滚出后下面的内容正好占满本布局
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public void scrollTo(int x, int y) {
        if (y > maxY) {
            y = maxY;
        } else if (y < 0) {
            y = 0;
        }
        super.scrollTo(x, y);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float currentX = ev.getX();
        float currentY = ev.getY();
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = currentX;
                mDownY = currentY;
                mLastY = currentY;
                mDirectionDecided = false;
                mVerticalDrag = false;
                mChildCancelled = false;
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = mLastY - currentY;
                mLastY = currentY;
                if (!mDirectionDecided) {
                    float dx = Math.abs(currentX - mDownX);
                    float dy = Math.abs(currentY - mDownY);
                    if (dx > mTouchSlop || dy > mTouchSlop) {
                        mDirectionDecided = true;
                        mVerticalDrag = dy > dx;
                    }
                }
                if (mVerticalDrag) {
                    boolean scrollUp = deltaY > 0 && !isSticked();
                    boolean scrollDown = deltaY < 0 && getScrollY() > 0 && mHelper.isTop();
                    if (scrollUp || scrollDown) {
                        scrollBy(0, Math.round(deltaY));
                        if (!mChildCancelled) {
                            // 布局自己滚动时取消子View的手势，避免列表同时滚动
                            dispatchCopy(ev, MotionEvent.ACTION_CANCEL);
                            mChildCancelled = true;
                        }
                        return true;
                    } else if (mChildCancelled) {
                        // 布局滚到头，把后面的手势重新交给子View
                        dispatchCopy(ev, MotionEvent.ACTION_DOWN);
                        mChildCancelled = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean consumed = mChildCancelled;
                if (mVerticalDrag && mChildCancelled) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    // 手指向上为负速度，布局的scrollY要增加
                    int velocityY = -(int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > mMinimumVelocity) {
                        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, maxY);
                        postInvalidate();
                    }
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mChildCancelled = false;
                if (consumed) {
                    return true;
                }
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    private void dispatchCopy(MotionEvent ev, int action) {
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.setAction(action);
        super.dispatchTouchEvent(copy);
        copy.recycle();
    }
}

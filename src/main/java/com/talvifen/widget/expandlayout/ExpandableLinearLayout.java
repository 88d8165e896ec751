package com.talvifen.widget.expandlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可展开/收起的LinearLayout。收起时高度为0，展开时为全部子View的高度，切换时高度做动画。
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {

    private static final int DURATION = 300;

    private boolean isExpanded = false;
    private boolean isAnimating = false;
    /**
     * 动画过程中当前的高度
     */
    private int animatedHeight;
    /**
     * 全部展开时的高度
     */
    private int layoutSize;
    private ValueAnimator mAnimator;
    private ExpandableLayoutListener listener;

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 先按内容量出展开后的高度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layoutSize = getMeasuredHeight();
        if (isAnimating) {
            setMeasuredDimension(getMeasuredWidth(), animatedHeight);
        } else if (!isExpanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }

    @Override
    public void toggle() {
        if (isExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    public void expand() {
        if (isExpanded) {
            return;
        }
        int from = currentHeight();
        isExpanded = true;
        if (listener != null) {
            listener.onPreOpen();
        }
        animateTo(from, layoutSize);
    }

    @Override
    public void collapse() {
        if (!isExpanded) {
            return;
        }
        int from = currentHeight();
        isExpanded = false;
        if (listener != null) {
            listener.onPreClose();
        }
        animateTo(from, 0);
    }

    @Override
    public void setExpanded(boolean expanded) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        isAnimating = false;
        isExpanded = expanded;
        requestLayout();
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    private int currentHeight() {
        if (isAnimating) {
            return animatedHeight;
        }
        return isExpanded ? layoutSize : 0;
    }

    private void animateTo(int from, int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final boolean opening = isExpanded;
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedHeight = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                isAnimating = false;
                requestLayout();
                if (listener != null) {
                    listener.onAnimationEnd();
                    if (opening) {
                        listener.onOpened();
                    } else {
                        listener.onClosed();
                    }
                }
            }
        });
        animatedHeight = from;
        isAnimating = true;
        mAnimator.start();
    }
}

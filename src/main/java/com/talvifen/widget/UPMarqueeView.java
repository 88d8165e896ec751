package com.talvifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 描述：首页公告走马灯，条目自下而上轮流滚动显示
 */
public class UPMarqueeView extends ViewFlipper {

    /**
     * 每条公告停留的时间
     */
    private static final int INTERVAL = 3000;
    /**
     * 切换动画时间
     */
    private static final int ANIM_DURATION = 500;

    public UPMarqueeView(Context context) {
        super(context);
        init();
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(INTERVAL);
        // 新条目从下方进入，旧条目向上退出
        Animation inAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        inAnim.setDuration(ANIM_DURATION);
        Animation outAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        outAnim.setDuration(ANIM_DURATION);
        setInAnimation(inAnim);
        setOutAnimation(outAnim);
    }

    /**
     * 设置要轮播的条目，替换原来的条目；多于一条时开始轮播
     */
    public void setViews(List<? extends View> views) {
        stopFlipping();
        removeAllViews();
        if (views == null || views.size() == 0) {
            return;
        }
        for (View view : views) {
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }
}

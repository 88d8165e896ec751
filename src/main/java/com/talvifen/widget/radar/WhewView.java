package com.talvifen.widget.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达页的水波纹：从中心不断向外扩散的圆，越往外越淡。显示在窗口上时自动扩散。
 */
public class WhewView extends View {

    /**
     * 每帧间隔
     */
    private static final int FRAME_DELAY = 30;
    /**
     * 每帧扩散的像素
     */
    private static final int STEP = 3;
    /**
     * 相邻两圈之间的距离
     */
    private static final int WAVE_SPACING = 120;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mRadii = new ArrayList<>();
    private boolean mRunning;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            advance();
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public WhewView(Context context) {
        super(context);
        init();
    }

    public WhewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WhewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mRadii.add(0);
    }

    private int maxRadius() {
        return Math.min(getWidth(), getHeight()) / 2;
    }

    /**
     * 所有圈向外扩一步，超出的圈去掉，最里面一圈走出一段距离后补一个新圈
     */
    private void advance() {
        int max = maxRadius();
        for (int i = 0; i < mRadii.size(); i++) {
            mRadii.set(i, mRadii.get(i) + STEP);
        }
        while (!mRadii.isEmpty() && mRadii.get(0) > max) {
            mRadii.remove(0);
        }
        if (mRadii.isEmpty() || mRadii.get(mRadii.size() - 1) >= WAVE_SPACING) {
            mRadii.add(0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int max = maxRadius();
        if (max <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int radius : mRadii) {
            int alpha = (int) (120 * (1 - radius / (float) max));
            if (alpha <= 0) {
                continue;
            }
            mPaint.setAlpha(alpha);
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRunning = true;
        post(mFrame);
    }

    @Override
    protected void onDetachedFromWindow() {
        mRunning = false;
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }
}

package com.talvifen.widget.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达页的水波纹：以中心为圆心的几圈圆，越往外越淡。
 */
public class WhewView extends View {

    /**
     * 相邻两圈之间的距离
     */
    private static final int WAVE_SPACING = 120;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WhewView(Context context) {
        super(context);
        mPaint.setColor(Color.WHITE);
    }

    public WhewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int max = Math.min(getWidth(), getHeight()) / 2;
        for (int radius = WAVE_SPACING; radius <= max; radius += WAVE_SPACING) {
            mPaint.setAlpha((int) (120 * (1 - radius / (float) max)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        }
    }
}

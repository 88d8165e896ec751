package com.talvifen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描述：单行跑马灯TextView，不需要获得焦点也一直滚动（首页公告走马灯的条目）
 */
public class MarqueeTextView2 extends TextView {

    public MarqueeTextView2(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView只有在获得焦点时才跑马灯，这里始终返回true
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}

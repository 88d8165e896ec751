package cn.belvetec.interestingtitlebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可随页面滚动渐变的标题栏。
 * 开启透明后，页面滚动距离在startY以内时标题栏背景全透明，到endY时完全不透明，中间按比例渐变；
 * 透明时标题文字带阴影以便在图片上看清，背景变实时阴影随之淡去。
 * 加入渐变列表的View（返回、菜单按钮等）在渐变过程中先淡出再淡入，两端都完全显示。
 * 布局取自title_bar：title_bar是带背景的标题栏，bar_title是标题。
 */
public class CustomTitleBar extends RelativeLayout {

    private View mBarView;
    private TextView mTitleTextView;
    private final List<View> mFadeViews = new ArrayList<>();

    private boolean mTransparentEnabled = false;
    private int mStartY;
    private int mEndY;
    private int mTextShadowColor;
    private final float mShadowRadius;
    /**
     * 当前的不透明程度，0为全透明，1为不透明
     */
    private float currentFraction = 1f;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.title_bar, this, true);
        mBarView = findViewById(R.id.title_bar);
        mTitleTextView = (TextView) findViewById(R.id.bar_title);
        mTextShadowColor = getResources().getColor(R.color.bar_title_text_shadow);
        mShadowRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
    }

    /**
     * 指定显示标题的TextView
     */
    public void setTitleTextView(TextView titleTextView) {
        this.mTitleTextView = titleTextView;
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    /**
     * 标题栏透明时标题文字阴影的颜色
     */
    public void setTextShadowColor(int color) {
        this.mTextShadowColor = color;
        updateAlpha(currentFraction);
    }

    /**
     * 加入随滚动渐变的View
     */
    public void addViewToFadeList(View view) {
        mFadeViews.add(view);
    }

    /**
     * 开启或关闭滚动透明。开启后从完全透明开始，滚动距离从startY到endY时渐变为不透明
     */
    public void setTransparentEnabled(boolean enabled, int startY, int endY) {
        this.mTransparentEnabled = enabled;
        this.mStartY = startY;
        this.mEndY = endY;
        updateAlpha(enabled ? 0f : 1f);
    }

    /**
     * 页面滚动时调用，scrollY为页面当前的滚动距离
     */
    public void onScroll(int scrollY) {
        if (!mTransparentEnabled) {
            return;
        }
        float fraction;
        if (scrollY <= mStartY) {
            fraction = 0f;
        } else if (scrollY >= mEndY) {
            fraction = 1f;
        } else {
            fraction = (scrollY - mStartY) / (float) (mEndY - mStartY);
        }
        updateAlpha(fraction);
    }

    private void updateAlpha(float fraction) {
        currentFraction = fraction;
        Drawable background = mBarView.getBackground();
        if (background != null) {
            background.mutate().setAlpha((int) (255 * fraction));
        }
        if (mTitleTextView != null) {
            int shadowAlpha = (int) (Color.alpha(mTextShadowColor) * (1 - fraction));
            if (shadowAlpha > 0) {
                mTitleTextView.setShadowLayer(mShadowRadius, 0, 0,
                        (mTextShadowColor & 0x00ffffff) | (shadowAlpha << 24));
            } else {
                mTitleTextView.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
            }
        }
        float viewAlpha = Math.abs(1 - 2 * fraction);
        for (View view : mFadeViews) {
            view.setAlpha(viewAlpha);
        }
    }
}

package com.avoscloud.leanchatlib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * <p>ViewPager的圆点指示器，每页一个圆点，当前页的圆点高亮</p>
 */
public class CircleIndicator extends LinearLayout {
  private static final int COLOR_SELECTED = Color.parseColor("#888888");
  private static final int COLOR_NORMAL = Color.parseColor("#D8D8D8");

  private ViewPager viewPager;
  private int dotSize;
  private int dotMargin;

  public CircleIndicator(Context context) {
    super(context);
    init();
  }

  public CircleIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    dotSize = dp(6);
    dotMargin = dp(4);
  }

  /**
   * 按viewPager的页数生成圆点，并跟随翻页
   */
  public void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
    createIndicators();
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        selectIndicator(position);
      }
    });
  }

  private void createIndicators() {
    removeAllViews();
    int count = viewPager.getAdapter().getCount();
    for (int i = 0; i < count; i++) {
      View dot = new View(getContext());
      LayoutParams params = new LayoutParams(dotSize, dotSize);
      params.leftMargin = dotMargin;
      params.rightMargin = dotMargin;
      addView(dot, params);
    }
    selectIndicator(viewPager.getCurrentItem());
  }

  private void selectIndicator(int position) {
    for (int i = 0; i < getChildCount(); i++) {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(GradientDrawable.OVAL);
      drawable.setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
      getChildAt(i).setBackground(drawable);
    }
  }

  private int dp(float value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        getResources().getDisplayMetrics());
  }
}

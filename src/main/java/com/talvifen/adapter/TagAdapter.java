package com.talvifen.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvifen.R;
import com.talvifen.enity.TypeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowTagLayout的标签适配器：每个数据一个圆角标签，选中时高亮。
 * 默认显示类型名（TypeResult.DataBean.ListBean的categoryname），子类可重写getTagText。
 */
public class TagAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    private final List<T> mDataList;

    public TagAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTagView();
        textView.setText(getTagText(mDataList.get(position)));
        return textView;
    }

    /**
     * 标签上显示的文字
     */
    protected String getTagText(T t) {
        if (t instanceof TypeResult.DataBean.ListBean) {
            return ((TypeResult.DataBean.ListBean) t).getCategoryname();
        }
        return String.valueOf(t);
    }

    /**
     * 在原有数据后面追加数据并刷新
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    private TextView createTagView() {
        int highlight = mContext.getResources().getColor(R.color.colorHighlight);
        int normal = Color.parseColor("#999999");

        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(12), dp(5), dp(12), dp(5));
        textView.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.WHITE, normal}));

        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, roundRect(highlight, highlight));
        background.addState(new int[]{}, roundRect(Color.WHITE, normal));
        textView.setBackground(background);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(5), dp(5), dp(5), dp(5));
        textView.setLayoutParams(params);
        return textView;
    }

    private GradientDrawable roundRect(int fillColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(15));
        drawable.setColor(fillColor);
        drawable.setStroke(dp(1), strokeColor);
        return drawable;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}

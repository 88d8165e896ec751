package com.talvifen.adapter;

import android.content.Context;

/**
 * 发布技能时选择服务时间（周一到周日）的标签适配器，标签直接显示文字
 */
public class WeekAdapter<T> extends TagAdapter<T> {

    public WeekAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTagText(T t) {
        return t.toString();
    }
}

package com.talvifen.adapter;

import android.content.Context;

import com.talvifen.bean.CenterTagResult;

/**
 * 发布技能/需求时选择技能标签的适配器，标签显示CenterTagResult.DataBean.ListBean的categoryname
 */
public class SkillTagAdapter<T> extends TagAdapter<T> {

    public SkillTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getTagText(T t) {
        if (t instanceof CenterTagResult.DataBean.ListBean) {
            return ((CenterTagResult.DataBean.ListBean) t).getCategoryname();
        }
        return super.getTagText(t);
    }
}

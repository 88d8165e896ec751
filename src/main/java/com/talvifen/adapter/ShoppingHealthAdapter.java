/*
 * A CommonAdapter over Strings whose convert binds nothing: each row keeps its inflated layout,
 * and the result of the position lookup is discarded.
 */
package com.talvifen.adapter;

import android.content.Context;

import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

/**
 * 保健用品适配器
 */

public class ShoppingHealthAdapter extends CommonAdapter<String> {
    public ShoppingHealthAdapter(Context context, List<String> ls, int layoutId) {
        super(context, ls, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        holder.getPosition();
    }
}

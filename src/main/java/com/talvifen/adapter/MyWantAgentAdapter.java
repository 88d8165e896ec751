/*
 * Lists strings with a row layout the caller supplies; convert writes nothing to the row, so each
 * row shows the layout as inflated.
 */
package com.talvifen.adapter;

import android.content.Context;

import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

/**
 * 我想要代理
 */

public class MyWantAgentAdapter extends CommonAdapter<String> {
    public MyWantAgentAdapter(Context context, List<String> myagentList, int layoutId) {
        super(context, myagentList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String myagentModel) {
        holder.getPosition();

    }
}

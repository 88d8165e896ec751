/*
 * Adapts a list of strings through CommonAdapter with a caller-supplied layout. convert reads
 * nothing from the string, so no row content is set here.
 */
package com.talvifen.adapter;

import android.content.Context;

import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class SerchServiceDetailAdapter extends CommonAdapter<String> {
    public SerchServiceDetailAdapter(Context context, List<String> serch_ls, int layoutId) {
        super(context, serch_ls, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        holder.getPosition();
    }
}

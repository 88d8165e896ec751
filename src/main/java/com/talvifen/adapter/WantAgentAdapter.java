/*
 * Binds a list of strings to rows of the given layout without setting any view content, so each
 * row shows only what its layout defines.
 */
package com.talvifen.adapter;

import android.content.Context;

import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class WantAgentAdapter extends CommonAdapter<String> {

    public WantAgentAdapter(Context context, List<String> wantagent_list, int layoutId) {
        super(context, wantagent_list, layoutId);

    }

    @Override
    public void convert(ViewHolder holder, String s) {
        holder.getPosition();

    }

}

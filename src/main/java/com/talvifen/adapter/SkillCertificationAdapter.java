/*
 * Binds each string to a row whose skill-type header expands or collapses a certificate block
 * below it; the string itself is never displayed. The toggle keeps no flag of its own but reads
 * the block's visibility on every tap, so the view is the only state, and the arrow image is
 * switched in the same branch to stay in step.
 */
package com.talvifen.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvifen.R;
import com.talvifen.core.CommonAdapter;
import com.talvifen.core.ViewHolder;

import java.util.List;

public class SkillCertificationAdapter extends CommonAdapter<String> {
    public SkillCertificationAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder holder, String s) {
        // Looked up once per bind and captured as finals so the click listener toggles this row's
        // own views.
        final LinearLayout llyCertificate = (LinearLayout) holder.getView(R.id.lly_certificate);
        final ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow);
        holder.getView(R.id.lly_skill_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden certificate block means this tap shows it with the up arrow; the
                // first tap, while it is visible, hides it.
                if (llyCertificate.getVisibility() != View.VISIBLE) {
                    llyCertificate.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.up);
                } else {
                    llyCertificate.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.down);
                }
            }
        });
    }
}

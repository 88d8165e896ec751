/*
 * Connects ShareMessageActivity's title, back button, message bar and list fields to the views
 * with matching ids in its layout, and releases them on unbind. Every lookup is required, so a
 * missing id fails binding with the quoted field name. castView then converts each view to the
 * field's declared type.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ShareMessageActivity$$ViewBinder<T extends ShareMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.lly_message, "field 'lly_message'");
        target.lly_message = finder.castView(view, R.id.lly_message, "field 'lly_message'");
        view = finder.findRequiredView(source, R.id.share_msg_list, "field 'share_msg_list'");
        target.share_msg_list = finder.castView(view, R.id.share_msg_list, "field 'share_msg_list'");

    }

    @Override
    public void unbind(T target) {
        // Clearing all four fields keeps the activity from holding on to views after unbind.
        target.mTvTitle = null;
        target.mBack = null;
        target.lly_message = null;
        target.share_msg_list = null;

    }
}

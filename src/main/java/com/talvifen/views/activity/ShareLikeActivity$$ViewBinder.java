/*
 * Binds the two views of ShareLikeActivity's layout to its annotated fields and clears them on
 * unbind. Each lookup is required, so a layout missing either id fails at bind time, naming the
 * quoted field in the error.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ShareLikeActivity$$ViewBinder<T extends ShareLikeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sharelike_listview, "field 'sharelike_listview'");
        target.sharelike_listview = finder.castView(view, R.id.sharelike_listview, "field 'sharelike_listview'");
        view = finder.findRequiredView(source, R.id.sharelike_back, "field 'sharelike_back'");
        target.sharelike_back = finder.castView(view, R.id.sharelike_back, "field 'sharelike_back'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views once unbound.
        target.sharelike_listview = null;
        target.sharelike_back = null;

    }
}

/*
 * Assigns ShieldNameActivity's five view fields by id, each cast to the field's type. If a view is
 * missing, the lookup fails with the quoted field name. No click listeners are attached here; the
 * activity sets its back listener itself in initListeners. unbind nulls the same five fields, so
 * the activity no longer holds the views.
 */
package com.talvifen.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ShieldNameActivity$$ViewBinder<T extends com.talvifen.views.activity.ShieldNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // back is bound as a plain field; its finish-on-click listener is set by the activity, not
        // here.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
        target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
        target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
    }

    @Override
    public void unbind(T target) {
        // Nulling mirrors bind exactly, one field per lookup.
        target.tvTitle = null;
        target.back = null;
        target.llyMessage = null;
        target.recyclerView = null;
        target.llyNoData = null;
    }
}

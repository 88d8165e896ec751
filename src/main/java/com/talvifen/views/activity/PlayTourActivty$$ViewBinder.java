/*
 * Binds the payment screen's views and click handlers onto a PlayTourActivty instance, then
 * releases them. bind looks up each required view by id in the source and casts it into the
 * matching field on the target. The close, pay-way and confirm views also get a debouncing click
 * listener that forwards to closeView, payWay or Pay. unbind nulls the same six fields so the
 * activity no longer holds the views.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class PlayTourActivty$$ViewBinder<T extends com.talvifen.views.activity.PlayTourActivty> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports an error when the id is absent from the layout, and the quoted
        // text names the field and method in that error.
        view = finder.findRequiredView(source, R.id.pay_mony, "field 'pay_mony'");
        target.pay_mony = finder.castView(view, R.id.pay_mony, "field 'pay_mony'");
        view = finder.findRequiredView(source, R.id.pay_name, "field 'pay_name'");
        target.pay_name = finder.castView(view, R.id.pay_name, "field 'pay_name'");
        view = finder.findRequiredView(source, R.id.pay_close, "field 'pay_close' and method 'closeView'");
        target.pay_close = finder.castView(view, R.id.pay_close, "field 'pay_close'");
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a quick double tap runs the handler once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View p0
            ) {
                target.closeView();
            }
        });
        view = finder.findRequiredView(source, R.id.pay_way, "field 'pay_way' and method 'payWay'");
        target.pay_way = finder.castView(view, R.id.pay_way, "field 'pay_way'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View p0
            ) {
                target.payWay();
            }
        });
        view = finder.findRequiredView(source, R.id.pay_sure, "field 'pay_sure' and method 'Pay'");
        target.pay_sure = finder.castView(view, R.id.pay_sure, "field 'pay_sure'");
        // Pay starts a payment request, so debouncing here keeps a double tap from starting two
        // requests at once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                android.view.View p0
            ) {
                target.Pay();
            }
        });
        view = finder.findRequiredView(source, R.id.pay_way_tv, "field 'pay_way_tv'");
        target.pay_way_tv = finder.castView(view, R.id.pay_way_tv, "field 'pay_way_tv'");
    }

    @Override public void unbind(T target) {
        // Runs when the activity is torn down; after this the fields must not be used until bind
        // runs again.
        target.pay_mony = null;
        target.pay_name = null;
        target.pay_close = null;
        target.pay_way = null;
        target.pay_sure = null;
        target.pay_way_tv = null;
    }
}

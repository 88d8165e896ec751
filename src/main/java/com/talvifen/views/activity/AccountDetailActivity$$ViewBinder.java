/*
 * Connects AccountDetailActivity's eighteen view fields to the views in a layout, and attaches the
 * photo view's click to onClickHeader. bind looks up each ID in source through the finder and
 * casts the view to the field's declared type. The finder fails with the quoted description when a
 * view is missing or has the wrong type. unbind nulls all eighteen fields. The activity's
 * initViews later replaces back with a lookup inside its title header.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;
import com.talvifen.widget.radar.CircleImageView;

public class AccountDetailActivity$$ViewBinder<T extends AccountDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, in field order. The first missing ID stops binding
        // and leaves the later fields unset.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
        target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
        view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
        target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
        view = finder.findRequiredView(source, R.id.lly_right_title, "field 'llyRightTitle'");
        target.llyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'llyRightTitle'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        // The description names both the field and onClickHeader, so a missing photo view fails
        // with a message covering both bindings.
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClickHeader'");
        target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one. A rapid double tap on the photo therefore opens one details screen, not
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickHeader();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.rly_photo, "field 'rlyPhoto'");
        target.rlyPhoto = finder.castView(view, R.id.rly_photo, "field 'rlyPhoto'");
        view = finder.findRequiredView(source, R.id.tv_store_point, "field 'tvStorePoint'");
        target.tvStorePoint = finder.castView(view, R.id.tv_store_point, "field 'tvStorePoint'");
        view = finder.findRequiredView(source, R.id.tv_account_info, "field 'tvAccountInfo'");
        target.tvAccountInfo = finder.castView(view, R.id.tv_account_info, "field 'tvAccountInfo'");
        view = finder.findRequiredView(source, R.id.tv_server_type, "field 'tvServerType'");
        target.tvServerType = finder.castView(view, R.id.tv_server_type, "field 'tvServerType'");
        view = finder.findRequiredView(source, R.id.fly_serverType, "field 'flyServerType'");
        target.flyServerType = finder.castView(view, R.id.fly_serverType, "field 'flyServerType'");
        view = finder.findRequiredView(source, R.id.tv_trade_date, "field 'tvTradeDate'");
        target.tvTradeDate = finder.castView(view, R.id.tv_trade_date, "field 'tvTradeDate'");
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // viewLine is declared as a plain View, so it is stored directly without castView.
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
        target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
        view = finder.findRequiredView(source, R.id.rly_order_layout, "field 'rlyOrderLayout'");
        target.rlyOrderLayout = finder.castView(view, R.id.rly_order_layout, "field 'rlyOrderLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only field references are cleared here. The click listener set in bind remains on the
        // photo view itself.
        target.tvTitle = null;
        target.back = null;
        target.ivFirst = null;
        target.tvSecond = null;
        target.llyRightTitle = null;
        target.content = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.rlyPhoto = null;
        target.tvStorePoint = null;
        target.tvAccountInfo = null;
        target.tvServerType = null;
        target.flyServerType = null;
        target.tvTradeDate = null;
        target.tvOrderNumber = null;
        target.viewLine = null;
        target.ivSecond = null;
        target.rlyOrderLayout = null;
    }
}

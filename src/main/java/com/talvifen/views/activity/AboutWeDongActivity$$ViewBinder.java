/*
 * Connects AboutWeDongActivity's nine view fields to the views in a layout, and detaches them
 * again. bind looks up each ID in source through the finder and casts the view to the field's
 * declared type. The finder fails with the quoted field name when a view is missing or has the
 * wrong type. unbind nulls the same nine fields so the activity no longer holds the views. bind
 * has to run before the activity's listeners and initData read these fields.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class AboutWeDongActivity$$ViewBinder<T extends AboutWeDongActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines finds an ID and then casts and
        // stores it, in field order, so the first missing ID stops binding before later fields are
        // set.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.lly_message, "field 'llyMessage'");
        target.llyMessage = finder.castView(view, R.id.lly_message, "field 'llyMessage'");
        view = finder.findRequiredView(source, R.id.rl_version_update, "field 'rlVersionUpdate'");
        target.rlVersionUpdate = finder.castView(view, R.id.rl_version_update, "field 'rlVersionUpdate'");
        view = finder.findRequiredView(source, R.id.tv_version_number, "field 'tvVersionNumber'");
        target.tvVersionNumber = finder.castView(view, R.id.tv_version_number, "field 'tvVersionNumber'");
        view = finder.findRequiredView(source, R.id.rl_version_description, "field 'rlVersionDescription'");
        target.rlVersionDescription = finder.castView(view, R.id.rl_version_description, "field 'rlVersionDescription'");
        view = finder.findRequiredView(source, R.id.rl_use_manual, "field 'rlUseManual'");
        target.rlUseManual = finder.castView(view, R.id.rl_use_manual, "field 'rlUseManual'");
        view = finder.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedBack'");
        target.rlFeedBack = finder.castView(view, R.id.rl_feedback, "field 'rlFeedBack'");
        view = finder.findRequiredView(source, R.id.sales_return_text, "field 'salesReturnText'");
        target.salesReturnText = finder.castView(view, R.id.sales_return_text, "field 'salesReturnText'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bound above, so the layout's views can be released after
        // unbinding. Any field read afterwards gives null.
        target.tvTitle = null;
        target.back = null;
        target.llyMessage = null;
        target.rlVersionUpdate = null;
        target.tvVersionNumber = null;
        target.rlVersionDescription = null;
        target.rlUseManual = null;
        target.rlFeedBack = null;
        target.salesReturnText = null;
    }
}

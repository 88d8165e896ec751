/*
 * Looks up six views of an OtherAgencyActivity by id and stores each in the matching field, then
 * clears those fields again on unbind. Each lookup uses findRequiredView, which fails instead of
 * returning null when the id is absent. castView then converts the view to the field's declared
 * type. bind has to run before the activity reads any of these fields.
 */
package com.talvifen.views.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class OtherAgencyActivity$$ViewBinder<T extends OtherAgencyActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The last argument only names the field in the error raised when the id is missing or the
		// cast fails.
		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title,
				"field 'tvTitle'");
		view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
		target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
		view = (View) finder.findRequiredView(source, R.id.lly_message,
				"field 'llyMessage'");
		target.llyMessage = (RelativeLayout) finder.castView(view, R.id.lly_message,
				"field 'llyMessage'");
		view = (View) finder.findRequiredView(source, R.id.swipe_refresh,
				"field 'swipeRefresh'");
		target.swipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh,
				"field 'swipeRefresh'");
		view = (View) finder.findRequiredView(source, R.id.lv_other_agency,
				"field 'lvOtherAgency'");
		target.lvOtherAgency = (ListView) finder.castView(view, R.id.lv_other_agency,
				"field 'lvOtherAgency'");
		view = (View) finder.findRequiredView(source, R.id.lly_no_data,
				"field 'llyNoData'");
		target.llyNoData = (LinearLayout) finder.castView(view, R.id.lly_no_data,
				"field 'llyNoData'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields drops the activity's references to the views, so code reading them
		// after unbind gets null.
		target.tvTitle = null;
		target.back = null;
		target.llyMessage = null;
		target.swipeRefresh = null;
		target.lvOtherAgency = null;
		target.llyNoData = null;
	}
}

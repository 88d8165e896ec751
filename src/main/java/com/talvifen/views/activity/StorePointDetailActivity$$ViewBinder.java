/*
 * Copies views out of the store point detail layout into the activity's fields, and clears them
 * again. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and stores it on target. The quoted text names the field, and the Finder reports
 * it if the id is missing or the view has the wrong type. unbind nulls the same eighteen fields,
 * so the activity holds none of those views afterwards.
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

public class StorePointDetailActivity$$ViewBinder<T extends StorePointDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		// One local is reused for every lookup. Each pair of statements first requires the view,
		// then casts and assigns it, so a missing view stops binding at that id and the later
		// fields stay unset.
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.back, "field 'back'");
		target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
		view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
		target.ivFirst = (ImageView) finder.castView(view, R.id.iv_first, "field 'ivFirst'");
		view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
		target.tvSecond = (TextView) finder.castView(view, R.id.tv_second, "field 'tvSecond'");
		view = finder.findRequiredView(source, R.id.lly_right_title, "field 'llyRightTitle'");
		target.llyRightTitle = (LinearLayout) finder.castView(view, R.id.lly_right_title, "field 'llyRightTitle'");
		view = finder.findRequiredView(source, R.id.content, "field 'content'");
		target.content = (FrameLayout) finder.castView(view, R.id.content, "field 'content'");
		// The description names both the field and the click method because this one view serves
		// both. The same lookup result feeds the cast and the listener below.
		view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClickHeader'");
		target.ivPhoto = (CircleImageView) finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
		// DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
		// so a fast double tap calls onClickHeader once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View p0
			) {
				target.onClickHeader();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.rly_photo, "field 'rlyPhoto'");
		target.rlyPhoto = (LinearLayout) finder.castView(view, R.id.rly_photo, "field 'rlyPhoto'");
		view = finder.findRequiredView(source, R.id.tv_store_point, "field 'tvStorePoint'");
		target.tvStorePoint = (TextView) finder.castView(view, R.id.tv_store_point, "field 'tvStorePoint'");
		view = finder.findRequiredView(source, R.id.tv_account_info, "field 'tvAccountInfo'");
		target.tvAccountInfo = (TextView) finder.castView(view, R.id.tv_account_info, "field 'tvAccountInfo'");
		view = finder.findRequiredView(source, R.id.tv_server_type, "field 'tvServerType'");
		target.tvServerType = (TextView) finder.castView(view, R.id.tv_server_type, "field 'tvServerType'");
		view = finder.findRequiredView(source, R.id.fly_serverType, "field 'flyServerType'");
		target.flyServerType = (FrameLayout) finder.castView(view, R.id.fly_serverType, "field 'flyServerType'");
		view = finder.findRequiredView(source, R.id.tv_trade_date, "field 'tvTradeDate'");
		target.tvTradeDate = (TextView) finder.castView(view, R.id.tv_trade_date, "field 'tvTradeDate'");
		view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
		target.tvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
		// viewLine is declared as a plain View, so the found view is stored without castView.
		view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
		target.viewLine = view;
		view = finder.findRequiredView(source, R.id.fl_account_info, "field 'flAccountInfo'");
		target.flAccountInfo = (FrameLayout) finder.castView(view, R.id.fl_account_info, "field 'flAccountInfo'");
		view = finder.findRequiredView(source, R.id.fl_order_id, "field 'flOrderId'");
		target.flOrderId = (FrameLayout) finder.castView(view, R.id.fl_order_id, "field 'flOrderId'");
	}

	/**
	 * Only the fields are cleared; the click listener set on iv_photo in bind stays on that view.
	 */
	@Override
	public void unbind(T target) {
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
		target.flAccountInfo = null;
		target.flOrderId = null;
	}
}

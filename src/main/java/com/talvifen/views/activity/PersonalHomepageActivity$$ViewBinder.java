/*
 * Wires the views of PersonalHomepageActivity's layout into its fields and attaches its click
 * handlers through ButterKnife's Finder. bind looks up each required id in the source, casts it to
 * the field's declared type and stores it on the target. It then hooks the two click containers to
 * carInsurance and oilRecord. unbind clears the same twenty view fields so the activity no longer
 * holds its views. bind has to run after the layout exists and before any bound field is read.
 */
package com.talvifen.views.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;
import com.talvifen.customview.ListViewForScrollView;
import com.talvifen.widget.radar.CircleImageView;

public class PersonalHomepageActivity$$ViewBinder<T extends com.talvifen.views.activity.PersonalHomepageActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView throws when an id is absent from source, so a layout missing one of these
	 * views stops binding at that lookup instead of leaving a null field; the quoted description
	 * only feeds that error message.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recyclerView_visitor, "field 'recyclerViewVisitor'");
		// castView checks the found view against the field's declared type, for example a
		// CircleImageView for ivPersonalHead, and fails with the same description when the types
		// don't match.
		target.recyclerViewVisitor = finder.castView(view, R.id.recyclerView_visitor, "field 'recyclerViewVisitor'");
		view = finder.findRequiredView(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'");
		target.recyclerViewPhoto = finder.castView(view, R.id.recyclerView_photo, "field 'recyclerViewPhoto'");
		view = finder.findRequiredView(source, R.id.recyclerView_agent, "field 'recyclerViewAgent'");
		target.recyclerViewAgent = finder.castView(view, R.id.recyclerView_agent, "field 'recyclerViewAgent'");
		view = finder.findRequiredView(source, R.id.listViewForScrollView, "field 'listViewForScrollView'");
		target.listViewForScrollView = finder.castView(view, R.id.listViewForScrollView, "field 'listViewForScrollView'");
		view = finder.findRequiredView(source, R.id.tv_personal_name, "field 'tvPersonalName'");
		target.tvPersonalName = finder.castView(view, R.id.tv_personal_name, "field 'tvPersonalName'");
		view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
		target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
		view = finder.findRequiredView(source, R.id.iv_gender, "field 'ivGender'");
		target.ivGender = finder.castView(view, R.id.iv_gender, "field 'ivGender'");
		view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
		target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
		target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
		view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
		target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
		view = finder.findRequiredView(source, R.id.iv_idauthentication, "field 'ivIdauthentication'");
		target.ivIdauthentication = finder.castView(view, R.id.iv_idauthentication, "field 'ivIdauthentication'");
		view = finder.findRequiredView(source, R.id.iv_skillscertification, "field 'ivSkillScertification'");
		target.ivSkillScertification = finder.castView(view, R.id.iv_skillscertification, "field 'ivSkillScertification'");
		view = finder.findRequiredView(source, R.id.tv_accessusersum, "field 'tvAccessUsemSum'");
		target.tvAccessUsemSum = finder.castView(view, R.id.tv_accessusersum, "field 'tvAccessUsemSum'");
		view = finder.findRequiredView(source, R.id.tv_isclicksum, "field 'tvIsClickNum'");
		target.tvIsClickNum = finder.castView(view, R.id.tv_isclicksum, "field 'tvIsClickNum'");
		view = finder.findRequiredView(source, R.id.iv_personal_head, "field 'ivPersonalHead'");
		target.ivPersonalHead = finder.castView(view, R.id.iv_personal_head, "field 'ivPersonalHead'");
		view = finder.findRequiredView(source, R.id.tv_recommendsusersum, "field 'tvRecommendsUserSum'");
		target.tvRecommendsUserSum = finder.castView(view, R.id.tv_recommendsusersum, "field 'tvRecommendsUserSum'");
		view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
		target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
		// The field name view_page is kept as the activity declares it; the description string
		// must match it for the error text to name the right field.
		view = finder.findRequiredView(source, R.id.view_page, "field 'view_page'");
		target.view_page = finder.castView(view, R.id.view_page, "field 'view_page'");
		view = finder.findRequiredView(source, R.id.rl_personal_photo, "field 'rlPersonalPhoto'");
		target.rlPersonalPhoto = finder.castView(view, R.id.rl_personal_photo, "field 'rlPersonalPhoto'");
		view = finder.findRequiredView(source, R.id.llt_dots, "field 'llt_dots'");
		target.llt_dots = finder.castView(view, R.id.llt_dots, "field 'llt_dots'");
		// These two views are looked up only to attach listeners and are not stored on the target.
		// DebouncingOnClickListener ignores further clicks until the current one has been handled,
		// so a quick double tap starts the next screen once.
		view = finder.findRequiredView(source, R.id.lly_car_insurance, "method 'carInsurance'");
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						// target is the final parameter captured by the listener, so the click
						// always reaches the instance that was bound.
						target.carInsurance();
					}
				});
		view = finder.findRequiredView(source, R.id.lly_oil_record, "method 'oilRecord'");
		view.setOnClickListener(
				new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.oilRecord();
					}
				});
	}

	/**
	 * Only the view fields are cleared; the click listeners set in bind stay attached to their
	 * views.
	 */
	@Override public void unbind(T target) {
		target.recyclerViewVisitor = null;
		target.recyclerViewPhoto = null;
		target.recyclerViewAgent = null;
		target.listViewForScrollView = null;
		target.tvPersonalName = null;
		target.tvAge = null;
		target.ivGender = null;
		target.tvId = null;
		target.tvAddress = null;
		target.tvDistance = null;
		target.ivIdauthentication = null;
		target.ivSkillScertification = null;
		target.tvAccessUsemSum = null;
		target.tvIsClickNum = null;
		target.ivPersonalHead = null;
		target.tvRecommendsUserSum = null;
		target.tvMore = null;
		target.view_page = null;
		target.rlPersonalPhoto = null;
		target.llt_dots = null;
	}
}

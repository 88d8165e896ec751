/*
 * Fills the upload screen's fields from its layout and clears them again. bind finds each id in
 * source with the Finder, casts the view to the field's declared type and stores it on target. The
 * quoted field name is what the Finder reports when an id is missing or of the wrong type. unbind
 * nulls the same nine fields; no listeners are set here.
 */
package com.talvifen.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class UploadImageActivity$$ViewBinder<T extends UploadImageActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
		target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
		view = finder.findRequiredView(source, R.id.iv_first, "field 'mIvFirst'");
		target.mIvFirst = (ImageView) finder.castView(view, R.id.iv_first, "field 'mIvFirst'");
		view = finder.findRequiredView(source, R.id.tv_second, "field 'mTvSecond'");
		target.mTvSecond = (TextView) finder.castView(view, R.id.tv_second, "field 'mTvSecond'");
		view = finder.findRequiredView(source, R.id.lly_right_title, "field 'mLlyRightTitle'");
		target.mLlyRightTitle = (LinearLayout) finder.castView(view, R.id.lly_right_title, "field 'mLlyRightTitle'");
		view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
		target.mContent = (FrameLayout) finder.castView(view, R.id.content, "field 'mContent'");
		// The grid that shows the picked images; UploadImageActivity sizes its height from the
		// adapter's item count.
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
		// cbShare and etDescrible are read only when the uploaded image is registered.
		view = finder.findRequiredView(source, R.id.cb_share, "field 'cbShare'");
		target.cbShare = (CheckBox) finder.castView(view, R.id.cb_share, "field 'cbShare'");
		view = finder.findRequiredView(source, R.id.et_describle, "field 'etDescrible'");
		target.etDescrible = (EditText) finder.castView(view, R.id.et_describle, "field 'etDescrible'");
	}

	@Override
	public void unbind(T target) {
		// After this, the activity holds none of the bound views.
		target.mTvTitle = null;
		target.mBack = null;
		target.mIvFirst = null;
		target.mTvSecond = null;
		target.mLlyRightTitle = null;
		target.mContent = null;
		target.mRecyclerView = null;
		target.cbShare = null;
		target.etDescrible = null;
	}
}

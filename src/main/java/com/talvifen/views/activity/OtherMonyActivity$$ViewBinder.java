/*
 * Binds five views of an OtherMonyActivity to its fields and wires two of them to its methods. The
 * back view and the confirm button each get a DebouncingOnClickListener that calls goBack or
 * otherSure. Each listener is attached to the local view before that variable is reused for the
 * next lookup. unbind clears only the fields.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class OtherMonyActivity$$ViewBinder<T extends OtherMonyActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title,
				"field 'tvTitle'");
		view = (View) finder.findRequiredView(source, R.id.back,
				"field 'back' and method 'goBack'");
		target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
		// Attached while view still holds the back view; the debouncing listener ignores a second
		// tap that arrives before the first one is handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.goBack();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.lly_message,
				"field 'llyMessage'");
		target.llyMessage = (RelativeLayout) finder.castView(view, R.id.lly_message,
				"field 'llyMessage'");
		view = (View) finder.findRequiredView(source, R.id.other_mony_edt,
				"field 'other_mony_edt'");
		target.other_mony_edt = (EditText) finder.castView(view, R.id.other_mony_edt,
				"field 'other_mony_edt'");
		view = (View) finder.findRequiredView(source, R.id.other_mony_btn,
				"field 'other_mony_btn' and method 'otherSure'");
		target.other_mony_btn = (Button) finder.castView(view, R.id.other_mony_btn,
				"field 'other_mony_btn'");
		// Same pattern for the confirm button, which calls otherSure.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.otherSure();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared; the click listeners stay on the views.
		target.tvTitle = null;
		target.back = null;
		target.llyMessage = null;
		target.other_mony_edt = null;
		target.other_mony_btn = null;
	}
}

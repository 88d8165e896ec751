/*
 * Looks up five views of a PaymentPasswordActivity by id and assigns each to the matching field,
 * cast to its declared type. unbind sets them back to null. No click handlers are attached here;
 * the activity registers its own listeners in initListeners.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class PaymentPasswordActivity$$ViewBinder<T extends PaymentPasswordActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title,
				"field 'tvTitle'");
		view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
		target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
		view = (View) finder.findRequiredView(source, R.id.lly_message,
				"field 'llyMessage'");
		target.llyMessage = (RelativeLayout) finder.castView(view, R.id.lly_message,
				"field 'llyMessage'");
		// The activity's listeners use these two row fields, so binding has to happen before they
		// are registered.
		view = (View) finder.findRequiredView(source, R.id.rl_change_payment_password,
				"field 'rlChangePaymentPassword'");
		target.rlChangePaymentPassword = (RelativeLayout) finder.castView(view, R.id.rl_change_payment_password,
				"field 'rlChangePaymentPassword'");
		view = (View) finder.findRequiredView(source, R.id.rl_recover_payment_password,
				"field 'rlRecoverPaymentPassword'");
		target.rlRecoverPaymentPassword = (RelativeLayout) finder.castView(view, R.id.rl_recover_payment_password,
				"field 'rlRecoverPaymentPassword'");
	}

	@Override
	public void unbind(T target) {
		// Code that reads these fields after unbind gets null.
		target.tvTitle = null;
		target.back = null;
		target.llyMessage = null;
		target.rlChangePaymentPassword = null;
		target.rlRecoverPaymentPassword = null;
	}
}

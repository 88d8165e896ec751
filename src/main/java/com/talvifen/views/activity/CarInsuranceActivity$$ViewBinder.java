/*
 * Binds CarInsuranceActivity's annotated view fields to views in its layout, wires two click
 * handlers, and clears those fields again on unbind. bind looks up each id under source, casts the
 * view to the field's type and stores it on target. The back view and the insure button get
 * listeners that call the activity's onClick and onInSureClick. unbind nulls the same eight
 * fields, so it must cover the same set that bind fills.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class CarInsuranceActivity$$ViewBinder<T extends com.talvifen.views.activity.CarInsuranceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing under source. The quoted text only names
        // the field in that error, and castView uses it too when the view does not match the
        // field's type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                    target.onClick();
                  }
        });
        view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
        target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
        view = finder.findRequiredView(source, R.id.lly_right_title, "field 'llyRightTitle'");
        target.llyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'llyRightTitle'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.tv_insurance_money, "field 'tvInsuranceMoney'");
        target.tvInsuranceMoney = finder.castView(view, R.id.tv_insurance_money, "field 'tvInsuranceMoney'");
        view = finder.findRequiredView(source, R.id.lv_insurance_record, "field 'lvInsuranceRecord'");
        target.lvInsuranceRecord = finder.castView(view, R.id.lv_insurance_record, "field 'lvInsuranceRecord'");
        view = finder.findRequiredView(source, R.id.btn_insure, "field 'btnInsure' and method 'onInSureClick'");
        target.btnInsure = finder.castView(view, R.id.btn_insure, "field 'btnInsure'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                    target.onInSureClick();
                  }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.back = null;
        target.tvSecond = null;
        target.llyRightTitle = null;
        target.content = null;
        target.tvInsuranceMoney = null;
        target.lvInsuranceRecord = null;
        target.btnInsure = null;
    }
}

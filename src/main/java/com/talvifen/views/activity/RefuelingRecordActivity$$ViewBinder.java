package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class RefuelingRecordActivity$$ViewBinder<T extends RefuelingRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_refuel_record, "field 'lvRefuelRecord'");
    target.lvRefuelRecord = finder.castView(view, R.id.lv_refuel_record, "field 'lvRefuelRecord'");
    view = finder.findRequiredView(source, R.id.lly_no_data, "field 'llyNoData'");
    target.llyNoData = finder.castView(view, R.id.lly_no_data, "field 'llyNoData'");
    view = finder.findRequiredView(source, R.id.lly_refuel_detail, "field 'llyRefuelDetail'");
    target.llyRefuelDetail = finder.castView(view, R.id.lly_refuel_detail, "field 'llyRefuelDetail'");
    view = finder.findRequiredView(source, R.id.tv_has_returned, "field 'tvHasReturned'");
    target.tvHasReturned = finder.castView(view, R.id.tv_has_returned, "field 'tvHasReturned'");
    view = finder.findRequiredView(source, R.id.tv_not_returned, "field 'tvNotReturned'");
    target.tvNotReturned = finder.castView(view, R.id.tv_not_returned, "field 'tvNotReturned'");
    view = finder.findRequiredView(source, R.id.lv_refuel_detail, "field 'lvRefuelDetail'");
    target.lvRefuelDetail = finder.castView(view, R.id.lv_refuel_detail, "field 'lvRefuelDetail'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.lvRefuelRecord = null;
    target.llyNoData = null;
    target.llyRefuelDetail = null;
    target.tvHasReturned = null;
    target.tvNotReturned = null;
    target.lvRefuelDetail = null;
  }
}

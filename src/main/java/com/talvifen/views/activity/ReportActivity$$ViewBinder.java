/*
 * Wires ReportActivity's five view fields to views looked up by id in a source object, and clears
 * them again. bind must run before the activity touches those fields, and unbind sets each one
 * back to null so the views are not held after teardown.
 */
package com.talvifen.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and its description string names the field being bound for the
    // error raised when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.et_report, "field 'etReport'");
    target.etReport = finder.castView(view, R.id.et_report, "field 'etReport'");
    view = finder.findRequiredView(source, R.id.iv_report_photo, "field 'ivReportPhoto'");
    target.ivReportPhoto = finder.castView(view, R.id.iv_report_photo, "field 'ivReportPhoto'");
    view = finder.findRequiredView(source, R.id.btn_report, "field 'btnReport'");
    target.btnReport = finder.castView(view, R.id.btn_report, "field 'btnReport'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.etReport = null;
    target.ivReportPhoto = null;
    target.btnReport = null;
  }
}

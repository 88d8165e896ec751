package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class IndentActivity$$ViewBinder<T extends IndentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.indent_my_all, "field 'indentMyAll'");
    target.indentMyAll = finder.castView(view, R.id.indent_my_all, "field 'indentMyAll'");
    view = finder.findRequiredView(source, R.id.indent_wait_accept, "field 'indentWaitAccept'");
    target.indentWaitAccept = finder.castView(view, R.id.indent_wait_accept, "field 'indentWaitAccept'");
    view = finder.findRequiredView(source, R.id.indent_dispatching, "field 'indentDispatching'");
    target.indentDispatching = finder.castView(view, R.id.indent_dispatching, "field 'indentDispatching'");
    view = finder.findRequiredView(source, R.id.indent_finish, "field 'indentFinish'");
    target.indentFinish = finder.castView(view, R.id.indent_finish, "field 'indentFinish'");
    view = finder.findRequiredView(source, R.id.indent_all, "field 'indentAll'");
    target.indentAll = finder.castView(view, R.id.indent_all, "field 'indentAll'");
    view = finder.findRequiredView(source, R.id.viewpager_indent, "field 'viewpagerIndent'");
    target.viewpagerIndent = finder.castView(view, R.id.viewpager_indent, "field 'viewpagerIndent'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTitle = null;
    target.indentMyAll = null;
    target.indentWaitAccept = null;
    target.indentDispatching = null;
    target.indentFinish = null;
    target.indentAll = null;
    target.viewpagerIndent = null;
  }
}

/*
 * Finds the guide screen's SurfaceView and register/login button by id, casts them and stores them
 * on the target; unbind sets both to null. GuideActivity calls bind after setContentView and
 * unbind in onDestroy.
 */
package com.talvifen.views.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.talvifen.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surfaceview, "field 'surfaceview'");
    target.surfaceview = finder.castView(view, R.id.surfaceview, "field 'surfaceview'");
    view = finder.findRequiredView(source, R.id.btn_register_login, "field 'btnRegisterLogin'");
    target.btnRegisterLogin = finder.castView(view, R.id.btn_register_login, "field 'btnRegisterLogin'");
  }

  @Override
  public void unbind(T target) {
    target.surfaceview = null;
    target.btnRegisterLogin = null;
  }
}

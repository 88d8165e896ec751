/*
 * Connects the views of a RushorderActivity to its fields and later clears them. bind looks up
 * each required view by resource id in source, casts it to the field's declared type and assigns
 * it to target. unbind sets the same fields back to null. bind must run before the activity reads
 * any of these fields; after unbind they read as null again.
 */
package com.talvifen.views.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * The type parameter lets a subclass of RushorderActivity reuse this binder, as long as it keeps
 * these fields.
 */
public class RushorderActivity$$ViewBinder<T extends RushorderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description, such as "field 'tvTitle'", when the id is
   * absent from source. So every id below must exist in the inflated layout. castView then checks
   * the view against the field type; for example, tv_title must be a TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup; each value only matters until the next
    // castView stores it.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.left_textview, "field 'leftTextview'");
    target.leftTextview = finder.castView(view, R.id.left_textview, "field 'leftTextview'");
    view = finder.findRequiredView(source, R.id.iv_first, "field 'ivFirst'");
    target.ivFirst = finder.castView(view, R.id.iv_first, "field 'ivFirst'");
    view = finder.findRequiredView(source, R.id.iv_second, "field 'ivSecond'");
    target.ivSecond = finder.castView(view, R.id.iv_second, "field 'ivSecond'");
    view = finder.findRequiredView(source, R.id.iv_ontheway, "field 'ivOntheway'");
    target.ivOntheway = finder.castView(view, R.id.iv_ontheway, "field 'ivOntheway'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.lly_right_title, "field 'llyRightTitle'");
    target.llyRightTitle = finder.castView(view, R.id.lly_right_title, "field 'llyRightTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.indent_dj, "field 'indentDj'");
    target.indentDj = finder.castView(view, R.id.indent_dj, "field 'indentDj'");
    view = finder.findRequiredView(source, R.id.indent_all, "field 'indentAll'");
    target.indentAll = finder.castView(view, R.id.indent_all, "field 'indentAll'");
    view = finder.findRequiredView(source, R.id.indent_group, "field 'indentGroup'");
    target.indentGroup = finder.castView(view, R.id.indent_group, "field 'indentGroup'");
    view = finder.findRequiredView(source, R.id.viewpager_rush, "field 'viewpagerRush'");
    target.viewpagerRush = finder.castView(view, R.id.viewpager_rush, "field 'viewpagerRush'");
    // The root container of the layout is bound too, so the activity can reach the whole screen
    // through one field.
    view = finder.findRequiredView(source, R.id.activity_rushorder, "field 'activityRushorder'");
    target.activityRushorder = finder.castView(view, R.id.activity_rushorder, "field 'activityRushorder'");
  }

  /**
   * Clears exactly the fourteen fields that bind assigns. Any field added to bind needs a matching
   * line here, or it keeps its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.leftTextview = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivOntheway = null;
    target.tvSecond = null;
    target.llyRightTitle = null;
    target.content = null;
    target.indentDj = null;
    target.indentAll = null;
    target.indentGroup = null;
    target.viewpagerRush = null;
    target.activityRushorder = null;
  }
}

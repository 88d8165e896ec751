/*
 * Copies the activity's view references into its fields and clears them again. bind() looks each
 * view up by id in the given source through the finder, casts it to the field's declared type and
 * assigns it to the target. unbind() sets the same fifteen fields back to null, so the activity
 * stops holding its views. bind must run before the activity touches any of these fields.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

public class GoogleMapMainActivity$$ViewBinder<T extends com.talvifen.views.activity.GoogleMapMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from the layout; the quoted field text names the
   * field in that failure message. castView then converts the view to the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.iv_ontheway, "field 'iv_ontheway'");
    target.iv_ontheway = finder.castView(view, R.id.iv_ontheway, "field 'iv_ontheway'");
    view = finder.findRequiredView(source, R.id.ontheway_see_face, "field 'ontheway_see_face'");
    target.ontheway_see_face = finder.castView(view, R.id.ontheway_see_face, "field 'ontheway_see_face'");
    view = finder.findRequiredView(source, R.id.start_layout, "field 'start_layout'");
    target.start_layout = finder.castView(view, R.id.start_layout, "field 'start_layout'");
    view = finder.findRequiredView(source, R.id.end_layout, "field 'end_layout'");
    target.end_layout = finder.castView(view, R.id.end_layout, "field 'end_layout'");
    view = finder.findRequiredView(source, R.id.ontheway_startText, "field 'ontheway_startText'");
    target.ontheway_startText = finder.castView(view, R.id.ontheway_startText, "field 'ontheway_startText'");
    view = finder.findRequiredView(source, R.id.ontheway_endText, "field 'ontheway_endText'");
    target.ontheway_endText = finder.castView(view, R.id.ontheway_endText, "field 'ontheway_endText'");
    view = finder.findRequiredView(source, R.id.ontheway_go_way_btn, "field 'ontheway_go_way_btn'");
    target.ontheway_go_way_btn = finder.castView(view, R.id.ontheway_go_way_btn, "field 'ontheway_go_way_btn'");
    view = finder.findRequiredView(source, R.id.restoration_img, "field 'restoration_img'");
    target.restoration_img = finder.castView(view, R.id.restoration_img, "field 'restoration_img'");
    view = finder.findRequiredView(source, R.id.rl_sport, "field 'mRlSport'");
    target.mRlSport = finder.castView(view, R.id.rl_sport, "field 'mRlSport'");
    // The id and the field name differ here and on the two pairs below, so a layout change must
    // keep these ids. The ViewPager field is fed by im_sport_drawble, the CheckBox by sport_ck and
    // the ImageView mBack by sport_delete.
    view = finder.findRequiredView(source, R.id.im_sport_drawble, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.im_sport_drawble, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.ci_banner, "field 'ci_banner'");
    target.ci_banner = finder.castView(view, R.id.ci_banner, "field 'ci_banner'");
    view = finder.findRequiredView(source, R.id.sport_ck, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.sport_ck, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.sport_delete, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.sport_delete, "field 'mBack'");
  }

  /**
   * Every field that bind assigns is cleared here, so bind and unbind must list the same fields.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.back = null;
    target.iv_ontheway = null;
    target.ontheway_see_face = null;
    target.start_layout = null;
    target.end_layout = null;
    target.ontheway_startText = null;
    target.ontheway_endText = null;
    target.ontheway_go_way_btn = null;
    target.restoration_img = null;
    target.mRlSport = null;
    target.mViewPager = null;
    target.ci_banner = null;
    target.mCheckBox = null;
    target.mBack = null;
  }
}

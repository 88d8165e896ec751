/*
 * Copies the views of an inflated activity layout into fields of the target activity, and clears
 * them again. bind runs one lookup and one cast per field, each keyed by a resource id. unbind
 * sets the same 36 fields back to null, so the two methods must always list the same fields. Each
 * description string names its target field and is used by ButterKnife in the error it raises when
 * a required view is missing or has the wrong type.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvifen.R;

/**
 * Generic in T so one binder serves the activity and any subclass of it. Each assignment writes a
 * field of the target directly, so those fields must not be private, which is why the activity
 * declares them with package access.
 */
public class MainActivity$$ViewBinder<T extends com.talvifen.views.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception that quotes the description when the id is not found
   * in source, so binding stops at the first missing view. castView then converts the view to the
   * declared type of the field it is assigned to, so a view of an incompatible class fails at that
   * step instead of later at use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only the field assignment that follows each lookup
    // keeps the result.
    View view;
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
    // The field name and the id differ here, as they also do for mCheckBox, mBack, relativeLayout
    // and rattngbar below. Because the description string follows the field and not the id,
    // renaming a field means changing the field, this string and its unbind line together.
    view = finder.findRequiredView(source, R.id.im_sport_drawble, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.im_sport_drawble, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.ci_banner, "field 'ci_banner'");
    target.ci_banner = finder.castView(view, R.id.ci_banner, "field 'ci_banner'");
    view = finder.findRequiredView(source, R.id.sport_ck, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.sport_ck, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.sport_delete, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.sport_delete, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.btn_personcenter, "field 'btnPersoncenter'");
    target.btnPersoncenter = finder.castView(view, R.id.btn_personcenter, "field 'btnPersoncenter'");
    view = finder.findRequiredView(source, R.id.btn_grasingle, "field 'btnGrasingle'");
    target.btnGrasingle = finder.castView(view, R.id.btn_grasingle, "field 'btnGrasingle'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
    view = finder.findRequiredView(source, R.id.frame_content, "field 'frameContent'");
    target.frameContent = finder.castView(view, R.id.frame_content, "field 'frameContent'");
    view = finder.findRequiredView(source, R.id.sport_text, "field 'sportText'");
    target.sportText = finder.castView(view, R.id.sport_text, "field 'sportText'");
    view = finder.findRequiredView(source, R.id.circleView, "field 'circleView'");
    target.circleView = finder.castView(view, R.id.circleView, "field 'circleView'");
    view = finder.findRequiredView(source, R.id.tv_qianbao, "field 'tvQianbao'");
    target.tvQianbao = finder.castView(view, R.id.tv_qianbao, "field 'tvQianbao'");
    view = finder.findRequiredView(source, R.id.lly_mine_wallet, "field 'llyMineWallet'");
    target.llyMineWallet = finder.castView(view, R.id.lly_mine_wallet, "field 'llyMineWallet'");
    view = finder.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen'");
    target.tvJifen = finder.castView(view, R.id.tv_jifen, "field 'tvJifen'");
    view = finder.findRequiredView(source, R.id.lly_mine_store, "field 'llyMineStore'");
    target.llyMineStore = finder.castView(view, R.id.lly_mine_store, "field 'llyMineStore'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.iv_personal_page, "field 'ivPersonalPage'");
    target.ivPersonalPage = finder.castView(view, R.id.iv_personal_page, "field 'ivPersonalPage'");
    view = finder.findRequiredView(source, R.id.iv_my_friend, "field 'ivMyFriend'");
    target.ivMyFriend = finder.castView(view, R.id.iv_my_friend, "field 'ivMyFriend'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.view_flipper, "field 'viewFlipper'");
    target.viewFlipper = finder.castView(view, R.id.view_flipper, "field 'viewFlipper'");
    view = finder.findRequiredView(source, R.id.ll_creat, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.ll_creat, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'rattngbar'");
    target.rattngbar = finder.castView(view, R.id.ratingbar, "field 'rattngbar'");
    view = finder.findRequiredView(source, R.id.tv_fexplain, "field 'tvFexplain'");
    target.tvFexplain = finder.castView(view, R.id.tv_fexplain, "field 'tvFexplain'");
    view = finder.findRequiredView(source, R.id.tv_sexplain, "field 'tvSexplain'");
    target.tvSexplain = finder.castView(view, R.id.tv_sexplain, "field 'tvSexplain'");
    view = finder.findRequiredView(source, R.id.linearlayout_explain, "field 'linearlayoutExplain'");
    target.linearlayoutExplain = finder.castView(view, R.id.linearlayout_explain, "field 'linearlayoutExplain'");
    view = finder.findRequiredView(source, R.id.restoration_jqr, "field 'restorationJqr'");
    target.restorationJqr = finder.castView(view, R.id.restoration_jqr, "field 'restorationJqr'");
  }

  /**
   * Releases every bound view reference so the target no longer holds on to the destroyed layout.
   * Any field read after this call is null, so code that runs late, such as network callbacks,
   * must not touch these fields afterwards.
   */
  @Override
  public void unbind(T target) {
    // The order here mirrors bind; keep both lists in step when adding or removing a bound view.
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
    target.btnPersoncenter = null;
    target.btnGrasingle = null;
    target.title = null;
    target.buttomLayout = null;
    target.frameContent = null;
    target.sportText = null;
    target.circleView = null;
    target.tvQianbao = null;
    target.llyMineWallet = null;
    target.tvJifen = null;
    target.llyMineStore = null;
    target.ivShare = null;
    target.ivPersonalPage = null;
    target.ivMyFriend = null;
    target.textView6 = null;
    target.llMain = null;
    target.drawerLayout = null;
    target.viewFlipper = null;
    target.relativeLayout = null;
    target.rattngbar = null;
    target.tvFexplain = null;
    target.tvSexplain = null;
    target.linearlayoutExplain = null;
    target.restorationJqr = null;
  }
}

/*
 * Connects each view field of InformationDetailsActivity to the view with the matching resource id
 * in the given source, and attaches three debounced click handlers that call back into the
 * activity. bind finds each id with findRequiredView and then runs castView to check the view
 * against the field's declared type. Fields declared as plain View skip the cast and take the
 * found view as is. unbind writes null into every field that bind assigned. bind must have run
 * before the activity reads any of these fields.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * T is bounded by the activity rather than fixed to it, so the same binder also serves any
 * subclass. The binder writes through the target reference, which means the activity's bound
 * fields cannot be private.
 */
public class InformationDetailsActivity$$ViewBinder<T extends com.talvifen.views.activity.InformationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in this fixed order. If an id is missing from source, findRequiredView throws
   * at that step, and every field after it stays unassigned while the ones before it are already
   * set. The third string argument is used only to name the field or method in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair works the same way: the lookup fails if the id is absent, then castView fails if
    // the view's class does not fit the field. A layout element of the wrong type is therefore
    // reported during binding rather than at first use.
    view = finder.findRequiredView(source, R.id.recyclerView_visitor, "field 'recyclerViewVisitor'");
    target.recyclerViewVisitor = finder.castView(view, R.id.recyclerView_visitor, "field 'recyclerViewVisitor'");
    view = finder.findRequiredView(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'");
    target.recyclerViewPhoto = finder.castView(view, R.id.recyclerView_photo, "field 'recyclerViewPhoto'");
    view = finder.findRequiredView(source, R.id.recyclerView_agent, "field 'recyclerViewAgent'");
    target.recyclerViewAgent = finder.castView(view, R.id.recyclerView_agent, "field 'recyclerViewAgent'");
    view = finder.findRequiredView(source, R.id.listViewForScrollView, "field 'listViewForScrollView'");
    target.listViewForScrollView = finder.castView(view, R.id.listViewForScrollView, "field 'listViewForScrollView'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection'");
    target.ivCollection = finder.castView(view, R.id.iv_collection, "field 'ivCollection'");
    view = finder.findRequiredView(source, R.id.btn_post_demand, "field 'btnPostDemand'");
    target.btnPostDemand = finder.castView(view, R.id.btn_post_demand, "field 'btnPostDemand'");
    view = finder.findRequiredView(source, R.id.btn_post_skill, "field 'btnPostSkill'");
    target.btnPostSkill = finder.castView(view, R.id.btn_post_skill, "field 'btnPostSkill'");
    view = finder.findRequiredView(source, R.id.tv_personal_name, "field 'tvPersonalName'");
    target.tvPersonalName = finder.castView(view, R.id.tv_personal_name, "field 'tvPersonalName'");
    view = finder.findRequiredView(source, R.id.iv_gender, "field 'ivGender'");
    target.ivGender = finder.castView(view, R.id.iv_gender, "field 'ivGender'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.iv_idauthentication, "field 'ivIdauthentication'");
    target.ivIdauthentication = finder.castView(view, R.id.iv_idauthentication, "field 'ivIdauthentication'");
    view = finder.findRequiredView(source, R.id.iv_skillscertification, "field 'ivSkillScertification'");
    target.ivSkillScertification = finder.castView(view, R.id.iv_skillscertification, "field 'ivSkillScertification'");
    view = finder.findRequiredView(source, R.id.tv_accessusersum, "field 'tvAccessUsemSum'");
    target.tvAccessUsemSum = finder.castView(view, R.id.tv_accessusersum, "field 'tvAccessUsemSum'");
    view = finder.findRequiredView(source, R.id.iv_personal_head, "field 'ivPersonalHead'");
    target.ivPersonalHead = finder.castView(view, R.id.iv_personal_head, "field 'ivPersonalHead'");
    view = finder.findRequiredView(source, R.id.tv_recommendsusersum, "field 'tvRecommendsUserSum'");
    target.tvRecommendsUserSum = finder.castView(view, R.id.tv_recommendsusersum, "field 'tvRecommendsUserSum'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.rl_personal_photo, "field 'rlPersonalPhoto'");
    target.rlPersonalPhoto = finder.castView(view, R.id.rl_personal_photo, "field 'rlPersonalPhoto'");
    // Fields typed as plain View, such as view, view1, view2, view3 and view4, need no cast, so
    // the found view is stored directly.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    // This id feeds both a field and a click method. One lookup therefore serves the cast and the
    // listener, and the description string names both for the failure message.
    view = finder.findRequiredView(source, R.id.lly_send_message, "field 'llySendMessage' and method 'sendMessage'");
    target.llySendMessage = finder.castView(view, R.id.lly_send_message, "field 'llySendMessage'");
    // DebouncingOnClickListener ignores a second click that lands before the first one's re-enable
    // has run on the main thread. A rapid double tap therefore opens MessageActivity once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // target is declared final in bind's signature so this anonymous listener can capture it
        // and forward the click to the activity method.
        target.sendMessage();
      }
    });
    // The activity later calls setClickable(false) on this row once the two users are friends, and
    // from then on this listener no longer fires.
    view = finder.findRequiredView(source, R.id.lly_add_friend, "field 'llyAddFriend' and method 'addFriends'");
    target.llyAddFriend = finder.castView(view, R.id.lly_add_friend, "field 'llyAddFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.addFriends();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_footer, "field 'llFooter'");
    target.llFooter = finder.castView(view, R.id.ll_footer, "field 'llFooter'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
    view = finder.findRequiredView(source, R.id.rl_information_name, "field 'rlInformationName'");
    target.rlInformationName = finder.castView(view, R.id.rl_information_name, "field 'rlInformationName'");
    view = finder.findRequiredView(source, R.id.ll_information_id, "field 'llInformationId'");
    target.llInformationId = finder.castView(view, R.id.ll_information_id, "field 'llInformationId'");
    view = finder.findRequiredView(source, R.id.ll_image, "field 'llImage'");
    target.llImage = finder.castView(view, R.id.ll_image, "field 'llImage'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view = finder.findRequiredView(source, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'");
    target.rlAuthenticationInformation = finder.castView(view, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.ll_visitor_head, "field 'llVisitorHead'");
    target.llVisitorHead = finder.castView(view, R.id.ll_visitor_head, "field 'llVisitorHead'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.tv_release_skill, "field 'tvReleaseSkill'");
    target.tvReleaseSkill = finder.castView(view, R.id.tv_release_skill, "field 'tvReleaseSkill'");
    view = finder.findRequiredView(source, R.id.lly, "field 'lly'");
    target.lly = finder.castView(view, R.id.lly, "field 'lly'");
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.ll_my_agent, "field 'llMyAgent'");
    target.llMyAgent = finder.castView(view, R.id.ll_my_agent, "field 'llMyAgent'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.iv_add_friend, "field 'ivAddFriend'");
    target.ivAddFriend = finder.castView(view, R.id.iv_add_friend, "field 'ivAddFriend'");
    view = finder.findRequiredView(source, R.id.llt_dots, "field 'llt_dots'");
    target.llt_dots = finder.castView(view, R.id.llt_dots, "field 'llt_dots'");
    view = finder.findRequiredView(source, R.id.view_page, "field 'view_page'");
    target.view_page = finder.castView(view, R.id.view_page, "field 'view_page'");
    // Only a click method is bound to rly_address. No field holds this view, which is why unbind
    // has no line for it.
    view = finder.findRequiredView(source, R.id.rly_address, "method 'onClickLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickLocation();
      }
    });
  }

  /**
   * Once this runs, every bound field reads null. A callback that reaches the activity later has
   * to check before use, as userAccueilOtherSuccess does for btnPostSkill and tvPersonalName.
   * Calling unbind more than once only writes nulls again.
   */
  @Override public void unbind(T target) {
    target.recyclerViewVisitor = null;
    target.recyclerViewPhoto = null;
    target.recyclerViewAgent = null;
    target.listViewForScrollView = null;
    target.ivCollection = null;
    target.btnPostDemand = null;
    target.btnPostSkill = null;
    target.tvPersonalName = null;
    target.ivGender = null;
    target.tvAge = null;
    target.tvId = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.ivIdauthentication = null;
    target.ivSkillScertification = null;
    target.tvAccessUsemSum = null;
    target.ivPersonalHead = null;
    target.tvRecommendsUserSum = null;
    target.tvMore = null;
    target.rlPersonalPhoto = null;
    target.view = null;
    target.tv = null;
    target.llySendMessage = null;
    target.llyAddFriend = null;
    target.llFooter = null;
    target.main = null;
    target.rlInformationName = null;
    target.llInformationId = null;
    target.llImage = null;
    target.rlHead = null;
    target.tv1 = null;
    target.ll = null;
    target.tv2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.rlAuthenticationInformation = null;
    target.view1 = null;
    target.llVisitorHead = null;
    target.view3 = null;
    target.tvReleaseSkill = null;
    target.lly = null;
    target.view4 = null;
    target.view2 = null;
    target.llMyAgent = null;
    target.scrollView = null;
    target.ivAddFriend = null;
    target.llt_dots = null;
    target.view_page = null;
  }
}

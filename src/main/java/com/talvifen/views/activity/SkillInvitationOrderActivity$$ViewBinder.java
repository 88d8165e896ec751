/*
 * Wires an order-detail activity to its layout. bind looks up each view by resource id in the
 * given source, casts it to the declared type of the matching activity field and stores it there.
 * It also attaches click handlers for the delete row and the back control. unbind later clears the
 * same fields. bind needs the layout to already exist in source, and any activity code that reads
 * these fields depends on running after bind and before unbind.
 */
package com.talvifen.views.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

/**
 * The type bound T lets this binder fill the activity or a subclass of it. Every field written
 * here is assigned directly, so none of them may be private on the activity.
 */
public class SkillInvitationOrderActivity$$ViewBinder<T extends SkillInvitationOrderActivity > implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and always holds the most recently found view. That is
    // why each click listener below is attached right after its own lookup, before the next lookup
    // replaces the view.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field so the error points to it. castView likewise fails if the view is not of the field's
    // type. Lookups run in the order shown, so a failure partway leaves earlier fields set and
    // later ones null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // castView targets the activity's ListViewForScrollView field type, so the layout must use
    // that class at this id; a plain ListView would fail the cast.
    view = finder.findRequiredView(source, R.id.lv_skill_invited, "field 'lvSkillInvited'");
    target.lvSkillInvited = finder.castView(view, R.id.lv_skill_invited, "field 'lvSkillInvited'");
    view = finder.findRequiredView(source, R.id.lly_other_offer, "field 'llyOtherOffer'");
    target.llyOtherOffer = finder.castView(view, R.id.lly_other_offer, "field 'llyOtherOffer'");
    view = finder.findRequiredView(source, R.id.lly_modify_offer, "field 'llyModifyOffer'");
    target.llyModifyOffer = finder.castView(view, R.id.lly_modify_offer, "field 'llyModifyOffer'");
    view = finder.findRequiredView(source, R.id.et_service_price, "field 'etServicePrice'");
    target.etServicePrice = finder.castView(view, R.id.et_service_price, "field 'etServicePrice'");
    view = finder.findRequiredView(source, R.id.et_advantage, "field 'etAdvantage'");
    target.etAdvantage = finder.castView(view, R.id.et_advantage, "field 'etAdvantage'");
    view = finder.findRequiredView(source, R.id.lly_my_offer, "field 'llyMyOffer'");
    target.llyMyOffer = finder.castView(view, R.id.lly_my_offer, "field 'llyMyOffer'");
    view = finder.findRequiredView(source, R.id.lly_waitting_accept, "field 'llyWaittingAccept'");
    target.llyWaittingAccept = finder.castView(view, R.id.lly_waitting_accept, "field 'llyWaittingAccept'");
    view = finder.findRequiredView(source, R.id.lly_already_accept, "field 'llyAlreadyAccept'");
    target.llyAlreadyAccept = finder.castView(view, R.id.lly_already_accept, "field 'llyAlreadyAccept'");
    view = finder.findRequiredView(source, R.id.btn_send_message_deal, "field 'btnSendMessageDeal'");
    target.btnSendMessageDeal = finder.castView(view, R.id.btn_send_message_deal, "field 'btnSendMessageDeal'");
    view = finder.findRequiredView(source, R.id.lly_already_deal, "field 'llyAlreadyDeal'");
    target.llyAlreadyDeal = finder.castView(view, R.id.lly_already_deal, "field 'llyAlreadyDeal'");
    // The description names both the field and the click method because one view serves both. The
    // listener is set on the found view itself, not through the field.
    view = finder.findRequiredView(source, R.id.lly_delete, "field 'llyDelete' and method 'onDeleteClick'");
    target.llyDelete = finder.castView(view, R.id.lly_delete, "field 'llyDelete'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap opens the delete dialog only once. doClick ignores the clicked view because the
    // activity method takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onDeleteClick();
      }
    });
    // Same pattern as the delete row: the back control is stored in its field and given a
    // debounced click that calls onBackClick.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar'");
    target.civAvatar = finder.castView(view, R.id.civ_avatar, "field 'civAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.lly_nickname, "field 'llyNickname'");
    target.llyNickname = finder.castView(view, R.id.lly_nickname, "field 'llyNickname'");
    view = finder.findRequiredView(source, R.id.tv_overdue_time, "field 'tvOverdueTime'");
    target.tvOverdueTime = finder.castView(view, R.id.tv_overdue_time, "field 'tvOverdueTime'");
    view = finder.findRequiredView(source, R.id.lly_identity_certification, "field 'llyIdentityCertification'");
    target.llyIdentityCertification = finder.castView(view, R.id.lly_identity_certification, "field 'llyIdentityCertification'");
    view = finder.findRequiredView(source, R.id.lly_skill_certification, "field 'llySkillCertification'");
    target.llySkillCertification = finder.castView(view, R.id.lly_skill_certification, "field 'llySkillCertification'");
    view = finder.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3'");
    target.linearLayout3 = finder.castView(view, R.id.linearLayout3, "field 'linearLayout3'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.tv_service_type, "field 'tvServiceType'");
    target.tvServiceType = finder.castView(view, R.id.tv_service_type, "field 'tvServiceType'");
    view = finder.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'");
    target.tvAppointmentTime = finder.castView(view, R.id.tv_appointment_time, "field 'tvAppointmentTime'");
    view = finder.findRequiredView(source, R.id.tv_date_overdue, "field 'tvDateOverdue'");
    target.tvDateOverdue = finder.castView(view, R.id.tv_date_overdue, "field 'tvDateOverdue'");
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.btn_send_message, "field 'btnSendMessage'");
    target.btnSendMessage = finder.castView(view, R.id.btn_send_message, "field 'btnSendMessage'");
    view = finder.findRequiredView(source, R.id.btn_free_call, "field 'btnFreeCall'");
    target.btnFreeCall = finder.castView(view, R.id.btn_free_call, "field 'btnFreeCall'");
    view = finder.findRequiredView(source, R.id.btn_complete_evaluate, "field 'btnCompleteEvaluate'");
    target.btnCompleteEvaluate = finder.castView(view, R.id.btn_complete_evaluate, "field 'btnCompleteEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_services_type, "field 'tvServicesType'");
    target.tvServicesType = finder.castView(view, R.id.tv_services_type, "field 'tvServicesType'");
    view = finder.findRequiredView(source, R.id.iv_authentication, "field 'ivAuthentication'");
    target.ivAuthentication = finder.castView(view, R.id.iv_authentication, "field 'ivAuthentication'");
    view = finder.findRequiredView(source, R.id.iv_skillscertification, "field 'ivSkillscertification'");
    target.ivSkillscertification = finder.castView(view, R.id.iv_skillscertification, "field 'ivSkillscertification'");
    view = finder.findRequiredView(source, R.id.btn_accept_invitation, "field 'btnAcceptInvitation'");
    target.btnAcceptInvitation = finder.castView(view, R.id.btn_accept_invitation, "field 'btnAcceptInvitation'");
    view = finder.findRequiredView(source, R.id.lv_order_detail, "field 'lvOrderDetail'");
    target.lvOrderDetail = finder.castView(view, R.id.lv_order_detail, "field 'lvOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_service_way, "field 'tvServiceWay'");
    target.tvServiceWay = finder.castView(view, R.id.tv_service_way, "field 'tvServiceWay'");
    view = finder.findRequiredView(source, R.id.tv_genre, "field 'tvGenre'");
    target.tvGenre = finder.castView(view, R.id.tv_genre, "field 'tvGenre'");
    view = finder.findRequiredView(source, R.id.lly_selected, "field 'llySelected'");
    target.llySelected = finder.castView(view, R.id.lly_selected, "field 'llySelected'");
    // This is the last lookup. A new view field on the activity is only filled if a matching
    // lookup-and-cast pair is added here and a null assignment is added in unbind.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears every reference set in bind, in the same order, so the activity no longer holds the
   * views. The click listeners stay on the views themselves. After this, any activity code that
   * reads these fields gets null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.lvSkillInvited = null;
    target.llyOtherOffer = null;
    target.llyModifyOffer = null;
    target.etServicePrice = null;
    target.etAdvantage = null;
    target.llyMyOffer = null;
    target.llyWaittingAccept = null;
    target.llyAlreadyAccept = null;
    target.btnSendMessageDeal = null;
    target.llyAlreadyDeal = null;
    target.llyDelete = null;
    target.back = null;
    target.image = null;
    target.civAvatar = null;
    target.tvNickname = null;
    target.ivSex = null;
    target.tvAge = null;
    target.llyNickname = null;
    target.tvOverdueTime = null;
    target.llyIdentityCertification = null;
    target.llySkillCertification = null;
    target.linearLayout3 = null;
    target.tvDistance = null;
    target.linearLayout2 = null;
    target.tvServiceType = null;
    target.tvAppointmentTime = null;
    target.tvDateOverdue = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.btnSendMessage = null;
    target.btnFreeCall = null;
    target.btnCompleteEvaluate = null;
    target.tvSex = null;
    target.tvServicesType = null;
    target.ivAuthentication = null;
    target.ivSkillscertification = null;
    target.btnAcceptInvitation = null;
    target.lvOrderDetail = null;
    target.tvServiceWay = null;
    target.tvGenre = null;
    target.llySelected = null;
    target.scrollView = null;
  }
}

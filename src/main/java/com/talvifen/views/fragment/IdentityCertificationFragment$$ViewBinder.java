/*
 * Connects IdentityCertificationFragment's fields to the views in its layout and sends taps to its
 * handlers. bind looks up each view by id in the source, casts it to the field's type and stores
 * it on the target. It also wraps the three photo slots and the submit button in click listeners.
 * unbind later clears every field that bind set.
 */
package com.talvifen.views.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvifen.R;

public class IdentityCertificationFragment$$ViewBinder<T extends com.talvifen.views.fragment.IdentityCertificationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is absent from the source, findRequiredView fails and the
   * quoted text names the field. castView uses the same text when the view's type does not match
   * the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_id_number, "field 'etIdNumber'");
    target.etIdNumber = finder.castView(view, R.id.et_id_number, "field 'etIdNumber'");
    view = finder.findRequiredView(source, R.id.iv_hand_idcard, "field 'ivHandIdcard' and method 'uploadHandIdcard'");
    target.ivHandIdcard = finder.castView(view, R.id.iv_hand_idcard, "field 'ivHandIdcard'");
    // The listener forwards to the target's handler. Its debouncing base class makes a quick
    // double tap fire the handler only once, so one tap opens one picker or starts one submission.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadHandIdcard();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'uploadIdcardFront'");
    target.ivIdcardFront = finder.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadIdcardFront();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_idcard_behind, "field 'ivIdcardBehind' and method 'uploadIdcardBehind'");
    target.ivIdcardBehind = finder.castView(view, R.id.iv_idcard_behind, "field 'ivIdcardBehind'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.uploadIdcardBehind();
        }
      });
    // The three delete icons and the two layouts get no listener here, because the fragment
    // attaches its own onClick to the delete icons in initListener.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.iv_delete_front, "field 'ivDeleteFront'");
    target.ivDeleteFront = finder.castView(view, R.id.iv_delete_front, "field 'ivDeleteFront'");
    view = finder.findRequiredView(source, R.id.iv_delete_behind, "field 'ivDeleteBehind'");
    target.ivDeleteBehind = finder.castView(view, R.id.iv_delete_behind, "field 'ivDeleteBehind'");
    view = finder.findRequiredView(source, R.id.lly_certificate_notify, "field 'llyCertificateNotify'");
    target.llyCertificateNotify = finder.castView(view, R.id.lly_certificate_notify, "field 'llyCertificateNotify'");
    view = finder.findRequiredView(source, R.id.lly_certificate, "field 'llyCertificate'");
    target.llyCertificate = finder.castView(view, R.id.lly_certificate, "field 'llyCertificate'");
    view = finder.findRequiredView(source, R.id.tv_identity_status, "field 'tvIdentityStatus'");
    target.tvIdentityStatus = finder.castView(view, R.id.tv_identity_status, "field 'tvIdentityStatus'");
    // The submit button's handler starts validation and then the upload.
    view = finder.findRequiredView(source, R.id.btn_commit_certification, "field 'btnCommitCertification' and method 'commitCertification'");
    target.btnCommitCertification = finder.castView(view, R.id.btn_commit_certification, "field 'btnCommitCertification'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.commitCertification();
        }
      });
  }

  /**
   * Nulls each field that bind assigned, so the fragment keeps no views after its view is
   * destroyed. The listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.etIdNumber = null;
    target.ivHandIdcard = null;
    target.ivIdcardFront = null;
    target.ivIdcardBehind = null;
    target.ivDelete = null;
    target.ivDeleteFront = null;
    target.ivDeleteBehind = null;
    target.llyCertificateNotify = null;
    target.llyCertificate = null;
    target.tvIdentityStatus = null;
    target.btnCommitCertification = null;
  }
}

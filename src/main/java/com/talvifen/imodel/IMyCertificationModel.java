/*
 * Declares identity and service certification requests. An identity review is submitted with a
 * name, an id card number and three image strings, then read back by id. A service review can be
 * added, found and removed. Every method takes its own two-method listener, and every argument is
 * a String.
 */
package com.talvifen.imodel;

import com.talvifen.bean.IdentityCertificationResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceCertificationResult;

public interface IMyCertificationModel {
	public interface OnAddIdentityReview {
		void onAddIdentitySuccess(Result result);

		void onAddIdentityFailed(Exception exception);
	}

	/**
	 * Submission answers with a plain Result, while findIdentityReview answers with an
	 * IdentityCertificationResult.
	 */
	void addIdentityReview(String senderId, String name, String idCard,
			String idFront, String idBack, String id_pic_three,
			OnAddIdentityReview listener);

	public interface OnFindIdentityReview {
		void onFindIdentitySuccess(IdentityCertificationResult result);

		void onFindIdentityFailed(Exception exception);
	}

	void findIdentityReview(String id, OnFindIdentityReview listener);

	public interface OnAddServiceReview {
		void onAddServiceReviewSuccess(ServiceCertificationResult result);

		void onAddServiceReviewFailed(Exception exception);
	}

	/**
	 * The add, find and remove service-review listeners all receive a ServiceCertificationResult.
	 * This lets one result type serve all three screens.
	 */
	void addServiceReview(String senderId, String goodAtId, String certName,
			String certImage, String visibility, String extra,
			OnAddServiceReview listener);

	public interface OnFindServiceReview {
		void onFindServiceReviewSuccess(ServiceCertificationResult result);

		void onFindServiceReviewFailed(Exception exception);
	}

	void findServiceReview(String id, OnFindServiceReview listener);

	public interface OnRemoveServiceReview {
		void onRemoveServiceSuccess(ServiceCertificationResult result);

		void onRemoveServiceFailed(Exception exception);
	}

	void removeServiceReview(String id, OnRemoveServiceReview listener);
}

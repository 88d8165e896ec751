/*
 * Declares sending feedback with a token, content and contact. The listener gets a Result or an
 * Exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.Result;

public interface IFeedbackModel {
	public interface OnFeedback {
		void onFeedbackSuccess(Result result);

		void onFeedbackFailed(Exception exception);
	}

	void feedback(String token, String content, String contact, OnFeedback listener);
}

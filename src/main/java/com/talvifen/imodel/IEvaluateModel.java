/*
 * Declares submitting an evaluation for an order. The result comes back through the OnEvaluate
 * listener as a Result or as an Exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.Result;

public interface IEvaluateModel {
	public interface OnEvaluate {
		void onEvaluateSuccess(Result result);

		void onEvaluateFailed(Exception exception);
	}

	void evaluate(String orderid, String userid, String content, String score,
			String label, String anonymous, String extraJSONObj, OnEvaluate listener);
}

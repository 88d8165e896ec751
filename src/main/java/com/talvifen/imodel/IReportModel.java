/*
 * Declares reporting another user with a type and a reason. The result is answered through
 * OnReport as a Result or an Exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.Result;

public interface IReportModel {
	public interface OnReport {
		void onReportFailed(Exception exception);

		void onReportSuccess(Result result);
	}

	void report(String senderId, String otherId, String type, String reason,
			OnReport listener);
}

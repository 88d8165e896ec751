/*
 * Declares reading and changing a user's push settings. modifyPush sends three setting values as
 * Strings, and both listeners receive a PushResult on success.
 */
package com.talvifen.imodel;

import com.talvifen.bean.PushResult;

public interface IPushSettingModel {
	public interface OnFindPush {

		void onFindPushFailed(Exception exception);

		void onFindPushSuccess(PushResult result);
	}

	void findPush(String userId, OnFindPush findPush);

	public interface OnModifyPush {
		void onModifyPushFailed(Exception exception);

		void onModifyPushSuccess(PushResult result);
	}

	void modifyPush(String userId, String otherAppreciate, String shareComent,
			String shareLike, OnModifyPush onModifyPush);

}

/*
 * Declares a lookup by id. It reports through the findShareSubList listener with a
 * ShareMessageResult or an Exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.ShareMessageResult;

public interface IFindSubListModel {
	public interface findShareSubList {
		void shareSubListSuccess(ShareMessageResult result);

		void shareSublisFailed(Exception exception);
	}

	void findSubList(String id, findShareSubList listener);
}

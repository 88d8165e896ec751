/*
 * Declares block-list operations: adding a pair of users, removing an entry, and listing by user
 * id. Every listener receives a plain Result or an Exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.Result;

public interface ISheildModel {
	public interface OnAddBlackList {
		void onAddBlackListSuccess(Result result);

		void onAddBlackListFailed(Exception exception);
	}

	void addBlackList(String userId, String otherId, OnAddBlackList listener);

	public interface OnRemoveBlackList {
		void onRemoveBlackListSuccess(Result result);

		void onAddBlackListFailed(Exception exception);
	}

	/**
	 * Removal takes a single id rather than the user pair used by addBlackList.
	 */
	void removeBlackList(String id, OnRemoveBlackList listener);

	public interface OnFindBlackList {

		/**
		 * This success method has no Success suffix, unlike the other listeners in this interface.
		 */
		void onFindBlackList(Result result);

		void onFindBlackListFailed(Exception exception);
	}

	void findBlackList(String userId, OnFindBlackList listener);

}

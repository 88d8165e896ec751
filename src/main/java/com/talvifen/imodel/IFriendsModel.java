/*
 * Declares friend operations: fetching by token, adding by token and user id, and deleting by id.
 * Each operation has its own listener with a success method and a failure method. Only the fetch
 * gets a FriendsResult; adding and deleting get a plain Result.
 */
package com.talvifen.imodel;

import com.talvifen.bean.FriendsResult;
import com.talvifen.bean.Result;

public interface IFriendsModel {
	/**
	 * 找到一级好友圈
	 */
	public interface OnFindFriends {
		void onFindFriendsSuccess(FriendsResult result);

		void onFindFriendsFailed(Exception exception);
	}

	public interface OnAddFriends {
		void onAddFriendsSuccess(Result result);

		void onAddFriendsFailed(Exception exception);
	}

	void getFriends(String token, OnFindFriends listener);

	void addFriends(String tokenId, String userId, OnAddFriends listener);

	public interface OnDeleteFriends {
		void onDeleteFriendSuccess(Result result);

		void onDeleteFriendFailed(Exception exception);
	}

	void deleteFriends(String id, OnDeleteFriends listener);

}

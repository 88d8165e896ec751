/*
 * Declares conversation operations: creating one between two users, listing a user's
 * conversations, and deleting one. Each method takes its own listener. All three listeners declare
 * the failure method first, and each success method receives a MessageResult.
 */
package com.talvifen.imodel;

import com.talvifen.bean.MessageResult;

public interface IMessageModel {
	public interface OnAddConversation {
		void onAddConversationFailed(Exception exception);

		void onAddConversationSuccess(MessageResult result);
	}

	void addConversation(String userId, String otherId,
			OnAddConversation listener);

	public interface OnFindConversationsByUserId {

		void onFindConverstionsFailed(Exception exception);

		void onFindConverstionsSuccess(MessageResult result);
	}

	void findConversationsByUserId(String userId,
			OnFindConversationsByUserId listener);

	public interface OnDeleteConversation {
		void onDeleteConversationFailed(Exception exception);

		void onDeleteConversationSuccess(MessageResult result);
	}

	/**
	 * Deletion needs the owning user's id as well as the conversation id. Both are Strings, so
	 * passing them in the wrong order compiles without error.
	 */
	void deleteConversation(String userId, String conversationId,
			OnDeleteConversation listener);

}

/*
 * Stand-in for AVIMConversation of the LeanCloud IM SDK (com.avos.avoscloud.im.v2): one
 * conversation that a client knows, named by its id, with the count of messages the client
 * received in it and has not read.
 */
package com.avos.avoscloud.im.v2;

public class AVIMConversation {

    private final String conversationId;
    private int unreadMessagesCount;

    AVIMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    void received() {
        unreadMessagesCount++;
    }
}

/*
 * Stand-in for AVIMConversation of the LeanCloud IM SDK (com.avos.avoscloud.im.v2): one
 * conversation that a client knows, named by its id.
 */
package com.avos.avoscloud.im.v2;

public class AVIMConversation {

    private final String conversationId;

    AVIMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }
}

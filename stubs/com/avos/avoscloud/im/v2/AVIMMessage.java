/*
 * Stand-in for AVIMMessage of the LeanCloud IM SDK (com.avos.avoscloud.im.v2): one chat message
 * (its content, sender, conversation and time).
 */
package com.avos.avoscloud.im.v2;

public class AVIMMessage {

    private String content;
    private String from;
    private String conversationId;
    private long timestamp;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Carries the conversation id of a clicked group list item as an event.
 */
package com.talvifen.event;

/**
 * 群列表item的点击事件
 */

public class GroupItemClickEvent {
    public String conversationId;

    public GroupItemClickEvent(String conversationId) {
        this.conversationId = conversationId;
    }
}

/*
 * Carries the list position of a conversation whose delete action was clicked.
 */
package com.talvifen.event;

/**
 * 会话删除事件
 */

public class ConversationDeleteClickEvent {
    public int position;

    public ConversationDeleteClickEvent(int position) {
        this.position = position;
    }
}

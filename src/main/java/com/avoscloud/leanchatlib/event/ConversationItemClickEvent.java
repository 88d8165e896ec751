/*
 * Event object holding the id and list position of a clicked conversation item.
 */
package com.avoscloud.leanchatlib.event;

public class ConversationItemClickEvent {
  public String conversationId;
  public int position;

  public ConversationItemClickEvent(String conversationId, int position) {
    this.conversationId = conversationId;
    this.position = position;
  }
}

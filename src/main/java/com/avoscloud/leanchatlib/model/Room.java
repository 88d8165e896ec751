package com.avoscloud.leanchatlib.model;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.im.v2.AVIMConversation;

import java.util.List;

/**
 * <p>会话列表中的一项：会话id、未读消息数和缓存的会话</p>
 */
public class Room {
  private String conversationId;
  private int unreadCount;
  private AVIMConversation conversation;

  public String getConversationId() {
    return conversationId;
  }

  public void setConversationId(String conversationId) {
    this.conversationId = conversationId;
  }

  public int getUnreadCount() {
    return unreadCount;
  }

  public void setUnreadCount(int unreadCount) {
    this.unreadCount = unreadCount;
  }

  public AVIMConversation getConversation() {
    return conversation;
  }

  public void setConversation(AVIMConversation conversation) {
    this.conversation = conversation;
  }

  /**
   * 查找会话列表的回调
   */
  public interface MultiRoomsCallback {
    void done(List<Room> roomList, AVException exception);
  }
}

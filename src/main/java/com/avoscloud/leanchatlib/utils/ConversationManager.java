package com.avoscloud.leanchatlib.utils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avoscloud.leanchatlib.controller.ChatManager;
import com.avoscloud.leanchatlib.controller.RoomsTable;
import com.avoscloud.leanchatlib.model.Room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>会话列表：从当前用户的会话表读出会话，并缓存每个会话对应的AVIMConversation，未读消息数取自聊天客户端</p>
 */
public class ConversationManager {
  private static ConversationManager conversationManager;

  private final Map<String, AVIMConversation> conversationCache = new HashMap<>();

  private ConversationManager() {
  }

  public static synchronized ConversationManager getInstance() {
    if (conversationManager == null) {
      conversationManager = new ConversationManager();
    }
    return conversationManager;
  }

  /**
   * 读出当前用户的所有会话，缓存它们的AVIMConversation后回调。
   * 聊天客户端还没有打开时没有会话表，回调空列表。
   */
  public void findAndCacheRooms(Room.MultiRoomsCallback callback) {
    RoomsTable roomsTable = ChatManager.getInstance().getRoomsTable();
    List<Room> rooms = roomsTable == null ? new ArrayList<Room>() : roomsTable.selectRooms();
    AVIMClient client = ChatManager.getInstance().getImClient();
    for (Room room : rooms) {
      AVIMConversation conversation = conversationCache.get(room.getConversationId());
      if (conversation == null) {
        conversation = client.getConversation(room.getConversationId());
        conversationCache.put(room.getConversationId(), conversation);
      }
      room.setConversation(conversation);
      room.setUnreadCount(conversation.getUnreadMessagesCount());
    }
    callback.done(rooms, null);
  }
}

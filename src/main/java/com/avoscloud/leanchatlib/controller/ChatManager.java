package com.avoscloud.leanchatlib.controller;

import android.content.Context;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

/**
 * <p>聊天的入口：用当前用户的id打开聊天客户端，并管理该用户的本地会话表</p>
 */
public class ChatManager {
  private static ChatManager chatManager;

  private AVIMClient imClient;
  private RoomsTable roomsTable;

  private ChatManager() {
  }

  public static synchronized ChatManager getInstance() {
    if (chatManager == null) {
      chatManager = new ChatManager();
    }
    return chatManager;
  }

  /**
   * 用userId打开聊天客户端，结果通过callback返回。会话表切换为该用户的
   */
  public void openClient(Context context, String userId, AVIMClientCallback callback) {
    roomsTable = new RoomsTable(context.getApplicationContext(), userId);
    imClient = AVIMClient.getInstance(userId);
    imClient.open(callback);
  }

  /**
   * 当前用户的会话表，openClient之前为null
   */
  public RoomsTable getRoomsTable() {
    return roomsTable;
  }

  public AVIMClient getImClient() {
    return imClient;
  }
}

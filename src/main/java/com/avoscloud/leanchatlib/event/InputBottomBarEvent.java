package com.avoscloud.leanchatlib.event;

/**
 * <p>聊天输入栏事件的基类</p>
 * action表示输入栏上的哪个操作，tag是发起事件的对象（用来区分是哪个会话的输入栏）。
 */
public class InputBottomBarEvent {
  public int eventAction;
  public Object tag;

  public InputBottomBarEvent(int action, Object tag) {
    this.eventAction = action;
    this.tag = tag;
  }
}

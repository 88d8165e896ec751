/*
 * Money-transfer click event whose action and tag are passed unchanged to InputBottomBarEvent.
 */
package com.avoscloud.leanchatlib.event;

/**
 * <p>输入框事件</p>
 */
public class InputBottomBarMoneyTransferClickEvent extends InputBottomBarEvent {
  public InputBottomBarMoneyTransferClickEvent(int action, Object tag) {
    super(action, tag);
  }
}

package com.avoscloud.leanchatlib.model;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

/**
 * <p>转账消息</p>
 * 转账信息放在attrs里："money"为金额，"receiver"为收款人。
 */
public class AVIMTransferMessage extends AVIMTypedMessage {
}

/*
 * Stand-in for AVIMConversationQueryCallback of the LeanCloud IM SDK
 * (com.avos.avoscloud.im.v2.callback): the conversations a query found.
 */
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;

import java.util.List;

public abstract class AVIMConversationQueryCallback {

    public abstract void done(List<AVIMConversation> conversations, AVIMException e);
}

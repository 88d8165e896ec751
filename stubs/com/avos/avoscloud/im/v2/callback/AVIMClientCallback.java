/*
 * Stand-in for AVIMClientCallback of the LeanCloud IM SDK (com.avos.avoscloud.im.v2.callback):
 * the result of opening an IM client.
 */
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;

public abstract class AVIMClientCallback {

    public abstract void done(AVIMClient client, AVIMException e);
}

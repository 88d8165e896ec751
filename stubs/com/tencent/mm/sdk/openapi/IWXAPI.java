/*
 * Stand-in for IWXAPI of the old WeChat SDK (com.tencent.mm.sdk.openapi), as the app calls it.
 * Made by WXAPIFactory.createWXAPI.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Returns true when the intent carried a WeChat command and the handler was called. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean sendReq(BaseReq req);

    boolean isWXAppSupportAPI();
}

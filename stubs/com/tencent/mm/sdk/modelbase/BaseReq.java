/*
 * Stand-in for BaseReq of the old WeChat SDK (com.tencent.mm.sdk.modelbase): a request that the
 * app hands to IWXAPI.sendReq. getType() names the command (ConstantsAPI).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}

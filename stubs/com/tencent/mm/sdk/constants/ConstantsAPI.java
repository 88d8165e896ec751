/*
 * Stand-in for ConstantsAPI of the old WeChat SDK (com.tencent.mm.sdk.constants): the command
 * types that requests and responses carry (BaseReq.getType(), BaseResp.getType()).
 */
package com.tencent.mm.sdk.constants;

public final class ConstantsAPI {

    /** A sign-in (authorisation) request, SendAuth.Req. */
    public static final int COMMAND_SENDAUTH = 1;

    /** A payment request, PayReq, and its response. */
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}

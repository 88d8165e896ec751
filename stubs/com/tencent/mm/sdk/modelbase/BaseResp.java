/*
 * Stand-in for BaseResp of the old WeChat SDK (com.tencent.mm.sdk.modelbase): the answer that
 * IWXAPI.handleIntent hands to IWXAPIEventHandler.onResp. errCode is one of ErrCode; getType()
 * names the command (ConstantsAPI) that is answered.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    /** Result codes; the app uses them as case labels, so they are compile-time constants. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    public abstract int getType();
}

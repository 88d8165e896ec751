/*
 * Stand-in for SendAuth of the old WeChat SDK (com.tencent.mm.sdk.modelmsg): the sign-in request
 * (scope, state) that MineWalletActivity sends to bind a WeChat account.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {

        public String scope;
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }
    }
}

/*
 * Stand-in for WXAPIFactory of the old WeChat SDK (com.tencent.mm.sdk.openapi). This is a billing
 * and sign-in stand-in: WeChat is not installed here, so nothing can be paid or signed in.
 * isWXAppSupportAPI() is false, registerApp and sendReq return false, and an intent that carries
 * a WeChat command is answered with ERR_COMM (not paid). Nothing ever answers "paid".
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class WXAPIFactory {

    /** Intent extra (int) naming the WeChat command (ConstantsAPI) an intent carries. */
    public static final String EXTRA_COMMAND_TYPE = "_wxapi_command_type";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new NotInstalledApi();
    }

    private static final class NotInstalledApi implements IWXAPI {

        @Override
        public boolean registerApp(String appId) {
            // There is no WeChat to register the app with.
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_COMMAND_TYPE)) {
                return false;
            }
            final int type = intent.getIntExtra(EXTRA_COMMAND_TYPE, 0);
            BaseResp resp = new BaseResp() {
                @Override
                public int getType() {
                    return type;
                }
            };
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
            handler.onResp(resp);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // WeChat is not installed: the request cannot be delivered.
            return false;
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return false;
        }
    }
}

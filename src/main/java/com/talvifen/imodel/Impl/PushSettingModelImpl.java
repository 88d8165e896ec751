/*
 * Wraps two push-setting HTTP calls for a user: one reads the current settings and one saves three
 * new values. Each method builds a form-encoded POST with OkHttpUtils, runs it asynchronously, and
 * hands the parsed PushResult or the exception to the caller's listener. Parsing happens in the
 * abstract inner callbacks, which log the raw body and map it with Gson, while the anonymous
 * subclasses in each method only forward the outcome to the listener.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.PushResult;
import com.talvifen.imodel.IPushSettingModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class PushSettingModelImpl implements IPushSettingModel {
    @Override
    public void findPush(String userId, final OnFindPush onFindPush) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/push/findpush")
                .addParams("uid", userId)
                .build()
                .execute(new FindPush() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindPush.onFindPushFailed(e);
                    }

                    @Override
                    public void onResponse(PushResult response) {
                        onFindPush.onFindPushSuccess(response);
                    }
                });
    }

    @Override
    public void modifyPush(String userId, String newNeed, String reserveService, String appointReserve, final OnModifyPush onModifyPush) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/push/modifypush")
                .addParams("uid", userId)
                .addParams("newNeed", newNeed)
                .addParams("reserveService", reserveService)
                .addParams("appointReserve", appointReserve)
                .build()
                .execute(new ModifyPush() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifyPush.onModifyPushFailed(e);
                    }

                    @Override
                    public void onResponse(PushResult response) {
                        onModifyPush.onModifyPushSuccess(response);
                    }
                });
    }

    /**
     * Supplies only the body parsing, so subclasses must still implement onError and onResponse.
     * The body is read once with string(), and Gson's fromJson returns null for an empty body, so
     * the parsed result can be null.
     */
    abstract class FindPush extends Callback<PushResult> {

        @Override
        public PushResult parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            L.e("prince", "FindPush=" + str);
            Gson gson = new Gson();
            PushResult result = gson.fromJson(str, PushResult.class);
            return result;
        }
    }

    abstract class ModifyPush extends Callback<PushResult> {

        @Override
        public PushResult parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            L.e("prince", "ModifyPush=" + str);
            Gson gson = new Gson();
            PushResult result = gson.fromJson(str, PushResult.class);
            return result;
        }
    }
}

/*
 * Asks the server for version information for a given type. It uses one short-timeout POST, and
 * the reply is parsed into CheckUpdateResult by the nested CheckUpdate callback. Exactly one of
 * the listener's success or failure methods is then called.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.CheckUpdateResult;
import com.talvifen.imodel.ICheckUpdateModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class CheckUpdateModelImpl implements ICheckUpdateModel{
    @Override
    public void checkUpdate(String type, final OnCheckUpdate onCheckUpdate) {
        L.e("prince","type="+type);
        // Read, write and connect timeouts are each 3*1000 = 3000 ms, so an unreachable server
        // reaches onCheckUpdateFailed after about 3 seconds rather than the client default.
        OkHttpUtils.post().url("http://api.service.example/mobile-app/version/getVersionById.shtml")
                .addParams("id",type)
                .build().readTimeOut(3*1000).writeTimeOut(3*1000)
                .connTimeOut(3*1000)
                .execute(new CheckUpdate() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onCheckUpdate.onCheckUpdateFailed(e);
                    }

                    @Override
                    public void onResponse(CheckUpdateResult response) {
                        onCheckUpdate.onCheckUpdateSuccess(response);
                    }
                });
    }

    /**
     * Reads the body once and maps it with Gson; an empty body gives a null CheckUpdateResult to
     * onCheckUpdateSuccess.
     */
    abstract class CheckUpdate extends Callback<CheckUpdateResult>{
        @Override
        public CheckUpdateResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","CheckUpdateResult="+json);
            CheckUpdateResult target = new Gson().fromJson(json, CheckUpdateResult.class);
            return target;
        }
    }
}

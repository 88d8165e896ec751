/*
 * Fetches all system messages for a user with one form POST and returns them to the caller's
 * listener as a SystemMessageModel, or returns the exception on failure.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.SystemMessageModel;
import com.talvifen.imodel.ISystemMessageModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class SystemMessageModelImpl implements ISystemMessageModel {
    @Override
    public void getSystemMessagetData(String uid, final SystemMessagetData systemMessagetData) {
        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/smsnews/findallsms?")
                .addParams("userId",uid)
                .build()
                .execute(new SystemMessageCall() {
                    @Override
                    public void onError(Call call, Exception e) {
                        systemMessagetData.onSystemMessagetDataFail(e);
                    }

                    @Override
                    public void onResponse(SystemMessageModel response) {
                        systemMessagetData.onSystemMessagetDataSuccess(response);
                    }
                });
    }

    abstract class SystemMessageCall extends Callback<SystemMessageModel>{

        @Override
        public SystemMessageModel parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();

            SystemMessageModel result = new Gson().fromJson(json, SystemMessageModel.class);
            return result;
        }
    }
}

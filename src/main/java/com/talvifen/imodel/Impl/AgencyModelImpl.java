/*
 * Implements two agency requests: listing the records for a parentuserid, and removing the record
 * that links a parentuserid to a userid. Each request sends a form-encoded POST through
 * OkHttpUtils. An abstract callback subclass parses the JSON reply with Gson, and the bean or the
 * exception is then forwarded to the caller's listener.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.AgencyResult;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IAgencyModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class AgencyModelImpl implements  IAgencyModel{

    /**
     * accessId goes out as parentuserid and myId as userid, so the argument order decides which id
     * plays which role on the server.
     */
    @Override
    public void removeAgency(String accessId,String myId,OnRemoveAgency onRemoveAgency) {
        OkHttpUtils
                .post()
                .url("http://api.service.example/service-app/recom/removeRecommend")
                .addParams("parentuserid",accessId)
                .addParams("userid",myId)
                .build()
                .execute(new RemoveAgency() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRemoveAgency.onRemoveAgencyFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onRemoveAgency.onRemoveAgencySuccess(response);
                    }

                });
    }



    /**
     * The caller's uid is sent as parentuserid, the same role that accessId plays in removeAgency.
     */
    @Override
    public void myAgency(String uid, OnMyAgency onMyAgency) {
        OkHttpUtils
                .post()
                .url("http://api.service.example/service-app/recom/findMyRecoms.do")
                .addParams("parentuserid",uid)
                .build()
                .execute(new MyAgency() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onMyAgency.onMyAgencyFailed(e);
                    }

                    @Override
                    public void onResponse(AgencyResult response) {
                        onMyAgency.onMyAgencuySuccess(response);
                    }

                });

    }
    abstract class RemoveAgency extends Callback<Result> {

        /**
         * Parses removeAgency replies into the generic Result type; the body is read only once,
         * because OkHttp closes it after string().
         */
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","RemoveAgency="+json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }



    }
    abstract class MyAgency extends Callback<AgencyResult> {

        /**
         * Parses myAgency replies into AgencyResult in the same way; a parse exception here
         * reaches onMyAgencyFailed.
         */
        @Override
        public AgencyResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","MyAgency="+json);
            AgencyResult result = new Gson().fromJson(json, AgencyResult.class);
            return result;
        }



    }
}

/*
 * Fetches the share sub-list for one user: findSubList posts the user id under key uid as an
 * asynchronous request, ShareMessage parses the reply body into a ShareMessageResult with Gson,
 * and the anonymous subclass passes the result or the exception to the findShareSubList listener.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.ShareMessageResult;
import com.talvifen.imodel.IFindSubListModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ShareMessageModelImp implements IFindSubListModel {
    @Override
    public void findSubList(String userid, final findShareSubList findShareSubList) {
        // The id is sent under key uid, not userid; execute returns before the reply arrives.
        OkHttpUtils.post().url("http://api.demo-service.example/demo-app/photo/findSubList").addParams("uid", userid)
                .build().execute(new ShareMessage() {
            @Override
            public void onError(Call call, Exception e) {
                findShareSubList.shareSublisFailed(e);
            }

            @Override
            public void onResponse(ShareMessageResult response) {
                findShareSubList.shareSubListSuccess(response);
            }
        });
    }

    /**
     * Reads and logs the body under tag WD before parsing. An exception from reading or parsing
     * goes to onError, and an empty body gives a null result.
     */
    abstract class ShareMessage extends Callback<ShareMessageResult> {
        @Override
        public ShareMessageResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("WD", "ShareMessageResult=" + json);
            ShareMessageResult result = new Gson().fromJson(json, ShareMessageResult.class);
            return result;
        }
    }
}

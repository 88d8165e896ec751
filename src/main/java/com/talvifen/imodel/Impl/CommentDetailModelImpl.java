/*
 * Fetches the detail of one shared item by id with an asynchronous POST. The nested CommentDetail
 * callback parses the reply into CommentDetailBean, and the result or error is passed to the
 * OnCommentDetail listener. The class has no state of its own.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.CommentDetailBean;
import com.talvifen.imodel.ICommentDetailModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class CommentDetailModelImpl implements ICommentDetailModel {

    @Override
    public void getCommentDetail(String id, final OnCommentDetail onCommentDetail) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/photo/findShareparticulars")
                .addParams("id",id)
                .build()
                .execute(new CommentDetail() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The listener is notified before the error is logged, so an exception
                        // thrown by the listener skips the log line.
                        onCommentDetail.OnCommentDetailFail(e);
                        L.i("tag"," e  = "+e.toString());
                    }

                    @Override
                    public void onResponse(CommentDetailBean response) {
                        onCommentDetail.OnCommentDetailSucess(response);
                    }
                });
    }

    /**
     * Takes the full body as text, logs it, and maps it with Gson; malformed JSON throws and is
     * routed to onError.
     */
    abstract class CommentDetail extends Callback<CommentDetailBean>{
        @Override
        public CommentDetailBean parseNetworkResponse(Response response) throws Exception {
            String stringJson = response.body().string();
            L.i("tag"," stringJson = "+stringJson);
            CommentDetailBean commentDetailBean = new Gson().fromJson(stringJson, CommentDetailBean.class);
            return commentDetailBean;
        }
    }
}

/*
 * Sends a user's feedback text, image value and user id as form parameters in a POST request and
 * reports the outcome to an IFeedbackModel.OnFeedback listener. The inner Feedback callback turns
 * the response body into a Result with Gson before onResponse hands it to the listener. Network
 * failures go to onFeedbackFailed.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IFeedbackModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class FeedbackModelImpl implements IFeedbackModel {
    @Override
    public void feedback(String feedbackdescription, String feedbackimage, String userid, final IFeedbackModel.OnFeedback onFeedback) {
        String url = "http://api.delivery.example/app/Feedback/addFeedback";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("feedbackdescription", feedbackdescription)
                .addParams("feedbackimage", feedbackimage)
                .addParams("userid", userid)
                .build()
                .execute(new Feedback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFeedback.onFeedbackFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onFeedback.onFeedbackSuccess(response);
                    }
                });
    }

    abstract class Feedback extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            // The body can be read only once, so the same string feeds both the log line and Gson.
            String json = response.body().string();
            L.e("dev","Feedback="+json);
            Gson gson = new Gson();
            Result result = gson.fromJson(json, Result.class);
            return result;
        }
    }
}

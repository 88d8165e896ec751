/*
 * Posts three kinds of ratings: a service evaluation, a comment on a car-side user and a comment
 * on a user. All three share one Evaluate callback that parses the reply into Result, and one
 * OnEvaluate listener type. The listener therefore cannot tell which request a given success or
 * failure came from unless each call gets its own listener instance. Each call is a stand-alone
 * asynchronous POST with no shared state.
 */
package com.talvifen.imodel.Impl;

import android.util.Log;

import com.google.gson.Gson;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IEvaluateModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class EvaluateModelImpl implements IEvaluateModel{
    /**
     * accessId is sent as userid and userId as parentid; the rating values are passed through as
     * strings unchanged.
     */
    @Override
    public void evaluate(String accessId, String userId, String accuracy, String skillsId, String skills, String manner, String appraise,final OnEvaluate onEvaluate) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/serviceEvaluate/addServiceEvaluate")
                .addParams("userid",accessId)
                .addParams("parentid",userId)
                .addParams("accuracy",accuracy)
                .addParams("skillsid",skillsId)
                .addParams("skills",skills)
                .addParams("manner",manner)
                .addParams("appraise",appraise)
                .build().execute(new Evaluate() {
            @Override
            public void onError(Call call, Exception e) {
                onEvaluate.onEvaluateFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                onEvaluate.onEvaluateSuccess(response);
            }
        });
    }

    /**
     * Parameter names differ from the wire keys: skills is sent as speed, appraise as content and
     * nomane as anonymity.
     */
    public void commentCar(String pid,String bPid, String skills, String manner, String appraise, String nomane, String orderId,final OnEvaluate onEvaluate) {
        // Logs every field, including the comment text, before the request is built.
        Log.i("tag","puserid = "+pid+", buserid = "+bPid+", speed = "+skills+" , manner ="+manner+" ,content = "+appraise+" , anonymity = "+nomane +" ,orderid = "+orderId);
        OkHttpUtils.post().url("http://api.service.example/mobile-app/expressPeople/addExpressPeople?")
                .addParams("puserid",pid)
                .addParams("buserid",bPid)
                .addParams("speed",skills)
                .addParams("manner",manner)
                .addParams("content",appraise)
                .addParams("anonymity",nomane)
                .addParams("orderid",orderId)
                .build()
                .execute(new Evaluate() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onEvaluate.onEvaluateFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onEvaluate.onEvaluateSuccess(response);
                    }
                });
    }

    /**
     * Like commentCar but without a speed field; manner is sent under the key credit.
     */
    public void commentUser(String pid,String bPid, String manner, String appraise, String nomane, String orderId,final OnEvaluate onEvaluate) {
        Log.i("tag","puserid = "+pid+", buserid = "+bPid+", manner ="+manner+" ,content = "+appraise+" , anonymity = "+nomane +" ,orderid = "+orderId);
        OkHttpUtils.post().url("http://api.service.example/mobile-app/expressUser/addExpressUser")
                .addParams("puserid",pid)
                .addParams("buserid",bPid)
                .addParams("credit",manner)
                .addParams("content",appraise)
                .addParams("anonymity",nomane)
                .addParams("orderid",orderId)
                .build()
                .execute(new Evaluate() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onEvaluate.onEvaluateFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onEvaluate.onEvaluateSuccess(response);
                    }
                });
    }

    /**
     * Reads the body once and maps it to Result; any parse exception is delivered to
     * onEvaluateFailed through onError.
     */
    abstract class Evaluate extends Callback<Result>{
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","Evaluate"+json);
            Result target = new Gson().fromJson(json,Result.class);
            return target;
        }
    }
}

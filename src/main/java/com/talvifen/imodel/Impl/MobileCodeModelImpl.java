/*
 * Sends the two phone-number requests used before registration: one asks /phoneVerify/mobileCode
 * for a verification code, and the other asks /user/findphone about the number. Each public method
 * starts an asynchronous OkHttpUtils request and returns at once. The inner abstract callbacks
 * read the reply body as JSON into a bean, and the anonymous subclasses pass that bean, or any
 * request or parse exception, to the listener the caller supplied. Nothing is kept between calls.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.MobileCodeResult;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IMobileCodeModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class MobileCodeModelImpl implements IMobileCodeModel {
//  获取手机验证码
    @Override
    public void mobileCode(String mobileCode,final OnMobileCode onMobileCode) {
        // Despite its name, the argument is the phone number itself; it goes to L.e here and is
        // then sent as the phone parameter.
        L.e("devuser","MobildCode="+mobileCode);
        // A GET request, so phone travels in the query string; the listener is called later from
        // the callback, not before this method returns.
        OkHttpUtils.get().url("http://api.homeservice.example/app/phoneVerify/mobileCode")
        .addParams("phone", mobileCode)
        .build().execute(new MobildCode() {

            @Override
            public void onError(Call call, Exception e) {
            	onMobileCode.onMobileCodeFailed(e);
            }
            @Override
            public void onResponse(MobileCodeResult response) {
            	onMobileCode.onMobileCodeSuccess(response);
            }
        });

    }
//  验证手机是否已注册
    @Override
    public void findPhone(String phoneNum, final OnFindPhone onFindPhone) {
        // Unlike mobileCode, this uses POST, so phone goes in a form body, and the reply is parsed
        // as the generic Result rather than MobileCodeResult.
        OkHttpUtils
                .post()
                .url("http://api.homeservice.example/app/user/findphone")
                .addParams("phone", phoneNum)
                .build()
                .execute(new FindPhone() {
                    @Override
                    public void onError(Call call, Exception e) {
                    	onFindPhone.onFindPhoneFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                    	onFindPhone.onFindPhoneSuccess(response);
                    }
                });
    }

    /**
     * Parse step for mobileCode: it reads the whole body once as a string, because an OkHttp body
     * can be consumed only once, passes it to L.e and maps it with Gson; malformed JSON throws
     * here, so the call ends in onError instead of onResponse.
     */
    abstract class MobildCode extends Callback<MobileCodeResult> {

        @Override
        public MobileCodeResult parseNetworkResponse(Response response) throws Exception {
            String s=response.body().string();
            L.e("devuser","MobildCode="+s);
            MobileCodeResult result=new Gson().fromJson(s,MobileCodeResult.class);
            return result;
        }
    }
    /**
     * Same steps as MobildCode but typed to Result, and used only by findPhone.
     */
    abstract class FindPhone extends Callback<Result> {

        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String s=response.body().string();
            L.e("devuser","FindPhone="+s);
            Result result=new Gson().fromJson(s,Result.class);
            return result;
        }
    }
}

/*
 * Sends account requests (login, registration, password change and profile completion) as form
 * POSTs through OkHttpUtils. Each request has its own Callback subclass that reads the body once
 * and decodes it with Gson into Result. The anonymous callback then hands that Result, or the
 * transport exception, unchanged to the matching listener method. The four parsers differ only in
 * what they log, and the class keeps no state between calls.
 */
package com.talvifen.imodel.Impl;

import android.util.Log;

import com.google.gson.Gson;
import com.talvifen.bean.Result;
import com.talvifen.imodel.ILoginModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class LoginModelImpl implements ILoginModel {

    @Override
    public void login(String mphone, String userpassword, String channelid, String devicetype, final OnLogin onLogin) {
        L.e("prince", "phone=" + mphone);
        Log.i("dddddddddds", "loginactivity=--=======channelId======-" + channelid);
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/user/login")
                .addParams("phone", mphone)
                .addParams("userpassword", userpassword)
                .addParams("channelid", channelid)
                .addParams("devicetype", "1")
                .build()
                .execute(new Login() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onLogin.onLoginFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onLogin.onLoginSuccess(response);
                    }
                });
    }

    @Override
    public void addUser(String phone, String userpassword, String captcha, String channelid, String devicetype, final OnAddUser onAddUser) {
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/user/adduser")
                .addParams("phone", phone)
                .addParams("userpassword", userpassword)
                .addParams("captcha", captcha)
                .addParams("channelid", channelid)
                .addParams("devicetype", "1")
                .build()
                .execute(new AddUser() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onAddUser.onAddUserFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onAddUser.onAddUserSuccess(response);
                    }
                });

    }

    @Override
    public void modifyUserPwd(String phone, String userpassword, String captcha, final OnModifyUserPwd onModifyUserPwd) {
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/user/modifyUserPwd")
                .addParams("phone", phone)
                .addParams("userpassword", userpassword)
                .addParams("captcha", captcha)
                .build()
                .execute(new ModifyUserPwd() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifyUserPwd.onModifyUserPwdFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onModifyUserPwd.onModifyUserPwdSuccess(response);
                    }
                });

    }

    @Override
    public void modifycompleteUser(String id, String username, String sex, String age1, final OnModifycompleteUser onModifycompleteUser) {
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/user/modifycompleteUser")
                .addParams("id", id)
                .addParams("username", username)
                .addParams("sex", sex)
                .addParams("age1", age1)
                .build()
                .execute(new ModifycompleteUser() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifycompleteUser.onModifycompltetUserFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onModifycompleteUser.onModifycompleteUserSuccess(response);
                    }
                });
    }

    /**
     * Logs the raw login JSON before decoding it, so the reply appears in the log even when Gson
     * cannot map it.
     */
    abstract class Login extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("LoginJson","Login=" + json);
            Result login = new Gson().fromJson(json, Result.class);
            return login;
        }
    }
    /**
     * Same decoding as Login, logging the registration reply at error level.
     */
    abstract class AddUser extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","AddUser=" + json);
            Result login = new Gson().fromJson(json, Result.class);
            return login;
        }
    }
    /**
     * Same decoding as Login, logging the password-change reply at error level.
     */
    abstract class ModifyUserPwd extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","ModifyUserPwd=" + json);
            Result login = new Gson().fromJson(json, Result.class);
            return login;
        }
    }
    /**
     * Same decoding as Login, without a log line.
     */
    abstract class ModifycompleteUser extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }
}

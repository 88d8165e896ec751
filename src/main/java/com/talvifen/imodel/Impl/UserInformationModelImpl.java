/*
 * Sends user-profile requests to the app server and hands each decoded reply back to a listener
 * supplied by the caller. Each public method builds a form-encoded POST through OkHttpUtils with
 * the user id and at most one field value. It then executes the request asynchronously with an
 * anonymous subclass of one of the nested parser classes. The parser turns the raw body into a
 * Result with Gson, and the subclass passes that Result to the listener's success method or the
 * exception to its failure method. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IUserInformationModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class UserInformationModelImpl implements IUserInformationModel {

    @Override
    public void findUser(String id, final OnFindUser onFindUser) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/user/findUser")
                .addParams("id", id)
                .build()
                .execute(new FindUser() {
                    // Reached for transport failures and also when parseNetworkResponse throws, so
                    // malformed JSON ends up here as well.
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindUser.onFindUserFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onFindUser.onFindUserSuccess(response);
                    }
                });
    }

    @Override
    public void modifyUserName(String id, String userName, final OnModifyUserName onModifyUserName) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/user/modifyUserName")
                .addParams("id", id)
                .addParams("username", userName)
                .build()
                .execute(new ModifyUserName() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifyUserName.onModifyUserNameFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onModifyUserName.onModifyUserNameSuccess(response);
                    }
                });
    }

    @Override
    public void modifyUserSex(String id, String sex, final OnModifyUserSex onModifyUserSex) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/user/modifyUserSex")
                .addParams("id", id)
                .addParams("sex", sex)
                .build()
                .execute(new ModifyUserSex() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifyUserSex.onModifyUserSexFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onModifyUserSex.onModifyUserSexSuccess(response);
                    }
                });
    }

    @Override
    public void modifyUserAge(String id, String age1, final OnModifyUserAge onModifyUserAge) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/user/modifyUserAge")
                .addParams("id", id)
                .addParams("age1", age1)
                .build()
                .execute(new ModifyUserAge() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifyUserAge.onModifyUserAgeFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onModifyUserAge.onModifyUserAgeSuccess(response);
                    }
                });
    }

    @Override
    public void modifyUserAvatarAddress(String id, String avatarAddress, final OnModifyUserAvatarAddress onModifyUserAvatarAddress) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/user/modifyUserAvatarAddress")
                .addParams("id", id)
                .addParams("avataraddress", avatarAddress)
                .build()
                .execute(new ModifyUserAvatarAddress() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifyUserAvatarAddress.onModifyUserAvatarAddressFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onModifyUserAvatarAddress.onModifyUserAvatarAddressSuccess(response);
                    }
                });
    }

    @Override
    public void userExist(String id, final OnUserExist onUserExist) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/user/findQuitUser")
                .addParams("id", id)
                .build()
                .execute(new ModifyUserAvatarAddress() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onUserExist.onUserExistFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onUserExist.onUserExistSuccess(response);
                    }
                });
    }

    /**
     * Decoding step for the findUser request: whatever it returns is what onResponse receives. The
     * body is read with string(), which consumes the one-shot OkHttp stream, so the text is kept
     * in json and used for both logging and decoding.
     */
    abstract class FindUser extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "FindUser=" + json);
            // A fresh Gson is built for each reply. fromJson throws on malformed JSON, and the
            // library routes that exception to onError.
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    /**
     * Same decoding as FindUser, differing only in the label logged with the JSON.
     */
    abstract class ModifyUserName extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "modifyUserName=" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    /**
     * Same decoding as FindUser, used for the sex update reply.
     */
    abstract class ModifyUserSex extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "ModifyUserSex=" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    /**
     * Same decoding as FindUser, used for the age update reply.
     */
    abstract class ModifyUserAge extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "ModifyUserAge=" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    /**
     * Same decoding as FindUser, used for the avatar address reply and also by userExist.
     */
    abstract class ModifyUserAvatarAddress extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "ModifyUserAvatarAddress=" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }
}

/*
 * Loads a user's home profile, either the user's own or another user's as seen by a second user,
 * and records an access between two users. Each method sends form fields through OkHttpUtils and
 * forwards the Gson-mapped reply, or the exception, to the listener passed in. Both profile calls
 * yield UserAccueilResult, and the access call yields Result. No state is shared between calls.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.Result;
import com.talvifen.bean.UserAccueilResult;
import com.talvifen.imodel.IUserAccueilModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class UserAccueilModelImpl implements IUserAccueilModel {


    @Override
    public void userAccueil(String id, final OnUserAccueil onUserAccueil) {


        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/user/findUserAccueil")
                .addParams("id",id)
                .build()
                .execute(new UserAccueilCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onUserAccueil.onUserAccueilFailed(e);
                    }

                    @Override
                    public void onResponse(UserAccueilResult response) {

                        onUserAccueil.onUserAccueilSuccess(response);
                    }
                });


    }

    @Override
    public void userAccueilOther(String accestId,String userId, final OnUserAccueilOther onUserAccueilOther) {

        L.i("accestId="+accestId+"userId="+userId);

        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/user//findUserAccueilother")
                .addParams("userid",accestId)
                .addParams("parentid",userId)
                .build()
                .execute(new UserAccueilOtherCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onUserAccueilOther.onUserAccueilOtherFailed(e);
                    }

                    @Override
                    public void onResponse(UserAccueilResult response) {


                        onUserAccueilOther.onUserAccueilOtherSuccess(response);
                    }
                });

    }

    @Override
    public void addAccess(String userId, String accestId, final OnAddAccess onAddAccess) {
        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/access/addAccess.do")
                .addParams("userid",userId)
                .addParams("parentid",accestId)
                .build()
                .execute(new AddAccessCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onAddAccess.onAddAccessFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onAddAccess.onAddAccessSuccess(response);
                    }
                });

    }


    abstract class UserAccueilCallBack extends Callback<UserAccueilResult>
    {
        /**
         * Reads the body once and maps it with Gson. A parse exception goes to onError, which
         * calls onUserAccueilFailed.
         */
        @Override
        public UserAccueilResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("dev","UserAccueil="+json);
            UserAccueilResult result = new Gson().fromJson(json, UserAccueilResult.class);
            return result;
        }
    }

    abstract class UserAccueilOtherCallBack extends Callback<UserAccueilResult>{



        /**
         * Maps the other-user profile reply into UserAccueilResult, the same type the own-profile
         * call uses, so one view can render both.
         */
        @Override
        public UserAccueilResult parseNetworkResponse(Response response) throws Exception {

            String json = response.body().string();
            L.e("dev","UserAccueilOther="+json);
            UserAccueilResult result = new Gson().fromJson(json, UserAccueilResult.class);
            return result;
        }

    }

    abstract class AddAccessCallBack extends Callback<Result>{



        /**
         * Maps the access reply into Result. A malformed body reaches onAddAccessFailed through
         * onError.
         */
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {

            String json = response.body().string();
            L.e("dev","AddAccess="+json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

}

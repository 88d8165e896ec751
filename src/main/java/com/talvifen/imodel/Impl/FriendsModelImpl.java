/*
 * Adds, lists and removes friends through three POST requests, each passing its result to a
 * matching IFriendsModel listener. Adding and removing both parse the reply into a Result with the
 * inner AddFriends callback, so the two calls share one parser. Listing sends only the user id and
 * parses the reply with FindFriends into a FriendsResult. Each request ends in either the success
 * or the failure method of its listener, through the onResponse or onError override of the
 * callback.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.FriendsResult;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IFriendsModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class FriendsModelImpl implements IFriendsModel{
    @Override
    public void addFriends(String sUid, String bUid, final IFriendsModel.OnAddFriends onAddFriends) {
        String url = "http://api.delivery.example/app/friend/addfriend";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sid", sUid)
                .addParams("bid", bUid)
                .build()
                .execute(new AddFriends() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onAddFriends.onAddFriendsFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onAddFriends.onAddFriendsSuccess(response);
                    }
                });
    }

    @Override
    public void getFriends(String sUid, final IFriendsModel.OnFindFriends onFindFriends) {
        String url = "http://api.delivery.example/app/friend/findfriend";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("sid", sUid)
                .build()
                .execute(new FindFriends() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindFriends.onFindFriendsFailed(e);
                    }

                    @Override
                    public void onResponse(FriendsResult response) {
                        onFindFriends.onFindFriendsSuccess(response);
                    }
                });
    }

    @Override
    public void deleteFriends(String id, final IFriendsModel.OnDeleteFriends onDeleteFriends) {
        String url = "http://api.delivery.example/app/friend/removefriend";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("id", id)
                .build()
                .execute(new AddFriends() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onDeleteFriends.onDeleteFriendFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onDeleteFriends.onDeleteFriendSuccess(response);
                    }
                });
    }

    /**
     * Shared parser for add and delete replies: it reads the body once, logs it and maps it onto
     * Result, which onResponse then receives.
     */
    abstract class AddFriends extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("json=" + json);
            Gson gson = new Gson();
            Result result = gson.fromJson(json, Result.class);
            return result;
        }
    }

    abstract class FindFriends extends Callback<FriendsResult> {
        @Override
        public FriendsResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("FindFriend", "json=" + json);
            Gson gson = new Gson();
            FriendsResult result = gson.fromJson(json, FriendsResult.class);
            return result;
        }
    }
}

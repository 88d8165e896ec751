/*
 * Looks up users by user name with one form-encoded POST and returns the parsed FriendsResult, or
 * the failure, through the caller's listener.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.FriendsResult;
import com.talvifen.imodel.IAddSearchFriendModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class AddSearchFriendImpl implements IAddSearchFriendModel{
	/**
	 * The search term goes out as the username parameter.
	 */
	@Override
	public void addSearchFriend(String name,
			OnAddSearchFriend onAddSearchFriend) {

		OkHttpUtils
		.post()
		.url("http://api.service.example/service-app/user/findUserName?")
		.addParams("username", name)
		.build()
		.execute(new AddSearchFriend() {

			@Override
			public void onError(Call call, Exception e) {
				onAddSearchFriend.onAddSearchFriendFail(e);
			}

			@Override
			public void onResponse(FriendsResult response) {
				onAddSearchFriend.onAddSearchFriendSucess(response);
			}

		});
		
		
	}



	abstract class AddSearchFriend extends Callback<FriendsResult>{

		/**
		 * Reads the body as a string and maps it onto FriendsResult with Gson; an exception thrown
		 * while parsing is delivered to onError rather than onResponse.
		 */
		@Override
		public FriendsResult parseNetworkResponse(Response response) throws Exception {

			String json= response.body().string();
			L.i("tag",json);
			FriendsResult result = new Gson().fromJson(json, FriendsResult.class);
			return result;
		}
	}

}

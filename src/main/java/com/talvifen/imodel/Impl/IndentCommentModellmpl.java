/*
 * Requests the evaluation data for a user's orders by POSTing the user id, and delivers either the
 * parsed IndentEvaluateBean or the failure exception to the caller's IndentComment listener. The
 * inner IndentCommentCallback converts the raw body with Gson before onResponse runs, without
 * logging it.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.IndentEvaluateBean;
import com.talvifen.imodel.IindentCommentModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class IndentCommentModellmpl implements IindentCommentModel{
	@Override
	public void getIndentCommentData(String userid,final IndentComment IndentComment) {
		String url = "http://api.delivery.example/app/expressOrder/findEvaluate";
		
		OkHttpUtils
		.post()
		.url(url)
		.addParams("userid", userid)
		.build()
		.execute(new IndentCommentCallback() {
			
			@Override
			public void onError(Call call, Exception e) {
				IndentComment.IndentCommentError(e);
			}

			@Override
			public void onResponse(IndentEvaluateBean response) {
				IndentComment.IndentCommentSuccess(response);
			}
		});
	}
	
	abstract class IndentCommentCallback extends Callback<IndentEvaluateBean>{

		@Override
		public IndentEvaluateBean parseNetworkResponse(Response response)
				throws Exception {
			String json = response.body().string();
			// Gson maps the whole body onto IndentEvaluateBean in one step, and the resulting
			// object is what IndentCommentSuccess receives.
			IndentEvaluateBean mIndentEvaluateBean = new Gson().fromJson(json, IndentEvaluateBean.class);
			return mIndentEvaluateBean;
		}
		
	}

	

}

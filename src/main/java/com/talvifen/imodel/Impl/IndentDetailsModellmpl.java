/*
 * Wraps the order endpoints for loading one order, cancelling it, confirming it, a pre-confirm
 * check and deleting it from either side's list. Loading parses the reply into an
 * IndentDetailBean. The other calls use IndentDetailDeleteCallback, which passes the raw body on
 * and leaves each onResponse to read code, msg and data with org.json. Both confirm methods store
 * their Context in mContext. The confirm callback reads that field when the reply arrives, so the
 * context from the latest such call is the one used to start or stop WebScoketService.
 */
package com.talvifen.imodel.Impl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.talvifen.bean.IndentDetailBean;
import com.talvifen.imodel.IndentModel;
import com.talvifen.imodel.IndetDetailsModel;
import com.talvifen.service.WebScoketService;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IndentDetailsModellmpl implements IndetDetailsModel {

	/**
	 * Set by the two confirm methods and read later inside the asynchronous confirm callback;
	 * while it is still null, the service is left untouched.
	 */
	private Context mContext;

	@Override
	public void getIndentDetails(String userid, String id,final IndentDetails IndentDetails) {
		String url = "http://api.delivery.example/app/expressOrder/findexpressOrderuserId";
		OkHttpUtils
		.post()
		.url(url)
		.addParams("fuserid", userid)
		.addParams("id", id)
		.build()
		.execute(new IndentDetailCallback() {
			@Override
			public void onError(Call call, Exception e) {
				IndentDetails.IndentError(e);
			}

			@Override
			public void onResponse(IndentDetailBean response) {
				IndentDetails.IndentDetailSuccess(response);
			}
		});
	}

	public void IndentDetailsCancle(String id,final IndentDetailsDelete IndentDetailsDelete) {
		String url = "http://api.delivery.example/app/expressOrder/modifyexpressOrderCancel";
		OkHttpUtils
		.post()
		.url(url)
		.addParams("id", id)
		.build()
		.execute(new IndentDetailDeleteCallback() {
			@Override
			public void onError(Call call, Exception e) {
				IndentDetailsDelete.IndentDetailsDeleteError(e);
			}
			@Override
			public void onResponse(Object response) {
				try {
					JSONObject jb = new JSONObject(response.toString());
					// If the body is not JSON or lacks code or msg, the stack trace is printed and
					// neither listener method runs.
					IndentDetailsDelete.indentDetailsDeleteSuccess(jb.getString("code"), jb.getString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void IndentDetailsSure(final Context context,String id,final IndentDetailsSure IndentDetailsSure) {
		this.mContext = context;
		// Coordinates are read from preferences under "Lat" and "Log" with the literal strings
		// passed as defaults. They are then sent as presentlatitude and presentlongitude alongside
		// the order id.
		String lat = PrefUtils.getdoubleLat(context, "Lat", "39.984603");
		String Lot = PrefUtils.getdoubleLat(context, "Log", "116.333966");
		String url = "http://api.delivery.example/app/expressOrder/modifyexpressOrderAffirm";
		OkHttpUtils
		.post()
		.url(url)
		.addParams("presentlongitude", Lot)
		.addParams("presentlatitude", lat)
		.addParams("id", id)
		.build()
		.execute(new IndentDetailDeleteCallback() {
			@Override
			public void onError(Call call, Exception e) {
				IndentDetailsSure.IndentDetailsSureError(e);
			}
			@Override
			public void onResponse(Object response) {
				try {
					JSONObject jb = new JSONObject(response.toString());
					Log.i("tag", "response.toString() IndentDetailsSure = " + response.toString());
					// With org.json, a JSON null for data comes back from getString as the text
					// "null", which is why the check below compares against that string.
					String data = jb.getString("data");
					// stop the socket service when "mun" is "0", otherwise start it; a null data
					// (e.g. a refused confirm) leaves the service alone
					if(mContext!=null && !data.equals("null")){
						// Example: data {"mun":"0"} stops the service and data {"mun":"3"} starts
						// it. A data object without mun throws, which is reported through
						// IndentDetailsSureError.
						JSONObject jb1 = new JSONObject(data);
						String mun = jb1.getString("mun");
						if(mun.equals("0")){
							Intent mIntent = new Intent(mContext,WebScoketService.class);
							mContext.stopService(mIntent);
						}else{
							Intent mIntent = new Intent(mContext,WebScoketService.class);
							mContext.startService(mIntent);
						}
					}
					// The success callback runs only after the service decision, so any JSON error
					// above skips it and takes the error path instead.
					IndentDetailsSure.indentDetailsSureSuccess(jb.getString("code"), jb.getString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
					IndentDetailsSure.IndentDetailsSureError(e);
				}
			}
		});
	}
	
	/**
	 * Sends the same confirm request as IndentDetailsSure but only reports the reply; no service
	 * is started or stopped.
	 */
	public void IndentDetailBeforesSure(final Context context,String id,final IndentModel.IndentBeforeSure IndentBeforeSure) {
		this.mContext = context;
		String lat = PrefUtils.getdoubleLat(context, "Lat", "39.984603");
		String Lot = PrefUtils.getdoubleLat(context, "Log", "116.333966");
		String url = "http://api.delivery.example/app/expressOrder/modifyexpressOrderAffirm";
		OkHttpUtils
		.post()
		.url(url)
		.addParams("presentlongitude", Lot)
		.addParams("presentlatitude", lat)
		.addParams("id", id)
		.build()
		.execute(new IndentDetailDeleteCallback() {
			@Override
			public void onError(Call call, Exception e) {
			}
			@Override
			public void onResponse(Object response) {
				try {
					JSONObject jb = new JSONObject(response.toString());
					String data = jb.getString("data");
					// When data is null, the third argument is the fixed string "100". Otherwise
					// it is the mun value from data, so {"mun":"2"} gives "2".
					if(data.equals("null")){
						IndentBeforeSure.indentBeforeSureSuccess(jb.getString("code"), jb.getString("msg"),"100");
					}else{
						JSONObject jbdata = new JSONObject(data);
						IndentBeforeSure.indentBeforeSureSuccess(jb.getString("code"), jb.getString("msg"),jbdata.getString("mun"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Removes the order through the removeExpressOrderSuser endpoint. FuserDelete below matches it
	 * apart from the endpoint, and both report code and msg through IndentDetailsDelete.
	 */
	public void SuserDelete(String id,final IndentDetailsDelete IndentDetailsDelete) {
		String url = "http://api.delivery.example/app/expressOrder//removeExpressOrderSuser";
		OkHttpUtils
		.post()
		.url(url)
		.addParams("id", id)
		.build()
		.execute(new IndentDetailDeleteCallback() {
			@Override
			public void onError(Call call, Exception e) {
				IndentDetailsDelete.IndentDetailsDeleteError(e);

			}
			@Override
			public void onResponse(Object response) {
				try {
					JSONObject jb = new JSONObject(response.toString());
					IndentDetailsDelete.indentDetailsDeleteSuccess(jb.getString("code"), jb.getString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	public void FuserDelete(String id,final IndentDetailsDelete IndentDetailsDelete) {
		String url = "http://api.delivery.example/app/expressOrder//removeExpressOrderFuser";
		OkHttpUtils
		.post()
		.url(url)
		.addParams("id", id)
		.build()
		.execute(new IndentDetailDeleteCallback() {

			@Override
			public void onError(Call call, Exception e) {
				IndentDetailsDelete.IndentDetailsDeleteError(e);
			}

			@Override
			public void onResponse(Object response) {
				try {
					JSONObject jb = new JSONObject(response.toString());
					IndentDetailsDelete.indentDetailsDeleteSuccess(jb.getString("code"), jb.getString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}


	abstract class IndentDetailCallback extends Callback<IndentDetailBean>{

		@Override
		public IndentDetailBean parseNetworkResponse(Response response)
				throws Exception {
			String json = response.body().string();
			IndentDetailBean indentDetailBean = new Gson().fromJson(json, IndentDetailBean.class);
			return indentDetailBean;
		}

	}
	/**
	 * Returns the body as a plain String typed as Object, so each onResponse above calls toString
	 * on it and parses it with JSONObject.
	 */
	abstract class IndentDetailDeleteCallback extends Callback<Object>{

		@Override
		public Object parseNetworkResponse(Response response) throws Exception {
			String  json = response.body().string();
			return json;
		}

	}

}

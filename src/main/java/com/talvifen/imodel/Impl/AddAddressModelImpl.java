/*
 * Implements the address operations by sending form-encoded POST requests through OkHttpUtils and
 * passing each outcome to the caller's listener. Each public method builds one request and
 * executes it with an anonymous subclass of a matching abstract callback below. That callback's
 * parseNetworkResponse reads the body as a string and turns it into a bean with Gson. onResponse
 * then hands the bean to the listener's success method, while onError hands the exception to its
 * failure method. The methods return at once, results arrive later through the listener, and no
 * state is kept between calls.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.AddAddress;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindAddressResult;
import com.talvifen.bean.FindDefaultAddress;
import com.talvifen.bean.SetDefaultResult;
import com.talvifen.imodel.IAddressModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class AddAddressModelImpl implements IAddressModel{

	/**
	 * Sends every address field plus the owner uid; isdefault is passed through as a string, so
	 * its accepted values are set by the server, not here.
	 */
	@Override
	public void addAddress(String name, String phone, String region,
			String street, String details, String isdefault,String uid,OnAddAddress onAddAddress) {
		L.i("uid="+uid+"name="+name+"region="+region);
		OkHttpUtils
			.post()
			.url("http://api.service.example/service-app/address/addAddress")
			.addParams("name", name)
			.addParams("phone", phone)
			.addParams("region", region)
			.addParams("street",street)
			.addParams("details", details)
			.addParams("isdefault", isdefault)
			.addParams("uid",uid)
			.build()
			.execute(new AddAddressCallBack() {

				// Reached when the call fails or when parseNetworkResponse throws, for example on
				// a body Gson cannot read; the listener then gets the exception and no bean.
				@Override
				public void onError(Call call, Exception e) {
					onAddAddress.addAddressFailed(e);
				}

				@Override
				public void onResponse(AddAddress response) {
					onAddAddress.addAddressSuccess(response);
					
				}

			});
	}

	/**
	 * Queries addresses by uid only; the reply is parsed into a FindAddressResult for the
	 * listener.
	 */
	@Override
	public void findAddress(String uid,OnFindMyAddress onFindMyAddress) {
		L.i("uid="+uid);
		OkHttpUtils
			.post()
			.url("http://api.service.example/service-app/address/findAddressUid")
			.addParams("uid",uid)
			.build()
			.execute(new FindMyAddressCallBack() {

				@Override
				public void onError(Call call, Exception e) {
					L.i("e="+e.toString());
					onFindMyAddress.findAddressFailed(e);
				}

				@Override
				public void onResponse(FindAddressResult response) {
					onFindMyAddress.findAddressSuccess(response);
				}
			});
	}

	/**
	 * Removes an address by its id alone, sent under the parameter name id, with no uid attached.
	 */
	@Override
	public void deleteAddress(String addressId,OnDeleteAddress onDeleteAddress) {
		OkHttpUtils
			.post()
			.url("http://api.service.example/service-app/address/removeAddress")
			.addParams("id",addressId)
			.build()
			.execute(new DeleteAddressCallBack() {

				@Override
				public void onError(Call call, Exception e) {
					L.e("e="+e.toString());
					onDeleteAddress.deleteAddressFailed(e);
				}

				@Override
				public void onResponse(CommonResult response) {
					L.i("response=" + response.toString());
					onDeleteAddress.deleteAddressSuccess(response);
				}
			});
	}

	/**
	 * Resends the full field set of addAddress plus the address id under id, so every field goes
	 * out on each update, not only the changed ones.
	 */
	@Override
	public void updateAddress(String addressId, String name, String phone,
			String region, String street, String details, String isdefault,String uid,OnUpdateAddress onUpdateAddress) {
		OkHttpUtils
			.post()
			.url("http://api.service.example/service-app/address/modifyAddress")
			.addParams("id", addressId)
			.addParams("name", name)
			.addParams("phone", phone)
			.addParams("region", region)
			.addParams("street", street)
			.addParams("details", details)
			.addParams("isdefault", isdefault)
			.addParams("uid", uid)
			.build()
			.execute(new UpdateAddressCallBack() {
				
				@Override
				public void onError(Call call, Exception e) {
					L.e("e="+e.toString());
					onUpdateAddress.updateAddressFailed(e);
				}
				
				@Override
				public void onResponse(CommonResult response) {
					onUpdateAddress.updateAddressSuccess(response);
				}
			});
		
	}

	/**
	 * Marks an address as default using only its id; the reply parses into SetDefaultResult rather
	 * than CommonResult.
	 */
	@Override
	public void setDefaultAddress(String addressId,
			OnSetDefaultAddress onSetDefaultAddress) {
		OkHttpUtils
			.post()
			.url("http://api.service.example/service-app/address/setAddressDefult")
			.addParams("id", addressId)
			.build()
			.execute(new SetDefaultAddressCallBack() {
				
				@Override
				public void onError(Call call, Exception e) {
					L.e("e="+e.toString());
					onSetDefaultAddress.setAddressFailed(e);
				}
				
				@Override
				public void onResponse(SetDefaultResult response) {
					onSetDefaultAddress.setAddressSuccess(response);
				}
			});
		
	}

	@Override
	public void findDefaultAddress(String uid,
			OnFindDefaultAddress onFindDefaultAddress) {
		OkHttpUtils
			.post()
			.url("http://api.service.example/service-app/address/findDefultAddress")
			.addParams("uid", uid)
			.build()
			.execute(new FindDefaultAddressCallBack() {
				
				@Override
				public void onError(Call call, Exception e) {
					L.e("e="+e.toString());
					onFindDefaultAddress.findDefaultFailed(e);
				}
				
				@Override
				public void onResponse(FindDefaultAddress response) {
					onFindDefaultAddress.findDefaultAddressSuccess(response);
				}
			});
		
	}
	
	//添加地址
	abstract class AddAddressCallBack extends Callback<AddAddress>{

		/**
		 * string() reads the whole body once and closes it, then Gson maps the JSON onto
		 * AddAddress; a body Gson cannot parse throws here and ends in onError instead of
		 * onResponse.
		 */
		@Override
		public AddAddress parseNetworkResponse(Response response)
				throws Exception {
			String json = response.body().string();
			L.i("AddAddressCallBack="+json);
			AddAddress result = new Gson().fromJson(json, AddAddress.class);
			return result;
		}
	
	}
	
	//查询我的所有地址
	abstract class FindMyAddressCallBack extends Callback<FindAddressResult>{

		/**
		 * The JSON must match FindAddressResult's field names, because Gson fills fields by name
		 * and leaves unmatched ones at their defaults.
		 */
		@Override
		public FindAddressResult parseNetworkResponse(Response response)
				throws Exception {
			String json = response.body().string();
			L.i("findmyAddresscall="+json);
			FindAddressResult result = new Gson().fromJson(json, FindAddressResult.class);
			return result;
		}
		
		
	}
	

	//删除地址
	abstract class DeleteAddressCallBack extends Callback<CommonResult>{

		/**
		 * Parses into CommonResult exactly as UpdateAddressCallBack does; the two differ only in
		 * the label string passed along with the body.
		 */
		@Override
		public CommonResult parseNetworkResponse(Response response)
				throws Exception {
			String json = response.body().string();
			L.i("DeleteAddressCallBack="+json);
			CommonResult result = new Gson().fromJson(json, CommonResult.class);
			return result;
		}
		
	}
	
	abstract class UpdateAddressCallBack extends Callback<CommonResult>{

		@Override
		public CommonResult parseNetworkResponse(Response response)
				throws Exception {
			String json = response.body().string();
			L.i("UpdateAddressCallBack="+json);
			CommonResult result = new Gson().fromJson(json, CommonResult.class);
			return result;
		}
		
	}
	
	//设置默认地址
	abstract class SetDefaultAddressCallBack extends Callback<SetDefaultResult>{

		/**
		 * A fresh Gson instance is built for each response and holds no state, so every parse is
		 * independent of earlier ones.
		 */
		@Override
		public SetDefaultResult parseNetworkResponse(Response response)
				throws Exception {
			String json = response.body().string();
			L.i("SetDefaultAddressCallBack="+json);
			SetDefaultResult result = new Gson().fromJson(json, SetDefaultResult.class);
			return result;
		}
		
	}
	
	//获取默认地址
	abstract class FindDefaultAddressCallBack extends Callback<FindDefaultAddress>{

		/**
		 * An empty body makes Gson return null, and that null is then passed on to the listener as
		 * it is.
		 */
		@Override
		public FindDefaultAddress parseNetworkResponse(Response response)
				throws Exception {
			String json = response.body().string();
			L.i("FindDefaultAddressCallBack="+json);
			FindDefaultAddress result = new Gson().fromJson(json, FindDefaultAddress.class);
			return result;
		}
		
	}
	
}

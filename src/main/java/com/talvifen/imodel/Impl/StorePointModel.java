/*
 * Handles the user's points: reading the balance, adding points, reading one detail record, buying
 * points with a payment method and password, and a pay-password check. Every method posts form
 * fields through OkHttpUtils and attaches an anonymous subclass of an inner callback that maps the
 * body with Gson. The bean, or the exception, then goes to the listener that was passed in. Three
 * of the five inner callbacks produce CommonResult, so those replies share one shape.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindStorePointDetail;
import com.talvifen.bean.FindStoreResult;
import com.talvifen.imodel.IStoreModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class StorePointModel implements IStoreModel {
    @Override
    public void findStore(String uid, final OnFindStoreListener onFindStoreListener) {

        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/cpnrhelog/findIntegral")
                .addParams("uid",uid)
                .build()
                .execute(new FindStoreCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e="+e.toString());
                        onFindStoreListener.onFindStoreFailed(e);
                    }

                    @Override
                    public void onResponse(FindStoreResult response) {

                        onFindStoreListener.onFindStoreSuccess(response);
                    }
                });

    }

    @Override
    public void addStore(String uid, String points, final OnAddStoreListener onAddStoreListener) {
        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/cpnrhelog/addIntegral")
                .addParams("uid",uid)
                .addParams("points",points)
                .build()
                .execute(new AddStorePointCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e="+e.toString());
                        onAddStoreListener.onAddStoreFailed(e);
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        onAddStoreListener.onAddStoreSuccess(response);
                    }
                });

    }

    @Override
    public void findStoreDetail(String id, final OnFindStoreDetailListener onFindStoreDetailListener) {

        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/cpnrhelog/findIntegraldetail")
                .addParams("id",id)
                .build()
                .execute(new FindStoreDetailCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e="+e.toString());
                        onFindStoreDetailListener.onFindStoreDetaukFailed(e);
                    }

                    @Override
                    public void onResponse(FindStorePointDetail response) {
                        onFindStoreDetailListener.onFindStoreDetailSuccess(response);
                    }
                });

    }

    @Override
    public void pay(String uid, String points, String payway, String password, final OnPayListener listener) {

        OkHttpUtils
                .post()
                .url("https://api.shopapp.example/shop-app/needpay/Buypoint")
                .addParams("uid",uid)
                .addParams("points",points)
                .addParams("payway",payway)
                .addParams("paypwd",password)
                .build()
                .execute(new PayCallBack() {

                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e="+e.toString());
                        listener.onPayFailed(e);
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        listener.onPaySuccess(response);
                    }
                });

    }

    @Override
    public void checkPayPassword(String uid, final OnCheckListener listener) {
        OkHttpUtils
                .post()
                .url("http://api.shopapp.example")
                .addParams("uid",uid)
                .build()
                .execute(new PayPasswordCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        listener.onCheckFailed(e);
                        L.e("e="+e.toString());
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        listener.onCheckSuccess(response);
                    }

                });

    }

    abstract class FindStoreDetailCallBack extends Callback<FindStorePointDetail>{

        /**
         * Reads the body once and maps it with Gson. The library routes a parse exception to
         * onError, so listeners see a malformed reply as a failure.
         */
        @Override
        public FindStorePointDetail parseNetworkResponse(Response response) throws Exception {

            String json = response.body().string();
            L.i("FindStoreResult="+json);

            FindStorePointDetail result = new Gson().fromJson(json, FindStorePointDetail.class);
            return result;
        }
    }

    abstract class AddStorePointCallback extends Callback<CommonResult>{

        /**
         * Maps the addIntegral reply to CommonResult, the same shape the pay and password checks
         * use.
         */
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {

            String json = response.body().string();
            L.i("FindStoreResult="+json);
            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            return result;
        }
    }

    abstract class FindStoreCallback extends Callback<FindStoreResult>{

        /**
         * Maps the points balance reply to FindStoreResult for findStore.
         */
        @Override
        public FindStoreResult parseNetworkResponse(Response response) throws Exception {

            String json = response.body().string();
            L.i("FindStoreResult="+json);

            FindStoreResult result = new Gson().fromJson(json, FindStoreResult.class);
            return result;
        }
    }

    abstract class PayCallBack extends Callback<CommonResult>
    {

        /**
         * Maps the point purchase reply to CommonResult for pay.
         */
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception
        {

            String json = response.body().string();
            L.i("FindStoreResult="+json);

            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            return result;
        }
    }

    abstract class PayPasswordCallBack extends Callback<CommonResult>
    {

        /**
         * Maps the password check reply to CommonResult for checkPayPassword.
         */
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception
        {

            String json = response.body().string();
            L.i("PayPassword="+json);

            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            return result;
        }
    }
}

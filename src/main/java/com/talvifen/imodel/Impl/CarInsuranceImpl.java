/*
 * Performs three car-insurance lookups over asynchronous OkHttpUtils POSTs. One fetches a record
 * by user id, one fetches an expected order by order id and one fetches an actual order by order
 * id. Each method pairs a request with an abstract Callback subclass whose parseNetworkResponse
 * reads the body into its bean via Gson. The anonymous override then routes the bean or the
 * exception to the caller's listener. The class holds no fields, so calls are independent.
 */
package com.talvifen.imodel.Impl;

import android.util.Log;

import com.google.gson.Gson;
import com.talvifen.bean.CarInsuranceResult;
import com.talvifen.bean.FindActualOrder;
import com.talvifen.bean.FindExpectOrder;
import com.talvifen.imodel.ICarInsuranceModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class CarInsuranceImpl implements ICarInsuranceModel{
    /**
     * Sends userId under the key uid; success and failure go to the Insuran listener, and failure
     * is logged first.
     */
    @Override
    public void insuranLogin(String userId, final Insuran insuran) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/CarInsurance/findCarInsuranceUid?")
                .addParams("uid",userId)
                .build()
                .execute(new InsuranCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Logs through android.util.Log before forwarding, so the error text is
                        // recorded even when the listener ignores it.
                        Log.e("tag","e = "+e.toString());
                        insuran.insuranLoginFail(e);
                    }

                    @Override
                    public void onResponse(CarInsuranceResult response) {
                        insuran.insuranLoginSuccess(response);
                    }
                });
    }

    /**
     * Queries by order id and delivers a FindExpectOrder; the same orderid key is used by
     * findActualOrder against a different endpoint.
     */
    @Override
    public void findExpectOrder(String orderId, final FindExpectListener findExpectListener) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/CarInsurance/findCarInsuranceOrderid")
                .addParams("orderid",orderId)
                .build()
                .execute(new FindExpectCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        findExpectListener.findExpectFailed(e);
                    }

                    @Override
                    public void onResponse(FindExpectOrder response) {
                        findExpectListener.findExpectSuccess(response);
                    }
                });
    }

    /**
     * Same request shape as findExpectOrder, but the reply is parsed as FindActualOrder.
     */
    @Override
    public void findActualOrder(String orderId, final FindAcutalListener findAcutalListener) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/CarInsurancePractical/findInsuranceOid")
                .addParams("orderid",orderId)
                .build()
                .execute(new FindActualCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Listener method names are used exactly as the interface spells them.
                        findAcutalListener.findACtualFailed(e);
                    }

                    @Override
                    public void onResponse(FindActualOrder response) {
                        findAcutalListener.findActualSuccess(response);
                    }
                });

    }

 /**
  * Reads the body once into a String, logs it, and maps it to CarInsuranceResult; an empty body
  * yields null for onResponse.
  */
 abstract class InsuranCallBack extends Callback<CarInsuranceResult>{
        @Override
        public CarInsuranceResult parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            Log.i("tag","s == "+s);
            Gson gson = new Gson();
            CarInsuranceResult carInsuranceResult = gson.fromJson(s, CarInsuranceResult.class);
            return carInsuranceResult;
        }
    }

    /**
     * Same steps for expected orders; a JSON syntax error thrown here is delivered to the onError
     * override.
     */
    abstract class FindExpectCallBack extends Callback<FindExpectOrder>{
        @Override
        public FindExpectOrder parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            L.i("FindExpectCallBacks == "+s);
            Gson gson = new Gson();
            FindExpectOrder carInsuranceResult = gson.fromJson(s, FindExpectOrder.class);
            return carInsuranceResult;
        }
    }

    /**
     * Parses actual-order replies; the local variable name is reused from the other callbacks, but
     * the type here is FindActualOrder.
     */
    abstract class FindActualCallBack extends Callback<FindActualOrder>{
        @Override
        public FindActualOrder parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            L.i("FindActualOrders == "+s);
            Gson gson = new Gson();
            FindActualOrder carInsuranceResult = gson.fromJson(s, FindActualOrder.class);
            return carInsuranceResult;
        }
    }
}

/*
 * Implements the refuelling-card requests: adding a card, modifying one, listing a user's card
 * records, and loading return details for one card. Each method sends a form-encoded POST through
 * OkHttpUtils. An anonymous subclass of one of three abstract callbacks below parses the JSON
 * reply with Gson and passes the bean or the exception to the listener. bindGasCard and
 * modifyRefuellingCard share both the BindGasCard callback and the OnBindGasCard listener type, so
 * their results look the same to the caller.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.FindBindRecordResult;
import com.talvifen.bean.FindRefuelRecordDetail;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IBindGasCradModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class BindGasCardModelImpl implements IBindGasCradModel{

    /**
     * Maps the Java-side names onto the server's parameter names: cardNum becomes cardno,
     * returnMount becomes returnamount, returnTerm becomes returnterm and userId becomes uid. The
     * amount and the term are passed on as strings, with no check here.
     */
    @Override
    public void bindGasCard(String cardNum, String city, String company,String returnMount, String returnTerm, String userId,OnBindGasCard onBindGasCard) {
        OkHttpUtils
                .post()
                .url("http://api.service.example/service-app/refuellcard/addRefuellingCard")
                .addParams("cardno",cardNum)
                .addParams("city",city)
                .addParams("company",company)
                .addParams("returnamount",returnMount)
                .addParams("returnterm",returnTerm)
                .addParams("uid",userId)
                .build()
                .execute(new BindGasCard() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onBindGasCard.onBindGasCardFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onBindGasCard.onBindGasCardSuccess(response);
                    }

                });

    }

    /***
     * 修改充值卡
     * @param cardNum
     * @param city
     * @param company
     * @param returnMount
     * @param returnTerm
     * @param userId
     * @param onBindGasCard
     */
    @Override
    public void modifyRefuellingCard(String cardNum, String city, String company,String returnMount, String returnTerm, String userId, OnBindGasCard onBindGasCard) {

        // Sends exactly the parameter set of bindGasCard to a different path, with no card id
        // other than cardno included.
        OkHttpUtils
                .post()
                .url("http://api.service.example/service-app/refuellcard/modifyRefuellingCard")
                .addParams("cardno",cardNum)
                .addParams("city",city)
                .addParams("company",company)
                .addParams("returnamount",returnMount)
                .addParams("returnterm",returnTerm)
                .addParams("uid",userId)
                .build()
                .execute(new BindGasCard() {
                    // Failures and successes arrive through the same OnBindGasCard methods that
                    // bindGasCard uses, so a listener shared by both calls cannot tell which one
                    // answered.
                    @Override
                    public void onError(Call call, Exception e) {
                        onBindGasCard.onBindGasCardFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onBindGasCard.onBindGasCardSuccess(response);
                    }

                });

    }


    /**
     * 查询绑定记录
     * @param uid
     * @param onFindBindRecord
     */
    @Override
    public void findRefuelRecord(String uid, OnFindBindRecord onFindBindRecord) {
        // Queries by uid and parses the reply into FindBindRecordResult through
        // FindRefuelRecordCallBack.
        OkHttpUtils
                .post()
                .url("http://api.service.example/service-app/refuellcard/findRefuellingCard")
                .addParams("uid", uid)
                .build()
                .execute(new FindRefuelRecordCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e="+e.toString());
                        onFindBindRecord.onFindBindRecordFailed(e);
                    }

                    @Override
                    public void onResponse(FindBindRecordResult response) {
                        onFindBindRecord.onFindBindRecordSuccess(response);
                    }
                });
    }


    /***
     * 查询充值详情
     * @param refuelCardId
     * @param onFindRefuelDetail
     */
    @Override
    public void findRefuelRecordDetail(String refuelCardId, OnFindRefuelDetail onFindRefuelDetail) {
        // Keyed by the card id, which is sent under refuellingCardId; the detail bean is handed to
        // onFindRefuelDetail, the listener's success method.
        OkHttpUtils
                .post()
                .url("http://api.service.example/service-app/refuellcard/findWddjRefuellingReturnDetails")
                .addParams("refuellingCardId", refuelCardId)
                .build()
                .execute(new FindRefuelRecordDetailCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e="+e.toString());
                        onFindRefuelDetail.onFindRefuelDetailFailed(e);
                    }

                    @Override
                    public void onResponse(FindRefuelRecordDetail response) {
                        onFindRefuelDetail.onFindRefuelDetail(response);
                    }
                });

    }


    abstract class BindGasCard extends Callback<Result> {

        /**
         * Reads the whole body once through string(), which also closes it, then lets Gson fill a
         * Result; malformed JSON throws here and is routed to the request's onError.
         */
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","BindGasCard"+json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }



    }

    /*
    * 充值详情
    * */
    abstract class FindRefuelRecordDetailCallBack extends Callback<FindRefuelRecordDetail> {

        @Override
        public FindRefuelRecordDetail parseNetworkResponse(Response response) throws Exception {
            // Same pattern, producing the FindRefuelRecordDetail that findRefuelRecordDetail hands
            // to its listener.
            String json = response.body().string();
            L.e("qiyue","FindRefuelRecordDetailCallBack"+json);
            FindRefuelRecordDetail result = new Gson().fromJson(json, FindRefuelRecordDetail.class);
            return result;
        }



    }

    /*
    * 充值记录
    * */
    abstract class FindRefuelRecordCallBack extends Callback<FindBindRecordResult> {

        @Override
        public FindBindRecordResult parseNetworkResponse(Response response) throws Exception {
            // Produces FindBindRecordResult for findRefuelRecord; Gson fills fields by name and
            // leaves any field absent from the JSON at its default.
            String json = response.body().string();
            L.e("qiyue","FindRefuelRecordCallBack"+json);
            FindBindRecordResult result = new Gson().fromJson(json, FindBindRecordResult.class);
            return result;
        }



    }
}

/*
 * Requests wallet, cash-log, account-binding and payout operations from the app server and returns
 * typed results to listeners supplied by the caller. Each method posts form parameters through
 * OkHttpUtils and executes the request with an anonymous subclass of a nested parser. The parser
 * reads the body once and decodes it with Gson into the bean type the listener expects. Each
 * onError hands the exception's text to L and then forwards the exception, while each onResponse
 * forwards the decoded bean. No fields are kept, so calls are independent of one another.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.BillList;
import com.talvifen.bean.BillListDetail;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindMineWallet;
import com.talvifen.imodel.IWalletModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class WalletModel implements IWalletModel {


    @Override
    public void findMineWallet(String uid, final OnFindMineWallet onFindMineWallet) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/user/findMoney")
                .addParams("id", uid)
                .build()
                .execute(new FindMineWalletCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e"+e.toString());
                        onFindMineWallet.onFindMineWalletFailed(e);
                    }

                    @Override
                    public void onResponse(FindMineWallet response) {
                        onFindMineWallet.onFindMineWalletSuccess(response);
                    }
                });
    }

    @Override
    public void findAccount(String uid, final OnFindAccount onFindAccount) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/cashlog/findCashLog")
                .addParams("uid", uid)
                .build()
                .execute(new FindMineAccountCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        onFindAccount.onFindAccountFailed(e);
                    }

                    @Override
                    public void onResponse(BillList response) {
                        onFindAccount.onFindAccountSuccess(response);
                    }
                });

    }

    @Override
    public void findAccountDetail(String id, final OnFindAccountDetail onFindAccountDetail) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/cashlog/findCashLogdetail")
                .addParams("id", id)
                .build()
                .execute(new FindMineAccountDetailCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        onFindAccountDetail.onFindAccountDetailFailed(e);
                    }

                    @Override
                    public void onResponse(BillListDetail response) {
                        onFindAccountDetail.onFindAccountDetailSuccess(response);
                    }
                });
    }

    @Override
    public void addWXAplayBand(String uid, String payAccount, String openid, final AddWXAplayBand addWXAplayBand) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/paybound/addpaybound")
                .addParams("uid", uid)
                .addParams("payAccount", payAccount)
                .addParams("openid", openid)
                .build()
                .execute(new AddBandCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        addWXAplayBand.addwXAplayBandFailed(e);
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        addWXAplayBand.addwXAplayBandSuccess(response);
                    }
                });
    }

    @Override
    public void addPay(String uid, String amount, String account,final OnCashOut onCashOut) {
        OkHttpUtils.post()
                .url("http://api.app-server.example/wddj-app/pay/addpay")
                .addParams("uid", uid)
                .addParams("amount", amount)
                .addParams("type", account)
                .build()
                .execute(new ADDPAYCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e(e.toString());
                        onCashOut.onCashOutFailed(e);
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        onCashOut.onCashOutSuccess(response);
                    }
                });
    }


    /**
     * Decodes the findMoney reply into FindMineWallet. The body is read once with string(), which
     * consumes it, and the same text is then used for both logging and decoding.
     */
    abstract class FindMineWalletCallback extends Callback<FindMineWallet> {


        @Override
        public FindMineWallet parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("FindMineWallet" + json);
            // Malformed JSON makes fromJson throw, and the library then calls onError instead of
            // onResponse.
            FindMineWallet result = new Gson().fromJson(json, FindMineWallet.class);
            return result;
        }
    }

    /**
     * Same pattern, decoding the cash-log reply into BillList.
     */
    abstract class FindMineAccountCallBack extends Callback<BillList> {

        @Override
        public BillList parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("BillList" + json);
            BillList result = new Gson().fromJson(json, BillList.class);
            return result;
        }
    }

    /**
     * Same pattern for the single-entry reply, decoding into BillListDetail.
     */
    abstract class FindMineAccountDetailCallBack extends Callback<BillListDetail> {

        @Override
        public BillListDetail parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("BillListDetail" + json);
            BillListDetail result = new Gson().fromJson(json, BillListDetail.class);
            return result;
        }
    }

    /**
     * Decodes the account-binding reply into CommonResult.
     */
    abstract class AddBandCallBack extends Callback<CommonResult> {

        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("AddBandCallBack" + json);
            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            return result;
        }
    }

    /**
     * Decodes the payout reply into CommonResult; it matches AddBandCallBack apart from the logged
     * label.
     */
    abstract class ADDPAYCallback extends Callback<CommonResult> {

        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("ADDPAYCallback" + json);
            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            return result;
        }
    }

}

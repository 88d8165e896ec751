/*
 * Sends payment-related form POSTs and hands each outcome to a listener supplied by the caller.
 * These cover deposit, balance, full payment, confirmation, withdrawal, scanned-code payment,
 * transfers, express-order payment and its confirmation, two WeiXin pay requests with encrypted
 * fields, and YWT order creation and status lookup. Every method builds its request with
 * OkHttpUtils, executes it asynchronously and returns at once. An inner abstract Callback subclass
 * reads the response body and maps it with Gson to Result, CommonResult or a YWT bean, and the
 * anonymous subclass at the call site forwards that bean or the exception to the listener. The
 * class has no fields, so calls do not depend on each other or on their order.
 */
package com.talvifen.imodel.Impl;

import android.util.Log;

import com.google.gson.Gson;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.YWTPayResult;
import com.talvifen.bean.YWTPayStateResult;
import com.talvifen.imodel.IPaymentModel;
import com.talvifen.utils.AlipayMathUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Function: 支付处理
 */
public class PaymentModelImpl implements IPaymentModel {
    @Override
    public void dingJin(String payway, String Myuid, String iGetOrderId, String paymoney, String paypwd, final OnDingJin onDingJin) {

        OkHttpUtils.post().url("https://api.shop.example/app/needpay/fudingjin")
                .addParams("payway", payway)//付款方式
                .addParams("Myuid", Myuid)//付款用户ID
                .addParams("iGetOrderId", iGetOrderId)//下单后的ID
                .addParams("paymoney", paymoney)//定金支付
                .addParams("paypwd", Md5Utils.md5(paypwd))//支付密码

                .build().execute(new DingJin() {
            @Override
            public void onError(Call call, Exception e) {
                onDingJin.onDingJinFailed(e);
            }

            @Override
            public void onResponse(Result result) {
                onDingJin.onDingJinSuccess(result);
            }
        });
    }

    @Override
    public void weiKuan(String payway, String PayUserId, String ReceivablesUserId, String iGetOrderId, String paymoney, String paypwd, final OnWeiKuan onWeiKuan) {
        OkHttpUtils.post().url("https://api.shop.example/app/needpay/FuWeiKuan")
                .addParams("payway", payway)//付款方式
                .addParams("PayUserId", PayUserId)//付款用户ID
                .addParams("ReceivablesUserId", ReceivablesUserId)//收款人
                .addParams("iGetOrderId", iGetOrderId)//下单后的ID
                .addParams("paymoney", paymoney)//尾款支付
                .addParams("paypwd", Md5Utils.md5(paypwd))//支付密码
                .build().execute(new WeiKuan() {
            @Override
            public void onError(Call call, Exception e) {
                onWeiKuan.onWeiKuanFailed(e);
            }

            @Override
            public void onResponse(Result result) {
                onWeiKuan.onWeiKuanSuccess(result);
            }
        });
    }

    /**
     * 全部支付
     */
    @Override
    public void quanKuan(String payway, String PayUserId, String ReceivablesUserId, String iGetOrderId, String paymoney, String paypwd, final OnQuanKuan onQuanKuan) {
        OkHttpUtils.post().url("https://api.shop.example/app/needpay/fuquankuan")
                .addParams("payway", payway)//付款方式
                .addParams("PayUserId", PayUserId)//付款用户ID
                .addParams("ReceivablesUserId", ReceivablesUserId)//收款人
                .addParams("iGetOrderId", iGetOrderId)//下单后的ID
                .addParams("paymoney", paymoney)//付款支付
                .addParams("paypwd", Md5Utils.md5(paypwd))//支付密码
                .build().execute(new QuanKuan() {
            @Override
            public void onError(Call call, Exception e) {
                onQuanKuan.onQuanKuanFailed(e);
            }

            @Override
            public void onResponse(Result result) {
                onQuanKuan.onQuanKuanSuccess(result);
            }
        });
    }

    @Override
    public void qeuRen(String payway, String orderid, String paymoney, String paypwd, String userId, String receivedId, final OnQeuRen onQeuRen) {
        L.i("QueRen","payway="+payway+"orderid="+orderid+"paymoney="+paymoney+"userId="+userId+"receiveUserId"+receivedId);
        OkHttpUtils.post().url("https://api.shop.example/app/needpay/QeuRens")
                .addParams("payway", payway)//付款方式
                .addParams("orderid", orderid)//订单ID
                .addParams("paymoney", paymoney)//付款支付
                .addParams("paypwd", Md5Utils.md5(paypwd))//支付密码
                .addParams("payuid", userId)//付款用户id
                .addParams("ReceivablesUserId", receivedId)//收款人
                .build().execute(new QeuRen() {
            @Override
            public void onError(Call call, Exception e) {
                onQeuRen.onQeuRenFailed(e);
            }

            @Override
            public void onResponse(Result result) {
                onQeuRen.onQeuRenSuccess(result);
            }
        });
    }

    @Override
    public void cheHui(String payway, String orderid, String PayUserId, final OnCheHui onCheHui) {

        OkHttpUtils.post().url("http://api.shop.example/app/needpay/CheHui")
                .addParams("payway", payway)//付款方式
                .addParams("orderid", orderid)//撤回时传订单的ID号
                .addParams("PayUserId", PayUserId)//付款用户的id
                .build().execute(new CheHui() {
            @Override
            public void onError(Call call, Exception e) {
                onCheHui.onCheHuiFailed(e);
            }

            @Override
            public void onResponse(Result result) {
                onCheHui.onCheHuiSuccess(result);
            }
        });

    }

    @Override
    public void findPayPassword(String uid, final OnFindPassword listener) {
        OkHttpUtils
                .post()
                .url("http://api.shop.example")
                .addParams("uid", uid)
                .build()
                .execute(new FindPayPasswordCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        listener.onFindPasswordFailed(e);
                    }

                    @Override
                    public void onResponse(CommonResult commonResult) {
                        listener.onFindPassword(commonResult);
                    }
                });
    }

    @Override
    public void scannerPay(String payUserId, String receiverUserId, String payMoney, String payWay, String paypwd, final OnScannerPay onScannerPay) {
        OkHttpUtils.post()
                .url("https://api.shop.example/app/needpay/fukuansweep")
                .addParams("PayUserId",payUserId)
                .addParams("ReceivablesUserId",receiverUserId)
                .addParams("paymoney",payMoney)
                .addParams("payway",payWay)
                .addParams("paypwd",paypwd)
                .build()
                .execute(new QuanKuan() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onScannerPay.onScannerPayFailed(e);
                    }

                    @Override
                    public void onResponse(Result result) {
                        onScannerPay.onScannerPaySuccess(result);
                    }
                });
    }

    @Override
    public void addYWTPay(String payAmount, String clientIp, String userId, String cartId, String addressId, String isReturn, String cardNumber, String company, String city, String receivablesUserId, String iGetOrderId, String type, String idCard,final OnAddYWTPay onAddYWTPay) {
        OkHttpUtils.post().url("http://api.shop.example/app/YWT/createPayBean.shtml")
                .addParams("payAmount",payAmount)//金额
                .addParams("clientIp",clientIp)//ip地址
                .addParams("userId",userId)//用户id
                .addParams("cartid",cartId)
                .addParams("addressId",addressId)//地址id
                .addParams("isreturn",isReturn)
                .addParams("cardNumber",cardNumber)//银行卡号
                .addParams("company",company)
                .addParams("city",city)//城市
                .addParams("ReceivablesUserId",receivablesUserId)//收款人
                .addParams("iGetOrderId",iGetOrderId)//下单后的id
                .addParams("type",type)//支付方式
                .addParams("IDcard",idCard)//身份证
                .build().execute(new AddYWTPAY() {
            @Override
            public void onError(Call call, Exception e) {
                onAddYWTPay.onAddYWTPayFailed(e);
            }

            @Override
            public void onResponse(YWTPayResult result) {
                onAddYWTPay.onAddYWTPaySuccess(result);
            }
        });
    }

    @Override
    public void findYWTPayState(String userId, String orderMark,final OnFindYWTPayState onFindYWTPayState) {
        OkHttpUtils.post().url("http://api.shop.example/app/OrderMark/findIOrdermar")
                .addParams("userid",userId)
                .addParams("ordermark",orderMark)
                .build().execute(new FindYWTPayState() {
            @Override
            public void onError(Call call, Exception e) {
                onFindYWTPayState.onFindYWTPayFailed(e);
            }

            @Override
            public void onResponse(YWTPayStateResult result) {
                onFindYWTPayState.onFindYWTPaySuccess(result);
            }
        });
    }

    @Override
    public void chatUserTransferAccounts(String payway, String payUserId, String receivablesUserId, String payMoney, String passWord,final OnUserChatTransferAccounts onUserChatTransferAccounts) {
        OkHttpUtils.post()
                .url("https://api.shop.example/app/forward/forwardpay")
                .addParams("payway",payway)
                .addParams("payuserid",payUserId)
                .addParams("receivablesuserid",receivablesUserId)
                .addParams("paymoney",payMoney)
                .addParams("paypwd",passWord)
                .build()
                .execute(new QuanKuan() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Android Log.i writes the exception text before the listener is told, so
                        // the failure still reaches onUserTransferAccountsFailed either way.
                        Log.i("tag","e = "+e.toString());
                        onUserChatTransferAccounts.onUserTransferAccountsFailed(e);
                    }

                    @Override
                    public void onResponse(Result result) {
                        onUserChatTransferAccounts.onUserTransferAccountsSuccess(result);
                    }
                });
    }

    /**
     * Same form fields, parser and listener type as chatUserTransferAccounts but a different
     * endpoint, so the caller cannot tell the two apart by the callbacks it receives.
     */
    public void playTour(String payway, String payUserId, String receivablesUserId, String payMoney, String passWord, final OnUserChatTransferAccounts onUserChatTransferAccounts) {
        OkHttpUtils.post()
                .url("https://api.shop.example/app/grant/paygrant")
                .addParams("payway",payway)
                .addParams("payuserid",payUserId)
                .addParams("receivablesuserid",receivablesUserId)
                .addParams("paymoney",payMoney)
                .addParams("paypwd",passWord)
                .build()
                .execute(new QuanKuan() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onUserChatTransferAccounts.onUserTransferAccountsFailed(e);
                    }

                    @Override
                    public void onResponse(Result result) {
                        onUserChatTransferAccounts.onUserTransferAccountsSuccess(result);
                    }
                });
    }

    @Override
    public void requestWeiXinPay(String payType, String orderId, String userId, String cardId, String receivablesId, String cartId, String isreturn, String cardNumber, String city, String getOrderId, String type,final OnRequestWeiXinPay onRequestWeiXinPay) {
        // Any exception thrown while building the form, including one from
        // AlipayMathUtils.encrypt, is caught below and sent to the same failure method as a
        // network error, so the listener has a single failure path.
        try {
            PostFormBuilder postFormBuilder = OkHttpUtils.post()
                    .url("http://api.shop.example/app/weixin/topaytwo");
            // A field is added only when its value is not the empty string. For example, payType
            // "" adds no payType field at all, while payType "1" adds encrypt("1"). Because
            // "".equals(null) is false, a null argument is not skipped and is handed to encrypt.
            if(!"".equals(payType)){
                L.i("11111111="+payType);
                // AlipayMathUtils.getInstance() is fetched for each field; the server receives the
                // encrypted text, never the raw value.
                postFormBuilder.addParams("payType", AlipayMathUtils.getInstance().encrypt(payType));
            }
            if(!"".equals(userId)){
                L.i("22222="+userId);
                postFormBuilder.addParams("userId", AlipayMathUtils.getInstance().encrypt(userId));
            }
            if(!"".equals(cardId)){
                L.i("33333="+cardId);
                postFormBuilder.addParams("cardId", AlipayMathUtils.getInstance().encrypt(cardId));
            }
            if(!"".equals(receivablesId)){
                L.i("44444="+receivablesId);
                postFormBuilder.addParams("receivablesId", AlipayMathUtils.getInstance().encrypt(receivablesId));
            }
            if(!"".equals(cartId)){
                L.i("55555="+cartId);
                postFormBuilder.addParams("cartId", AlipayMathUtils.getInstance().encrypt(cartId));
            }
            if(!"".equals(isreturn)){
                L.i("66666="+isreturn);
                postFormBuilder.addParams("isreturn", AlipayMathUtils.getInstance().encrypt(isreturn));
            }
            if(!"".equals(cardNumber)){
                L.i("7777777="+cardNumber);
                postFormBuilder.addParams("cardNumber", AlipayMathUtils.getInstance().encrypt(cardNumber));
            }
            if(!"".equals(city)){
                L.i("888888="+city);
                postFormBuilder.addParams("city", AlipayMathUtils.getInstance().encrypt(city));
            }
            if(!"".equals(getOrderId)){
                L.i("9999="+getOrderId);
                postFormBuilder.addParams("getOrderId", AlipayMathUtils.getInstance().encrypt(getOrderId));
            }
            if(!"".equals(type)){
                L.i("100000="+type);
                postFormBuilder.addParams("type", AlipayMathUtils.getInstance().encrypt(type));
            }
            // orderId is filtered and encrypted like the rest, but it has no L.i call before it.
            if(!"".equals(orderId)){
                postFormBuilder.addParams("orderId", AlipayMathUtils.getInstance().encrypt(orderId));
            }
            // Reached only if every encrypt call above succeeded; if one throws, the request is
            // never built or sent.
            postFormBuilder
                    .build()
                    .execute(new RequestPayWeiXinCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            L.i("eeeeeennnneee="+e.toString());
                            onRequestWeiXinPay.onRequestWeiXinPayFailed(e);
                        }

                        @Override
                        public void onResponse(CommonResult commonResult) {
                            onRequestWeiXinPay.onRequestWeiXinPaySuccess(commonResult);
                        }
                    });
        } catch (Exception e) {
            // After printing the stack trace, the exception is still passed on, so the caller is
            // not left waiting for a callback that never comes.
            e.printStackTrace();
            onRequestWeiXinPay.onRequestWeiXinPayFailed(e);
        }
    }

    /**
     * Posts to the same endpoint as requestWeiXinPay with the same filtering and encryption, and
     * adds company and addressId under the same empty-string rule. It uses the same listener type,
     * so callers handle both variants alike.
     */
    public void requestWeiXinPayShop(String payType, String orderId, String userId, String cardId, String receivablesId, String cartId, String isreturn, String cardNumber, String city, String getOrderId, String type,String company,String addressId,final OnRequestWeiXinPay onRequestWeiXinPay){
        try {
            PostFormBuilder postFormBuilder = OkHttpUtils.post()
                    .url("http://api.shop.example/app/weixin/topaytwo");
            if(!"".equals(payType)){
                L.i("11111111="+payType);
                postFormBuilder.addParams("payType", AlipayMathUtils.getInstance().encrypt(payType));
            }
            if(!"".equals(userId)){
                L.i("22222="+userId);
                postFormBuilder.addParams("userId", AlipayMathUtils.getInstance().encrypt(userId));
            }
            if(!"".equals(cardId)){
                L.i("33333="+cardId);
                postFormBuilder.addParams("cardId", AlipayMathUtils.getInstance().encrypt(cardId));
            }
            if(!"".equals(receivablesId)){
                L.i("44444="+receivablesId);
                postFormBuilder.addParams("receivablesId", AlipayMathUtils.getInstance().encrypt(receivablesId));
            }
            if(!"".equals(cartId)){
                L.i("55555="+cartId);
                postFormBuilder.addParams("cartId", AlipayMathUtils.getInstance().encrypt(cartId));
            }
            if(!"".equals(isreturn)){
                L.i("66666="+isreturn);
                postFormBuilder.addParams("isreturn", AlipayMathUtils.getInstance().encrypt(isreturn));
            }
            if(!"".equals(cardNumber)){
                L.i("7777777="+cardNumber);
                postFormBuilder.addParams("cardNumber", AlipayMathUtils.getInstance().encrypt(cardNumber));
            }
            if(!"".equals(city)){
                L.i("888888="+city);
                postFormBuilder.addParams("city", AlipayMathUtils.getInstance().encrypt(city));
            }
            if(!"".equals(getOrderId)){
                L.i("9999="+getOrderId);
                postFormBuilder.addParams("getOrderId", AlipayMathUtils.getInstance().encrypt(getOrderId));
            }
            if(!"".equals(type)){
                L.i("100000="+type);
                postFormBuilder.addParams("type", AlipayMathUtils.getInstance().encrypt(type));
            }
            if(!"".equals(orderId)){
                postFormBuilder.addParams("orderId", AlipayMathUtils.getInstance().encrypt(orderId));
            }
            // company and addressId are the only fields this variant adds; both are skipped when
            // empty and encrypted otherwise.
            if(!"".equals(company)){
                postFormBuilder.addParams("company",AlipayMathUtils.getInstance().encrypt(company));
            }
            if(!"".equals(addressId)){
                postFormBuilder.addParams("addressId",AlipayMathUtils.getInstance().encrypt(addressId));
            }
            postFormBuilder
                    .build()
                    .execute(new RequestPayWeiXinCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            L.i("eeeeeennnneee="+e.toString());
                            onRequestWeiXinPay.onRequestWeiXinPayFailed(e);
                        }

                        @Override
                        public void onResponse(CommonResult commonResult) {
                            onRequestWeiXinPay.onRequestWeiXinPaySuccess(commonResult);
                        }
                    });
        } catch (Exception e) {
            // Mirrors requestWeiXinPay: failures while building the form and network failures both
            // end in onRequestWeiXinPayFailed.
            e.printStackTrace();
            onRequestWeiXinPay.onRequestWeiXinPayFailed(e);
        }
    }

    @Override
    public void expressPay(String payway, String payuserId, String expOrderId, String paymoney, String paypwd, final OnExpressPay onExpressPay) {
        OkHttpUtils.post()
                .url("https://api.shop.example/app/expresspay/fuquankuan")
                .addParams("PayUserId", payuserId)
                .addParams("expOrderId",expOrderId)
                .addParams("paymoney", paymoney)
                .addParams("payway", payway)
                .addParams("paypwd", paypwd)
                .build()
                .execute(new ExpressPayCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onExpressPay.onExpressFailed(e);
                    }

                    @Override
                    public void onResponse(CommonResult commonResult) {
                        onExpressPay.onExpressSuccess(commonResult);

                    }
                });

    }

    @Override
    public void comfirmExpressPay(String expOrderId, String paypwd, final OnConfirmpay onConfirmpay) {
        OkHttpUtils.post()
                .url("https://api.shop.example/app/expresspay/QeuRens")
                .addParams("orderid", expOrderId)
                .addParams("paypwd", paypwd)
                .build()
                .execute(new ConfirmPayCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onConfirmpay.onConfirmPayFailed(e);
                    }

                    @Override
                    public void onResponse(CommonResult commonResult) {
                        onConfirmpay.onConfirmPaySuccess(commonResult);
                    }
                });
    }

    /**
     * Parses the status lookup into YWTPayStateResult; a body that does not match the bean makes
     * Gson throw, and that exception reaches onError.
     */
    abstract class FindYWTPayState extends Callback<YWTPayStateResult>{
        @Override
        public YWTPayStateResult parseNetworkResponse(Response response) throws Exception {
            // The body can be consumed only once, so it is read into a string before both the L.i
            // call and parsing.
            String json=response.body().string();
            L.i("YWT","FindYWT="+json);
            YWTPayStateResult ywtPayStateResult = new Gson().fromJson(json, YWTPayStateResult.class);
            return ywtPayStateResult;
        }
    }

    /**
     * Parses the creation reply into YWTPayResult, which is what onAddYWTPaySuccess receives.
     */
    abstract class AddYWTPAY extends Callback<YWTPayResult>{
        @Override
        public YWTPayResult parseNetworkResponse(Response response) throws Exception {
            String json=response.body().string();
            L.i("YWT","AddYWT="+json);
            YWTPayResult ywtPayResult = new Gson().fromJson(json, YWTPayResult.class);
            return ywtPayResult;
        }
    }

    /**
     * Parses the deposit reply into Result; apart from the text passed to L.e, it is identical to
     * WeiKuan, QeuRen and CheHui.
     */
    abstract class DingJin extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "DingJin" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    /**
     * Kept as its own type only for the balance call; the parsing is the same as DingJin's.
     */
    abstract class WeiKuan extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "WeiKuan" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    /**
     * Shared by quanKuan, scannerPay, chatUserTransferAccounts and playTour, so any change to this
     * parsing affects all four calls.
     */
    abstract class QuanKuan extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("WD", "打赏"+json);


            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    /**
     * Used only by qeuRen; it maps the confirmation reply to Result.
     */
    abstract class QeuRen extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "QeuRen" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    /**
     * Used only by cheHui; a withdrawal reply that does not fit Result raises an exception, which
     * goes to onCheHuiFailed.
     */
    abstract class CheHui extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "CheHui" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }

    /**
     * Used only by findPayPassword; the body is mapped to CommonResult.
     */
    abstract class FindPayPasswordCallBack extends Callback<CommonResult>{
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json=response.body().string();
            L.i("FindPayPasswordCakkBack"+json);
            CommonResult commonResult = new Gson().fromJson(json, CommonResult.class);
            return commonResult;
        }
    }

    /**
     * Used only by expressPay; the reply is read as CommonResult.
     */
    abstract class ExpressPayCallBack extends Callback<CommonResult> {
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("tag","ExpressPayCallBack = "+json);
            CommonResult commonResult = new Gson().fromJson(json, CommonResult.class);
            return commonResult;
        }
    }

    /**
     * Used only by comfirmExpressPay; the reply is read as CommonResult, the same bean as the
     * express payment itself.
     */
    abstract class ConfirmPayCallBack extends Callback<CommonResult> {
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WDConfirmPayCallBack:"+json);
            CommonResult commonResult = new Gson().fromJson(json, CommonResult.class);
            return commonResult;
        }
    }

    /**
     * Shared by both WeiXin pay methods. The reply is parsed directly with Gson, and nothing here
     * reverses the encryption applied to the request fields.
     */
    abstract class RequestPayWeiXinCallBack extends Callback<CommonResult> {
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("RequestPayWeiXinCallBack"+json);
            CommonResult commonResult = new Gson().fromJson(json, CommonResult.class);
            return commonResult;
        }
    }
}

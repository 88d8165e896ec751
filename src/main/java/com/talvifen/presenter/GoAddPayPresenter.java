/*
 * Pays an extra amount on an existing order. pay first posts the order id and amount to create an
 * add-money order. Only when the server answers code 1 does it hand the returned id and amount to
 * aliPay, wxPay or walletgoPay, chosen by the type constant. aliPay and wxPay each post parameters
 * passed through AlipayMathUtils encrypt and, on code 0, start the client-side payment through the
 * shared WxUtils helper; walletgoPay posts the payment password as a plain form field. Outcomes
 * are shown as toasts, and a success closes the hosting AddMoneyActivity when that is the context.
 */
package com.talvifen.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.talvifen.R;
import com.talvifen.enity.AddmoneyEntity;
import com.talvifen.enity.PayEntity;
import com.talvifen.enity.PayStatusEntity;
import com.talvifen.utils.AlipayMathUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PayAlipayUtils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.AddMoneyActivity;
import com.talvifen.wxapi.WxUtils;
import com.yixia.camera.util.Log;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Registered as the WeChat event handler, but both handler methods are empty, so payment results
 * arrive only through the WxUtils.ApliayCallback instances passed from wxPay and aliPay.
 */
public class GoAddPayPresenter implements IWXAPIEventHandler {
    private Context context;
    private IWXAPI api;
    private WxUtils wxUtils;
    /**
     * Values for the type argument of pay. Any other value still creates the add-money order, but
     * once the server answers code 1, no payment is started and nothing is shown.
     */
    public static final int TYPE_ALIPAY=1;//支付宝
    public static final int TYPE_WEIXIN=2;// 微信
    public static final int TYPE_WALLET=3;//钱包支付
    /**
     * The context must be an Activity, because its launching intent is handed to the WeChat API
     * here; any other Context throws ClassCastException. WxUtils is created last, so it receives
     * the api after registerApp has run.
     */
    public GoAddPayPresenter(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context,
                "YOUR_WECHAT_APP_ID", false);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(((Activity) context).getIntent(), this);
        wxUtils = new WxUtils(api, context);
    }
    /**
     * Lets the owner pass a later intent to the WeChat API, with this presenter as handler.
     */
    public void handleIntent(Intent intent) {
        api.handleIntent(intent, this);
    }
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
    public void toast(String text) {
        Toast.makeText(context, text,Toast.LENGTH_SHORT).show();
    }


    /**
     * 追加金额支付
     *
     * @param orderId 订单id
     */
    public boolean pay(final String orderId,final double money,final String payPwd,int type) {
        // Returns true once the add-order request has been queued, even if that request later
        // fails. It returns false only when the stored user id or the order id is empty, after
        // showing a toast. The request is asynchronous, so the result says nothing about the
        // payment itself.
        String userId = PrefUtils.getString(context, "user_id", "");
        if (TextUtils.isEmpty(userId)) {
            toast( "用户ID为空");
        } else {
            if (TextUtils.isEmpty(orderId)) {
                toast( "订单ID为空");
            } else {
                try {
                    //追加生成订单
                    PostFormBuilder postFormBuilder = OkHttpUtils.post().url("http://api.shop.example/shop-app/incidentallyOrder/addAddMoneyOrder.shtml");
                    // The amount is sent as Java's default double text: 12.5 becomes "12.5" and 10
                    // becomes "10.0".
                    postFormBuilder.addParams("orderId", orderId);
                    postFormBuilder.addParams("money", ""+money);
                    // The callback runs after this method has returned; payPwd, type and userId
                    // are captured from this call.
                    postFormBuilder.build().execute(new RequestAddOrderCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("");
                            toast("网络异常，请稍后重试");

                        }

                        @Override
                        public void onResponse(AddmoneyEntity response) {
                            // A null response or null data ends here with no toast.
                            if(response!=null) {
                                if(response.getData()!=null) {
                                    // The payment step uses the server's new order id and amount
                                    // rather than the money argument, which the local money
                                    // variable shadows.
                                    String tradeNo =response.getData().getId();
                                    double money=response.getData().getMoney();
                                    // Only code 1 counts as success for this endpoint, while
                                    // aliPay and wxPay treat code 0 as success for theirs.
                                    if(response.getCode()==1){
                                        if(type==TYPE_ALIPAY){
                                            aliPay(tradeNo,money);
                                        }else if(type==TYPE_WEIXIN){
                                            wxPay(tradeNo,money);
                                        }else if(type==TYPE_WALLET){
                                            // Wallet payment needs a password. The three-argument
                                            // pay overload passes "", so through that path the
                                            // wallet type always stops here with a toast.
                                            if(TextUtils.isEmpty(payPwd)){
                                                toast("payPwd为空");
                                            }else{
                                                // Unlike the other branches, the wallet call gets
                                                // the original orderId rather than tradeNo, but it
                                                // does get the server-returned amount.
                                                walletgoPay(orderId,payPwd,userId,money);
                                            }

                                        }
                                    }else{
                                        toast(response.getMsg());
                                    }
                                }
                            }

                        }

                    });

                } catch (Exception e) {
                    // Exceptions thrown while building or queuing the request are only printed,
                    // and the method still returns true.
                    e.printStackTrace();
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Skips the add-order step and pays straight from the wallet with the caller's amount and the
     * original order id. payPwd is not checked for emptiness here.
     */
    public void pay2(final String orderId,final double money,final String payPwd,int type) {
        String userId = PrefUtils.getString(context, "user_id", "");
        if (TextUtils.isEmpty(userId)) {
            toast( "用户ID为空");
        } else {
            if (TextUtils.isEmpty(orderId)) {
                toast( "订单ID为空");
            } else {
                walletgoPay(orderId,payPwd,userId,money);
            }
        }
     }
    /**
     * Overload for Alipay and WeChat, which need no password; it passes an empty one.
     */
    public void pay(final String orderId,final double money,int type) {
        pay(orderId,money,"",type);
    }

    /**
     * 微信支付
     *
     * @param orderId 订单id
     */
    public boolean wxPay(final String orderId,final double money) {
        // Returns false on every path, so the result never tells whether the request was sent.
        String userId = PrefUtils.getString(context, "user_id", "");
        if (TextUtils.isEmpty(userId)) {
            toast( "用户ID为空");
        } else {
            if (TextUtils.isEmpty(orderId)) {
                toast( "订单ID为空");
            } else {
                try {
                    //请求服务器生成订单
                    PostFormBuilder postFormBuilder = OkHttpUtils.post().url("http://api.shop.example/shop-app/weixin/topaytwo");
                    // Each form value goes through AlipayMathUtils encrypt. payType is "0" here
                    // and "1" in aliPay; type is "10" in this class and "9" in GoPayPresenter.
                    postFormBuilder.addParams("orderId", AlipayMathUtils.getInstance().encrypt(orderId));
                    postFormBuilder.addParams("userId", AlipayMathUtils.getInstance().encrypt(userId));
                    postFormBuilder.addParams("payType", AlipayMathUtils.getInstance().encrypt("0"));
                    postFormBuilder.addParams("type", AlipayMathUtils.getInstance().encrypt("10"));
                    postFormBuilder.build().execute(new RequestPayWeiXinCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(PayEntity response) {
                            long time = System.currentTimeMillis();
                            // Code 0 means the server accepted the order; any other code shows the
                            // server's message.
                            if (response.getCode() == 0) {



                                // orderId must parse as a long, or Long.parseLong throws inside
                                // this callback. The amount is passed as text, for example 8.0 for
                                // 8.
                                wxUtils.onPayWXAddTradeNo2(Long.parseLong(orderId),userId,money+"",context.getString(R.string.same_way_pay_text),new WxUtils.ApliayCallback(){
                                    @Override
                                    public void paySuccess() {
                                        // Closes the screen only when the presenter was built with
                                        // an AddMoneyActivity; otherwise the toast is the only
                                        // effect.
                                        toast("支付成功");
                                        if(context instanceof AddMoneyActivity){
                                            ((AddMoneyActivity)context).finish();
                                        }
                                    }

                                    // A cancel shows nothing here, whereas aliPay shows a failure
                                    // toast.
                                    @Override
                                    public void payCancel() {

                                    }
                                });
                            } else {
                                toast( response.getMsg());
                            }
                        }

                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Follows the same steps as wxPay against the Alipay endpoint, with payType "1". It also
     * returns false on every path.
     */
    public boolean aliPay(final String orderId,final double money) {

        String userId = PrefUtils.getString(context, "user_id", "");
        if (TextUtils.isEmpty(userId)) {
            toast( "用户ID为空");
        } else {
            if (TextUtils.isEmpty(orderId)) {
                toast("订单ID为空");
            } else {
                try {
                    //请求服务器生成订单
                    PostFormBuilder postFormBuilder = OkHttpUtils.post().url("http://api.shop.example/shop-app/ali/paytwo");
                    postFormBuilder.addParams("orderId", AlipayMathUtils.getInstance().encrypt(orderId));
                    postFormBuilder.addParams("userId", AlipayMathUtils.getInstance().encrypt(userId));
                    postFormBuilder.addParams("payType", AlipayMathUtils.getInstance().encrypt("1"));
                    postFormBuilder.addParams("type", AlipayMathUtils.getInstance().encrypt("10"));
                    postFormBuilder.build().execute(new RequestPayWeiXinCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(PayEntity response) {
                            if (response.getCode() == 0) {

                                final String tradeNo = PayAlipayUtils.GetSystemTime() + userId;


                                // The order id is passed to WxUtils as the unchanged string, so it
                                // need not be numeric here, and the same resource string fills
                                // both text arguments.
                                wxUtils.onPayAlipay(orderId, userId, money+"", context.getString(R.string.same_way_pay_text2), context.getString(R.string.same_way_pay_text2), new WxUtils.ApliayCallback() {
                                    @Override
                                    public void paySuccess() {
                                        toast("支付成功");
                                        if(context instanceof AddMoneyActivity){
                                            ((AddMoneyActivity)context).finish();
                                        }
                                    }

                                    @Override
                                    public void payCancel() {
                                        toast("支付失败");
                                    }
                                });

                            } else {
                                toast( response.getMsg());
                            }
                        }

                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    /**
     * Posts the order id, user id, password and amount as plain form fields, without the encrypt
     * step used by aliPay and wxPay. Code 1 means paid.
     */
    public void walletgoPay(String orderid, String payPwd, String userId, double money) {
        OkHttpUtils.post()
                .url("https://api.shop.example/shop-app/incidentallyOrderPay/orderAddMoneyPay.shtml")
                .addParams("orderId", orderid)
                .addParams("userId", userId)
                .addParams("payPwd", payPwd)
                .addParams("money", money+"")
                .build()
                .execute(new QuanKuan() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // After a network error the payment state is unknown, so the message asks
                        // the user to check the order later rather than pay again.
                        toast("网络异常，支付结果未知，请稍后查看订单");
                    }

                    @Override
                    public void onResponse(PayStatusEntity response) {
                        if (response != null) {
                            if (response.getCode() == 1) {
                                toast( "支付成功");

                                if(context instanceof AddMoneyActivity){
                                    ((AddMoneyActivity)context).finish();
                                }
                            }
                            // Code 0 is a refusal explained by payStatus: 3 is a wrong password, 4
                            // is insufficient balance, 6 is a payment error and 7 is an illegal
                            // request. Any other status or code shows nothing.
                            if (response.getCode() == 0) {
                                if (response.getData() != null) {
                                    if (response.getData().getPayStatus() == 3) {
                                        toast( "支付密码不正确");
                                    }
                                    if (response.getData().getPayStatus() == 4) {
                                        toast( "余额不足");
                                    }
                                    if (response.getData().getPayStatus() == 6) {
                                        toast( "支付异常");
                                    }
                                    if (response.getData().getPayStatus() == 7) {
                                        toast( "请求非法");
                                    }
                                }
                            }
                        }
                    }
                });

    }
    /**
     * Reads the body as text, logs it and parses it into PayEntity with Gson. OkHttp's
     * body().string() consumes the body, so it can be read only once.
     */
    abstract class RequestPayWeiXinCallBack extends Callback<PayEntity> {

        @Override
        public PayEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("RequestPayWeiXinCallBack" + json);
            PayEntity event = new Gson().fromJson(json, PayEntity.class);
            return event;
        }

    }

    /**
     * Returns null instead of parsing when the response is null, which is why onResponse in
     * walletgoPay checks for null.
     */
    abstract class QuanKuan extends Callback<PayStatusEntity> {

        @Override
        public PayStatusEntity parseNetworkResponse(Response response) throws Exception {
            PayStatusEntity event=null;
            if(response!=null){
                String json = response.body().string();
                 event = new Gson().fromJson(json, PayStatusEntity.class);
            }

            return event;
        }

    }

    /**
     * Logs the raw JSON from the add-order endpoint and parses it into AddmoneyEntity for pay.
     */
    abstract class RequestAddOrderCallBack extends Callback<AddmoneyEntity> {

        @Override
        public AddmoneyEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("RequestAddOrderCallBack" + json);
            AddmoneyEntity event = new Gson().fromJson(json, AddmoneyEntity.class);
            return event;
        }

    }
}

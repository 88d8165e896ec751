/*
 * Pays an existing order with WeChat, Alipay or the wallet. wxPay and aliPay post the order id and
 * user id, each passed through AlipayMathUtils encrypt, to a server endpoint. Only when the server
 * answers code 0 do they start the client-side payment through the shared WxUtils helper.
 * walletgoPay posts the payment password and succeeds on code 1. Results are shown as toasts and
 * each success opens MainActivity. No amount is sent to the server here; it reaches only WxUtils.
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
import com.talvifen.enity.PayEntity;
import com.talvifen.utils.AlipayMathUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PayAlipayUtils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.wxapi.WxUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Registered as the WeChat event handler with empty callbacks, so payment results come back only
 * through WxUtils.ApliayCallback.
 */
public class GoPayPresenter implements IWXAPIEventHandler {
    private Context context;
    private IWXAPI api;
    private WxUtils wxUtils;

    /**
     * The context must be an Activity, since its intent is passed to the WeChat API; any other
     * Context throws ClassCastException. WxUtils is built after registration, using the same api.
     */
    public GoPayPresenter(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context,
                "YOUR_WECHAT_APP_ID", false);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(((Activity) context).getIntent(), this);
        wxUtils = new WxUtils(api, context);
    }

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
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 微信支付
     *
     * @param orderId 订单id
     */
    public boolean wxPay(final String orderId, final double money) {

        // Returns false on every path, so the result never tells whether the request was sent.
        String userId = PrefUtils.getString(context, "user_id", "");
        if (TextUtils.isEmpty(userId)) {
            toast("用户ID为空");
        } else {
            if (TextUtils.isEmpty(orderId)) {
                toast("订单ID为空");
            } else {
                try {
                    //请求服务器生成订单
                    PostFormBuilder postFormBuilder = OkHttpUtils.post().url("http://api.shop.example/shop-app/weixin/topaytwo");
                    postFormBuilder.addParams("orderId", AlipayMathUtils.getInstance().encrypt(orderId));
                    postFormBuilder.addParams("userId", AlipayMathUtils.getInstance().encrypt(userId));
                    postFormBuilder.addParams("payType", AlipayMathUtils.getInstance().encrypt("0"));
                    // type is "9" here, where GoAddPayPresenter sends "10". payType is "0" here
                    // and "1" in aliPay.
                    postFormBuilder.addParams("type", AlipayMathUtils.getInstance().encrypt("9"));
                    postFormBuilder.build().execute(new RequestPayWeiXinCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(PayEntity response) {
                            long time = System.currentTimeMillis();
                            // Code 0 is success for this endpoint; any other code shows the
                            // server's message.
                            if (response.getCode() == 0) {

                                // orderId must hold a decimal long, or Long.parseLong throws
                                // inside this callback. The amount is passed as text, for example
                                // 25 becomes "25.0".
                                wxUtils.onPayWXAddTradeNo2(Long.parseLong(orderId), userId, money + ""
                                        , context.getString(R.string.same_way_pay_text)
                                        ,
                                        new WxUtils.ApliayCallback() {
                                            @Override
                                            public void paySuccess() {
                                                toast("支付成功");
                                                // Opens MainActivity with no extra flags, unlike the
                                                // success paths of aliPay and walletgoPay.
                                                Intent intent = new Intent(context, MainActivity.class);
                                                context.startActivity(intent);
                                            }

                                            @Override
                                            public void payCancel() {
                                                toast("支付失败");
                                            }
                                        });
                            } else {
                                toast(response.getMsg());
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
     * Follows the same steps as wxPay against the Alipay endpoint with payType "1", and also
     * returns false on every path.
     */
    public boolean aliPay(final String orderId, final double money) {

        String userId = PrefUtils.getString(context, "user_id", "");
        if (TextUtils.isEmpty(userId)) {
            toast("用户ID为空");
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
                    postFormBuilder.addParams("type", AlipayMathUtils.getInstance().encrypt("9"));
                    postFormBuilder.build().execute(new RequestPayWeiXinCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onResponse(PayEntity response) {
                            if (response.getCode() == 0) {

                                final String tradeNo = PayAlipayUtils.GetSystemTime() + userId;

                                // Passes orderId as an unparsed string and the same resource
                                // string for both description arguments.
                                wxUtils.onPayAlipay(orderId, userId, money + "", context.getString(R.string.same_way_pay_text2), context.getString(R.string.same_way_pay_text2), new WxUtils.ApliayCallback() {
                                    @Override
                                    public void paySuccess() {
                                        toast("支付成功");
                                        Intent intent = new Intent(context, MainActivity.class);
                                        // Uses the same flag value as walletgoPay when opening
                                        // MainActivity.
                                        intent.addFlags(188);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void payCancel() {
                                        toast("支付失败");
                                    }
                                }
                                );
                            } else {
                                toast(response.getMsg());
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
     * Posts the order id, user id and password as plain form fields, with no amount and no encrypt
     * step.
     */
    public void walletgoPay(String orderid, String payPwd, String userId) {
        OkHttpUtils.post()
                .url("https://api.shop.example/shop-app/incidentallyOrderPay/orderPay.shtml")
                .addParams("orderId", orderid)
                .addParams("userId", userId)
                .addParams("payPwd", payPwd)
                .build()
                .execute(new QuanKuan() {
                    @Override
                    public void onError(Call call, Exception e) {
                        toast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(PayEntity response) {
                        // Code 1 means paid: a toast is shown and MainActivity is opened.
                        if (response.getCode() == 1) {
                            toast("支付成功");
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.addFlags(188);
                            context.startActivity(intent);
                        }
                        // Code 0 is a refusal explained by payStatus: 3 is a wrong password, 4 is
                        // insufficient balance, 6 is a payment error and 7 is an illegal request.
                        // Other values show nothing.
                        if (response.getCode() == 0) {
                            if (response.getData() != null) {
                                if (response.getData().getPayStatus() == 3) {
                                    toast("支付密码不正确");
                                }
                                if (response.getData().getPayStatus() == 4) {
                                    toast("余额不足");
                                }
                                if (response.getData().getPayStatus() == 6) {
                                    toast("支付异常");
                                }
                                if (response.getData().getPayStatus() == 7) {
                                    toast("请求非法");
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Logs the raw JSON and parses it into PayEntity. The body can be read only once, so it is
     * kept in json.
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
     * Parses the wallet reply into PayEntity, the same type the WeChat and Alipay parser returns,
     * but without logging it.
     */
    abstract class QuanKuan extends Callback<PayEntity> {

        @Override
        public PayEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            PayEntity event = new Gson().fromJson(json, PayEntity.class);
            return event;
        }

    }
}

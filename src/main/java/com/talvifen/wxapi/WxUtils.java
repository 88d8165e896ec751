/*
 * Starts payments either through Alipay or through the WeChat SDK and reports the outcomes. For
 * Alipay, onPayAlipay stores a callback and hands the order to Pay.alipay, which replies to
 * mApliayHandler; that handler parses the status, shows a toast and calls the callback. For
 * WeChat, each onPayWX* method builds an MD5-signed XML order, getPayInfo posts it on a background
 * thread, and mHandler receives the reply on its Looper thread. mHandler then signs a second
 * parameter string and sends a PayReq through IWXAPI. timeStamp is shared state: each onPayWX*
 * call writes it and mHandler reads it later, so the order must be built before its reply is
 * handled.
 */
package com.talvifen.wxapi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.talvifen.payment.alipay.Pay;
import com.talvifen.payment.alipay.PayResult;
import com.talvifen.uikit.HttpConnection;
import com.talvifen.uikit.XMLUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;

import java.util.Random;

public class WxUtils {

    /**
     * Written by onPayAlipay and onPayWXAddTradeNo2 and invoked only by mApliayHandler, so it must
     * be set before a success or cancel status arrives there.
     */
    private ApliayCallback apliayCallback;

    /**
     * The pending-confirmation status and any unrecognised status call neither method.
     */
    public interface ApliayCallback{
        public void paySuccess();
        public void payCancel();
    }

    /**
     * Pay.alipay receives the arguments in a different order from this signature: name,
     * description, amount, uid, then newId.
     */
    public void onPayAlipay(String newId,String uid,String rechargeMoney, String commodityName, String commodityDescrib, ApliayCallback apliayCallback){
        this.apliayCallback = apliayCallback;
        Pay.alipay(mContext, mApliayHandler, commodityName, commodityDescrib, rechargeMoney, uid ,newId);
    }

    //新建一个Handler来接收Alipay信息
    Handler mApliayHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            L.i("msg"+msg.toString());
            // Only what == 1 is handled as a payment result, and msg.obj must then be the raw
            // result string that PayResult parses.
            switch (msg.what) {
                case 1:
                    // 支付回调
                    PayResult payResult = new PayResult((String) msg.obj);
                    L.i("payResult="+payResult.toString());
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    // 支付结果
                    String resultInfo = payResult.getResult();
                    // 支付状态
                    String resultStatus = payResult.getResultStatus();
                    // 判断支付结果

                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        apliayCallback.paySuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        apliayCallback.payCancel();
                        Toast.makeText(mContext, "操作取消", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Seconds since the epoch for the order being built, e.g. 1234567890123 ms becomes
     * "1234567890". Starting a second order before the first reply arrives overwrites it.
     */
    private String timeStamp;

    private Context mContext;
    private IWXAPI mApi;

    /**
     * Each Handler field is bound to the constructing thread's Looper at this point, so this
     * should run on a thread that has one, normally the UI thread.
     */
    public WxUtils(IWXAPI api, Context mContext) {
        mApi = api;
        this.mContext = mContext;
    }

    /*
     * 获取订单信息
     */
    public void onPayWX(String uid, String rechargeMoney, String describle) {
        L.i("onPayClick>>>>>>>>>>>>>>>>>>>>>>");
        // The millisecond clock doubles as the trade number, so two calls in the same millisecond
        // produce the same out_trade_no.
        long out_trade_no = System.currentTimeMillis();
        timeStamp = (out_trade_no/1000)+"";
        String nonceStrXX = getRandomStringByLength(32);
        String bodyXX = describle;

        // Converts the amount to integer cents. "0.29" * 100 is 28.999999999999996 as a double;
        // Math.round gives 29, whereas a plain cast would give 28. A non-numeric amount throws
        // NumberFormatException before any request is sent.
        double moneyy = Double.parseDouble(rechargeMoney)*100;
        int totalFee = (int) Math.round(moneyy);
        String total_feeXX = totalFee+"";
        String notify_urlXX = "http://www.baidu.com/";
        L.i("qiyue","notify_url="+notify_urlXX);
        // Parameters are joined in ascending key order, then the API key is appended and the MD5
        // hex digest is uppercased. Every value signed here must be identical to the one placed in
        // the XML below.
        String signXX = "appid="+"YOUR_WX_APP_ID"+"&body="+bodyXX+"&mch_id="+"YOUR_MCH_ID"+
                "&nonce_str="+nonceStrXX+"&notify_url="+notify_urlXX+"&out_trade_no="+out_trade_no+
                "&spbill_create_ip="+"127.0.0.1"+"&total_fee="+total_feeXX+"&trade_type="+"APP";
        String appSignXX = Md5Utils.md5(signXX+"&key="+"YOUR_WX_API_KEY").toUpperCase();
        System.out.println("--------------------->"+appSignXX);

        // The request body carries the same fields as the signed string plus the signature itself,
        // inside a single xml root.
        String payMsgXx = "<xml><appid>"+"YOUR_WX_APP_ID"+"</appid><body>"+bodyXX+"</body>" +
                "<mch_id>"+"YOUR_MCH_ID"+"</mch_id><nonce_str>"+nonceStrXX+"</nonce_str>" +
                "<notify_url>"+notify_urlXX+"</notify_url>" +
                "<out_trade_no>"+out_trade_no+"</out_trade_no>" +
                "<spbill_create_ip>"+"127.0.0.1"+"</spbill_create_ip>" +
                "<total_fee>"+total_feeXX+"</total_fee>" +
                "<trade_type>APP</trade_type>" +
                "<sign>"+appSignXX+"</sign>" +
                "</xml>";
        // Returns at once; the reply is processed later by mHandler.
        getPayInfo(payMsgXx);
    }

    /*
     * 获取订单信息
     */
    public void onPayWXAddTradeNo2(long out_trade_noX, String uid, String rechargeMoney, String describle,ApliayCallback apliayCallback) {
        this.apliayCallback = apliayCallback;
        L.i("onPayWXAddTradeNo");
        L.i("onPayWXAddTradeNo");
        long out_trade_no = out_trade_noX;
        // The caller's trade number is divided by 1000 as if it were a millisecond value, so the
        // PayReq timestamp depends on how the caller chose that number.
        timeStamp = (out_trade_no/1000)+"";
        String nonceStrXX = getRandomStringByLength(32);
        String bodyXX = describle;

        double moneyy = Double.parseDouble(rechargeMoney)*100;
        int totalFee = (int) Math.round(moneyy);
        String total_feeXX = totalFee+"";
        // Apart from the caller-supplied trade number, the notify URL is the only input that
        // differs from onPayWX.
        String notify_urlXX = "http://api.payhost.example/shop-app/weixin/notify";
        L.i("qiyue","notify_url="+notify_urlXX);
        String signXX = "appid="+"YOUR_WX_APP_ID"+"&body="+bodyXX+"&mch_id="+"YOUR_MCH_ID"+
                "&nonce_str="+nonceStrXX+"&notify_url="+notify_urlXX+"&out_trade_no="+out_trade_no+
                "&spbill_create_ip="+"127.0.0.1"+"&total_fee="+total_feeXX+"&trade_type="+"APP";
        String appSignXX = Md5Utils.md5(signXX+"&key="+"YOUR_WX_API_KEY").toUpperCase();
        System.out.println("--------------------->"+appSignXX);

        String payMsgXx = "<xml><appid>"+"YOUR_WX_APP_ID"+"</appid><body>"+bodyXX+"</body>" +
                "<mch_id>"+"YOUR_MCH_ID"+"</mch_id><nonce_str>"+nonceStrXX+"</nonce_str>" +
                "<notify_url>"+notify_urlXX+"</notify_url>" +
                "<out_trade_no>"+out_trade_no+"</out_trade_no>" +
                "<spbill_create_ip>"+"127.0.0.1"+"</spbill_create_ip>" +
                "<total_fee>"+total_feeXX+"</total_fee>" +
                "<trade_type>APP</trade_type>" +
                "<sign>"+appSignXX+"</sign>" +
                "</xml>";
        getPayInfo(payMsgXx);
    }

    /*
     * 获取订单信息
     */
    public void onPayWXAddTradeNo(long out_trade_noX, String uid, String rechargeMoney, String describle) {
        L.i("onPayWXAddTradeNo");
        L.i("onPayWXAddTradeNo");
        long out_trade_no = out_trade_noX;
        timeStamp = (out_trade_no/1000)+"";
        String nonceStrXX = getRandomStringByLength(32);
        String bodyXX = describle;

        double moneyy = Double.parseDouble(rechargeMoney)*100;
        int totalFee = (int) Math.round(moneyy);
        String total_feeXX = totalFee+"";
        String notify_urlXX = "http://api.payhost.example/shop-app/weixin/notify";
        L.i("qiyue","notify_url="+notify_urlXX);
        String signXX = "appid="+"YOUR_WX_APP_ID"+"&body="+bodyXX+"&mch_id="+"YOUR_MCH_ID"+
                "&nonce_str="+nonceStrXX+"&notify_url="+notify_urlXX+"&out_trade_no="+out_trade_no+
                "&spbill_create_ip="+"127.0.0.1"+"&total_fee="+total_feeXX+"&trade_type="+"APP";
        String appSignXX = Md5Utils.md5(signXX+"&key="+"YOUR_WX_API_KEY").toUpperCase();
        System.out.println("--------------------->"+appSignXX);

        String payMsgXx = "<xml><appid>"+"YOUR_WX_APP_ID"+"</appid><body>"+bodyXX+"</body>" +
                "<mch_id>"+"YOUR_MCH_ID"+"</mch_id><nonce_str>"+nonceStrXX+"</nonce_str>" +
                "<notify_url>"+notify_urlXX+"</notify_url>" +
                "<out_trade_no>"+out_trade_no+"</out_trade_no>" +
                "<spbill_create_ip>"+"127.0.0.1"+"</spbill_create_ip>" +
                "<total_fee>"+total_feeXX+"</total_fee>" +
                "<trade_type>APP</trade_type>" +
                "<sign>"+appSignXX+"</sign>" +
                "</xml>";
        getPayInfo(payMsgXx);
    }

    /**
     * The POST runs on a new thread so the network call does not block the caller's thread. A null
     * reply is dropped, so no toast follows a network failure.
     */
    public void getPayInfo(final String params) {
        new Thread() {
            @Override
            public void run() {
                String url = "https://api.mch.weixin.qq.com/pay/unifiedorder";
                String result = HttpConnection.executePostXml(url, params);

                if (result != null) {
                    // The reply reaches mHandler's thread inside a Bundle under the key "result",
                    // which is where mHandler reads it back.
                    Message msg = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", result);
                    msg.setData(bundle);
                    mHandler.sendMessage(msg);
                }
            }
        }.start();
    }

    /**
     * 生成随机字符串
     */
    public String getRandomStringByLength(int length) {
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            buffer.append(base.charAt(number));
        }
        return buffer.toString();
    }

    /**
     * Runs on the Looper thread only after getPayInfo has posted a non-null reply, so result is
     * never null here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String result = msg.getData().getString("result");
            System.out.println(result);
            Log.i("qiyue",result.toString()+"--");

            // 检测是否安装微信
            if (mApi.isWXAppSupportAPI()) {
                String appid = XMLUtils.analysisXML(result, "appid");
                String partnerId = XMLUtils.analysisXML(result,"mch_id");
                String prepayId = XMLUtils.analysisXML(result,"prepay_id");
                String sign = XMLUtils.analysisXML(result,"sign");
                String nonce_str = XMLUtils.analysisXML(result,"nonce_str");
                L.i("qiyue","appid="+appid+"partnerId="+partnerId+"prepayId="+prepayId+"sign="+sign+"nonce_str="+nonce_str);
                // Without a prepay_id there is nothing to pay, so the flow stops after a failure
                // toast.
                if (TextUtils.isEmpty(prepayId)) {
                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A second signature for the client request, again with keys in ascending order.
                // It uses the appid, mch_id and nonce_str echoed in the reply, plus the timeStamp
                // saved when the order was built. The package value must match packageValue below.
                String stringA="appid="+appid+"&noncestr="+nonce_str
                        +"&package=Sign=WXPay"+"&partnerid="+partnerId+"&prepayid="+prepayId
                        +"&timestamp="+timeStamp;
                String stringSignTemp=stringA+"&key="+"YOUR_WX_API_KEY";
                String signUrl = Md5Utils.md5(stringSignTemp).toUpperCase();

                PayReq request = new PayReq();
                request.appId = appid;
                request.partnerId = partnerId;
                request.prepayId= prepayId;
                request.nonceStr= nonce_str;
                request.timeStamp= timeStamp;
                request.packageValue = "Sign=WXPay";
                request.sign= signUrl;
                // Hands the request to the WeChat app; the payment outcome is not received by this
                // class.
                mApi.sendReq(request);
            }
        }
    };
}

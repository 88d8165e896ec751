// Stands in for the Alipay SDK payment call. No Alipay client is available here, so every payment
// ends as not paid: the handler gets resultStatus 6001 (the user left the payment).
package com.talvifen.payment.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * 支付宝支付
 */
public class Pay {

    /**
     * 支付结果消息的 what
     */
    public static final int SDK_PAY_FLAG = 1;

    /**
     * 发起支付宝支付，结果以 what=1、obj=结果字符串 的消息发给 handler
     *
     * @param context  上下文
     * @param handler  接收支付结果
     * @param subject  商品名称
     * @param body     商品描述
     * @param price    金额（元）
     * @param uid      用户id
     * @param orderId  订单号
     */
    public static void alipay(Context context, Handler handler, String subject, String body,
                              String price, String uid, String orderId) {
        Message msg = Message.obtain();
        msg.what = SDK_PAY_FLAG;
        msg.obj = "resultStatus={6001};memo={操作已经取消。};result={}";
        handler.sendMessage(msg);
    }
}

/*
 * Posts payment requests to one endpoint, passing every parameter value through
 * AlipayMathUtils.getInstance().encrypt, with payType always encrypted from "1". The four pay
 * methods differ only in which fields they add. Each hands an anonymous subclass of the nested
 * PayAlipayZhuangzhang callback to OkHttpUtils. That callback parses the response body with Gson
 * into an AlipayBean, and the subclass forwards either the bean or the error to the
 * IPaymentModel.AlipayTotalMoney listener. GetSystemTime, a separate helper, formats the current
 * time as a compact timestamp.
 */
package com.talvifen.utils;

import com.google.gson.Gson;
import com.talvifen.bean.AlipayBean;
import com.talvifen.imodel.IPaymentModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class PayAlipayUtils {


    /**
     * Sends payType, type, userId, receivablesId and orderId.
     */
    public static void payAlipayZhuangzhang(String type, String userId, String receivablesUserId, String orderId, String getOrderId, final IPaymentModel.AlipayTotalMoney alipayTotalMoney) {
        // Catches exceptions thrown while the request is built, such as one from encrypt, and only
        // prints them. In that case neither listener method is called.
        try {
            // execute with a callback hands the request off and returns, so the listener is called
            // later from the callback, not inside this method.
            OkHttpUtils.post()
                    .url("https://api.shop-service.example/app/ali/paytwo")
                    .addParams("payType", AlipayMathUtils.getInstance().encrypt("1"))
                    .addParams("type", AlipayMathUtils.getInstance().encrypt(type))
                    .addParams("userId", AlipayMathUtils.getInstance().encrypt(userId))
                    .addParams("receivablesId",AlipayMathUtils.getInstance().encrypt(receivablesUserId))
                    .addParams("orderId", AlipayMathUtils.getInstance().encrypt(orderId))
                    .build()
                    .execute(new PayAlipayZhuangzhang() {
                        // The error is logged and passed through unchanged, so the listener sees
                        // the same Exception object.
                        @Override
                        public void onError(Call call, Exception e) {
                            L.i("tag", " e = " + e.toString());
                            alipayTotalMoney.AlipayTotalMoneyFailed(e);
                        }
                        @Override
                        public void onResponse(AlipayBean alipayBean) {
                            L.i("tag", " response = " + alipayBean.toString());
                            alipayTotalMoney.AlipayTotalMoneySuccess(alipayBean);

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends only payType, type, userId and orderId, with no receivablesId.
     */
    public static void payAlipayjifen(String type, String userId, String orderId, final IPaymentModel.AlipayTotalMoney alipayTotalMoney) {
        try {
            OkHttpUtils.post()
                    .url("https://api.shop-service.example/app/ali/paytwo")
                    .addParams("payType", AlipayMathUtils.getInstance().encrypt("1"))
                    .addParams("type", AlipayMathUtils.getInstance().encrypt(type))
                    .addParams("userId", AlipayMathUtils.getInstance().encrypt(userId))
                    .addParams("orderId",AlipayMathUtils.getInstance().encrypt(orderId))
                    .build()
                    .execute(new PayAlipayZhuangzhang() {
                        @Override
                        public void onError(Call call, Exception e) {
                            alipayTotalMoney.AlipayTotalMoneyFailed(e);
                        }
                        @Override
                        public void onResponse(AlipayBean response) {
                            alipayTotalMoney.AlipayTotalMoneySuccess(response);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the cart, card, address, return-flag, card-number, company and city values, and sends
     * the getOrderId argument under the "orderId" key.
     */
    public static void payAlipayShangCheng(String type, String userId,String getOrderId, String cartId,
                                           String cardId, String addressId, String isreturn, String cardNumber,
                                           String company, String city,final IPaymentModel.AlipayTotalMoney alipayTotalMoney) {
        try {
            OkHttpUtils.post()
                    .url("https://api.shop-service.example/app/ali/paytwo")
                    .addParams("payType",AlipayMathUtils.getInstance().encrypt("1"))
                    .addParams("type",AlipayMathUtils.getInstance().encrypt(type))
                    .addParams("userId",AlipayMathUtils.getInstance().encrypt(userId))
                    .addParams("cartId",AlipayMathUtils.getInstance().encrypt(cartId))
                    .addParams("cardId", AlipayMathUtils.getInstance().encrypt(cardId))
                    .addParams("addressId", AlipayMathUtils.getInstance().encrypt(addressId))
                    .addParams("isreturn", AlipayMathUtils.getInstance().encrypt(isreturn))
                    .addParams("cardNumber",AlipayMathUtils.getInstance().encrypt(cardNumber))
                    .addParams("company",AlipayMathUtils.getInstance().encrypt(company))
                    .addParams("city", AlipayMathUtils.getInstance().encrypt(city))
                    .addParams("orderId",AlipayMathUtils.getInstance().encrypt(getOrderId))
                    .build()
                    .execute(new PayAlipayZhuangzhang() {
                        @Override
                        public void onError(Call call, Exception e) {
                            alipayTotalMoney.AlipayTotalMoneyFailed(e);
                        }
                        @Override
                        public void onResponse(AlipayBean response) {
                            alipayTotalMoney.AlipayTotalMoneySuccess(response);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs type, userId and orderId before they are encrypted. orderId and getOrderId go out under
     * separate keys, along with receivablesId.
     */
    public static void payAlipayFuWeiKuan(String type, String userId, String receivablesUserId, String orderId,String getOrderId, final IPaymentModel.AlipayTotalMoney alipayTotalMoney) {
        try {
            L.i("PayQuanKuan","type="+type+"---userId="+userId+"---orderId="+orderId);
            OkHttpUtils.post()
                    .url("https://api.shop-service.example/app/ali/paytwo")
                    .addParams("payType", AlipayMathUtils.getInstance().encrypt("1"))
                    .addParams("type", AlipayMathUtils.getInstance().encrypt(type))
                    .addParams("userId", AlipayMathUtils.getInstance().encrypt(userId))
                    .addParams("orderId", AlipayMathUtils.getInstance().encrypt(orderId))
                    .addParams("receivablesId",AlipayMathUtils.getInstance().encrypt(receivablesUserId))
                    .addParams("getOrderId",AlipayMathUtils.getInstance().encrypt(getOrderId))
                    .build()
                    .execute(new PayAlipayZhuangzhang() {
                        @Override
                        public void onError(Call call, Exception e) {
                            L.i("tag", " e = " + e.toString());
                            alipayTotalMoney.AlipayTotalMoneyFailed(e);
                        }
                        @Override
                        public void onResponse(AlipayBean alipayBean) {
                            L.i("tag", " response = " + alipayBean.toString());
                            alipayTotalMoney.AlipayTotalMoneySuccess(alipayBean);

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The pattern gives a four-digit year, then two digits each for month, day, 24-hour hour,
     * minute and second, then three for milliseconds: 17 characters in the default time zone. A
     * new formatter is made per call, so no SimpleDateFormat is shared between threads.
     */
    public static String GetSystemTime() {
        String beforeTime;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间

        beforeTime = formatter.format(curDate);
        return beforeTime;
    }

   /**
    * Shared response parser for the pay methods. Subclasses supply only onError and onResponse.
    */
   abstract static class PayAlipayZhuangzhang extends Callback<AlipayBean> {

           @Override
           public AlipayBean parseNetworkResponse(Response response) throws Exception {
               // The body can be read only once, so the same string is used for the log and for
               // Gson.
               String json = response.body().string();
               L.i("tag", "json pay= " + json);
               AlipayBean alipayBean = new Gson().fromJson(json, AlipayBean.class);
               return alipayBean;
           }

   }
}

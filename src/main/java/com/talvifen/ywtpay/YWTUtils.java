package com.talvifen.ywtpay;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;

/**
 * 一网通支付请求数据：reqData 各字段按名排序拼接后加密钥做 SHA-256 签名。
 */
public class YWTUtils {

    public static String userPay(String mobile, String orderNo, String amount) {
        Date now = new Date();
        try {
            JSONObject reqData = new JSONObject();
            reqData.put("dateTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(now));
            reqData.put("branchNo", YWTConstants.BRANCH_NUMBER);
            reqData.put("merchantNo", YWTConstants.MERCHANT_NUMBER);
            reqData.put("date", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now));
            reqData.put("orderNo", orderNo);
            reqData.put("amount", amount);
            reqData.put("mobile", mobile);
            reqData.put("payNoticeUrl", YWTConstants.PAY_NOTICE_URL);
            reqData.put("returnUrl", YWTConstants.RETURN_URL);
            JSONObject request = new JSONObject();
            request.put("version", YWTConstants.VERSION);
            request.put("charset", YWTConstants.CHARSET);
            request.put("signType", YWTConstants.SIGN_TYPE);
            request.put("sign", sign(reqData));
            request.put("reqData", reqData);
            return "jsonRequestData=" + request.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    private static String sign(JSONObject reqData) throws JSONException {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Iterator<String> keys = reqData.keys(); keys.hasNext(); ) {
            String key = keys.next();
            sorted.put(key, reqData.getString(key));
        }
        StringBuilder text = new StringBuilder();
        for (String key : sorted.keySet()) {
            text.append(key).append('=').append(sorted.get(key)).append('&');
        }
        text.append(YWTConstants.SECRET_KEY);
        try {
            byte[] digest = MessageDigest.getInstance(YWTConstants.SIGN_TYPE).digest(text.toString().getBytes(YWTConstants.CHARSET));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

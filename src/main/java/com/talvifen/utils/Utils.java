package com.talvifen.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用工具：拨号、手机号和身份证号校验
 */
public class Utils {

    /**
     * 打开拨号界面并填入号码
     */
    public static void Call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 手机号：11位，13x、15x(不含154)、17x、18x(180, 185-189)
     */
    public static boolean isPhone(String mobiles) {
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[05-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 身份证号：15位或18位（最后一位可为字母）
     */
    public static boolean isIdCar(String idCard) {
        Pattern p = Pattern.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");
        Matcher m = p.matcher(idCard);
        return m.matches();
    }

    /**
     * The age shown for a birth date: the current year minus its first four characters, e.g. "34岁".
     * Month and day are ignored. A missing or shorter value gives "", a non-numeric year throws.
     */
    public static String ageText(String birth) {
        if (birth == null || birth.trim().length() < 4) {
            return "";
        }
        return (Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birth.trim().substring(0, 4))) + "岁";
    }
}

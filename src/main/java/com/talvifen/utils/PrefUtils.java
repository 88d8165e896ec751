package com.talvifen.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类。普通的键存在 "config" 里；带 EX 的方法用单独的 "config_ex"。
 */
public class PrefUtils {

    private static final String PREF_NAME = "config";
    private static final String PREF_NAME_EX = "config_ex";

    private static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getPrefsEX(Context ctx) {
        return ctx.getSharedPreferences(PREF_NAME_EX, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        return getPrefs(ctx).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context ctx, String key, boolean value) {
        getPrefs(ctx).edit().putBoolean(key, value).commit();
    }

    public static String getString(Context ctx, String key, String defaultValue) {
        return getPrefs(ctx).getString(key, defaultValue);
    }

    public static void setString(Context ctx, String key, String value) {
        getPrefs(ctx).edit().putString(key, value).commit();
    }

    public static int getInt(Context ctx, String key, int defaultValue) {
        return getPrefs(ctx).getInt(key, defaultValue);
    }

    public static void setInt(Context ctx, String key, int value) {
        getPrefs(ctx).edit().putInt(key, value).commit();
    }

    /**
     * 读取保存的经纬度（以字符串保存，如 "Lat"、"Log"）
     */
    public static String getdoubleLat(Context ctx, String key, String defaultValue) {
        return getPrefs(ctx).getString(key, defaultValue);
    }

    public static int getIntEX(Context ctx, String key, int defaultValue) {
        return getPrefsEX(ctx).getInt(key, defaultValue);
    }

    public static void setIntEX(Context ctx, String key, int value) {
        getPrefsEX(ctx).edit().putInt(key, value).commit();
    }

    public static void cleanIntEX(Context ctx, String key) {
        getPrefsEX(ctx).edit().remove(key).commit();
    }
}

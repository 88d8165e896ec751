package com.talvifen.utils;

import android.util.Log;

/**
 * Log统一管理类
 */
public class L {

    private L() {
    }

    /**
     * 是否需要打印log
     */
    public static boolean isDebug = true;
    private static final String TAG = "talvifen";

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }
}

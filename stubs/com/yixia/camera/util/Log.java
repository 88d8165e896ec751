/* Stand-in for Log of the VCamera SDK utilities (com.yixia.camera.util): writes to android.util.Log. */
package com.yixia.camera.util;

public class Log {
    private static final String TAG = "VCamera";

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}

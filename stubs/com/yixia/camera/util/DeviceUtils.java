/* Stand-in for DeviceUtils of the VCamera SDK utilities (com.yixia.camera.util). */
package com.yixia.camera.util;

import android.content.Context;
import android.os.Build;

public class DeviceUtils {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether the device runs Android 4.1 (API 16) or later. */
    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}

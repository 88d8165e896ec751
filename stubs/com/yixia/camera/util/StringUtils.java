/* Stand-in for StringUtils of the VCamera SDK utilities (com.yixia.camera.util). */
package com.yixia.camera.util;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}

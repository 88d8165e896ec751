/*
 * Stand-in for Base64 of the UMeng share SDK (com.umeng.socialize.net.utils), a copy of the
 * commons-codec calls: standard Base64 without line breaks, done by android.util.Base64.
 */
package com.umeng.socialize.net.utils;

public class Base64 {

    public static String encodeBase64String(byte[] binaryData) {
        return android.util.Base64.encodeToString(binaryData, android.util.Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String base64String) {
        return android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
    }
}

/*
 * Stand-in for UMImage of the UMeng share SDK, old 6.0.x API (com.umeng.socialize.media): an image
 * to share, here given as a drawable/mipmap resource of the app.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}

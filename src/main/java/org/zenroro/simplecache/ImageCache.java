/*
 * Stores and reads bitmaps in the shared ACache under the raw url itself, passing no lifetime,
 * unlike the video loader's file-name keys and two-day entries.
 */
package org.zenroro.simplecache;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * ImageCache
 *
 */
public class ImageCache {
    private ACache mCatch;
    private Context context;

    public ImageCache(Context context) {
        this.context = context;
        mCatch = ACache.get(context);
    }

    public void putBitmap(String url, Bitmap bitmap) {
        mCatch.put(url, bitmap);
    }

    public Bitmap getBitmap(String url) {
        return mCatch.getAsBitmap(url);
    }

}

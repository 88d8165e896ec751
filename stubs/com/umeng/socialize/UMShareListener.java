/*
 * Stand-in for UMShareListener of the UMeng share SDK, old 6.0.x API (com.umeng.socialize): the
 * outcome of ShareAction.share(). The old API has no onStart.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}

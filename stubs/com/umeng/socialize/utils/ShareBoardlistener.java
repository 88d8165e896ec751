/*
 * Stand-in for ShareBoardlistener of the UMeng share SDK, old 6.0.x API (com.umeng.socialize.utils):
 * called with the entry the user picks on the share board.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}

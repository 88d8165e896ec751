/*
 * Stand-in for SnsPlatform of the UMeng share SDK, old 6.0.x API (com.umeng.socialize.shareboard):
 * one entry of the share board (key, shown label, platform).
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {

    public String mKeyword;
    public String mShowWord;
    public SHARE_MEDIA mPlatform;
}

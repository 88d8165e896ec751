/*
 * Stand-in for AMapNaviViewListener of the AMap navigation SDK (com.amap.api.navi), which is not
 * served in a version that fits the app: what the user does on the AMapNaviView.
 */
package com.amap.api.navi;

public interface AMapNaviViewListener {

    /** The user left the navigation with the view's exit button. */
    void onNaviCancel();
}

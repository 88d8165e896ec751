/*
 * Stand-in for AMapNaviListener of the AMap navigation SDK (com.amap.api.navi), which is not
 * served in a version that fits the app: what AMapNavi reports, on the main Looper.
 */
package com.amap.api.navi;

public interface AMapNaviListener {

    void onInitNaviSuccess();

    void onCalculateRouteSuccess();

    void onCalculateRouteFailure(int errorInfo);

    void onStartNavi(int type);
}

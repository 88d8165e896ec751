package com.talvifen.amap;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.talvifen.R;

/**
 * 高德导航基类：持有导航引擎和导航视图，子类在onInitNaviSuccess里规划路线，
 * 在onCalculateRouteSuccess里开始导航
 */
public class BaseActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {

    /**
     * 导航视图，子类在setContentView之后赋值并调用onCreate
     */
    protected AMapNaviView mAMapNaviView;
    /**
     * 导航引擎
     */
    protected AMapNavi mAMapNavi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // 引擎就绪后回调onInitNaviSuccess
        mAMapNavi.addAMapNaviListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.destroy();
    }

    /**
     * 导航引擎初始化成功，子类在这里规划路线
     */
    @Override
    public void onInitNaviSuccess() {
    }

    /**
     * 路线规划成功，子类在这里开始导航
     */
    @Override
    public void onCalculateRouteSuccess() {
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        Toast.makeText(this, R.string.route_plan_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartNavi(int type) {
    }

    /**
     * 点击导航视图的退出按钮，结束导航页面
     */
    @Override
    public void onNaviCancel() {
        finish();
    }
}

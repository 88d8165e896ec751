/*
 * Runs AMap driving navigation between a start and an end point handed over in the navimap bundle.
 * onCreate attaches the navigation view and, only when the launch flags equal 24, fills the
 * one-element start and end lists. The navigation callbacks then compute a drive route once
 * navigation is initialised and start guidance once that route succeeds, using the inherited
 * mAMapNaviView and mAMapNavi fields.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.talvifen.R;
import com.talvifen.amap.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图开始导航
 */
public class NaviMapingActivity extends BaseActivity {
    protected List<NaviLatLng> sListnavi = new ArrayList<>();
    protected List<NaviLatLng> eListnavi = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_maping);
        // 获取AMapNaviView布局
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
        Intent intent1 = getIntent();
        Bundle bundle1 = intent1.getBundleExtra("navimap");
        int flags = intent1.getFlags();
        // With any other flags both lists stay empty, so the route request in onInitNaviSuccess
        // receives no points.
        if (flags == 24) {
            double currentlat = bundle1.getDouble("currentlat");
            double currentlng = bundle1.getDouble("currentlng");
            double endlat = bundle1.getDouble("endlat");
            double endlng = bundle1.getDouble("endlng");
            NaviLatLng startLatLng = new NaviLatLng(currentlat, currentlng);
            NaviLatLng endLatLng = new NaviLatLng(endlat, endlng);
            sListnavi.add(startLatLng);
            eListnavi.add(endLatLng);
        }
        mAMapNaviView.setAMapNaviViewListener(this);

    }

    @Override
    public Resources getResources() {
        // Resources come from the base context instead of this activity's own lookup.
        return this.getBaseContext().getResources();
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // If strategyConvert throws, the route is calculated with strategy 0.
        int strategy = 0;
        try {
            //最后一个参数为true时代表多路径，否则代表单路径
            strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAMapNavi.calculateDriveRoute(sListnavi, eListnavi, null, strategy);
    }

    @Override
    public void onCalculateRouteSuccess() {
        super.onCalculateRouteSuccess();
        mAMapNavi.startNavi(1);
    }
}

package com.talvifen.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talvifen.presenter.MainPresenter;

public class UpdateUserLatLngService extends Service implements View.OnClickListener, AMapLocationListener {
    private AMapLocationClient locationClient;
    private AMapLocationClientOption mLocationOption;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化定位
        initLocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (locationClient == null) {
            initLocation();
        }
        //开启定位
        startLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 初始化定位
     */
    public void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 持续定位，不只获取一次定位结果
        mLocationOption.setOnceLocation(false);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000 * 60 * 5);
        // 不需要返回地址信息
        mLocationOption.setNeedAddress(false);
        locationClient.setLocationListener(this);
        locationClient.setLocationOption(mLocationOption);
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 启动定位
        locationClient.startLocation();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null)
            locationClient.stopLocation();
    }

    @Override
    public void onClick(View v) {

    }

    public static void start(Context c) {
        Intent i = new Intent(c, UpdateUserLatLngService.class);
        c.startService(i);
    }

    public static void stop(Context c) {
        Intent i = new Intent(c, UpdateUserLatLngService.class);
        c.stopService(i);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            Log.e("定位上报", "lat:" + aMapLocation.getLatitude() + ",lon=" + aMapLocation.getLongitude());
            MainPresenter.postLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude(), this);
        }
    }

}

package com.talvifen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.talvifen.bean.UploadLatLonDomain;
import com.talvifen.utils.PrefUtils;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;

public class WebScoketService extends Service implements AMapLocationListener {
    private AMapLocationClient locationClient = null;
    private WebSocketConnection mConnect;
    private UploadLatLonDomain latLonDomain;
    private String user_id;

    @Override
    public void onCreate() {
        super.onCreate();
        mConnect = new WebSocketConnection();
        latLonDomain = new UploadLatLonDomain();
        initLocation();
        initSocket();
        user_id = PrefUtils.getString(this, "user_id", "1");
    }

    private void initSocket() {
        try {
            mConnect.connect("wss://203.0.113.7:4353", new WebSocketHandler() {
                @Override
                public void onOpen() {
                }

                @Override
                public void onTextMessage(String payload) {
                }

                @Override
                public void onClose(int code, String reason) {
                }
            });
        } catch (WebSocketException e) {
            e.printStackTrace();
        }
    }

    private void initLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置持续定位
        locationClient.setLocationOption(mOption);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private double mPerLat;//上次的定位点
    private double mPerLog;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                String city = aMapLocation.getCity();
                int id = Integer.valueOf(user_id);
                latLonDomain.setUserId(id);
                double curLat = aMapLocation.getLatitude();
                double curLog = aMapLocation.getLongitude();
                latLonDomain.setLat(curLat);
                latLonDomain.setLog(curLog);
                latLonDomain.setAction("set");
                if (mPerLat == 0 || mPerLog == 0) {
                    String s = JSON.toJSONString(latLonDomain);
                    if (mConnect.isConnected()) {
                        mConnect.sendTextMessage(s);
                    }
                } else {
                    LatLng start = new LatLng(mPerLat, mPerLog);
                    LatLng end = new LatLng(curLat, curLog);
                    float distance = AMapUtils.calculateLineDistance(start, end);
                    String s = JSON.toJSONString(latLonDomain);
                    if (mConnect.isConnected()) {
                        mConnect.sendTextMessage(s);
                    } else {
                        initSocket();
                    }
                }
                mPerLat = curLat;
                mPerLog = curLog;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationClient.stopLocation();
        if (mConnect != null) {
            mConnect.disconnect();
        }
    }
}

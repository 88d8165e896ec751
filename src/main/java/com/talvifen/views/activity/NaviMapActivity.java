/*
 * Shows a driving route on an AMap map from the device's current position to a destination taken
 * from the launching intent, then hands both points to NaviMapingActivity for navigation.
 * initViews sets up the map and route search, reads the destination into mEndPoint, then starts a
 * one-shot location request. The location listener stores the fix in mCurrentPoint, draws animated
 * start and end markers and asks for a drive route; the asynchronous route callback clears the
 * map, redraws the markers and draws the first returned path. The Navi button and the marker
 * info-window click launch navigation only once both points are set.
 */
package com.talvifen.views.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.talvifen.R;
import com.talvifen.amap.DrivingRouteOverlay;
import com.talvifen.app.App;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.AMapUtil;
import com.talvifen.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图起点终点路线规划
 */
public class NaviMapActivity extends BaseAppCompatActivity implements RouteSearch.OnRouteSearchListener,
        AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    private MapView mapView;
    private AMap aMap;
    private TextView barText;
    private LinearLayout backButton;
    private LinearLayout linearLayout;
    private Button buttonNavi;
    private RouteSearch mRouteSearch;
    /**
     * Latest drive result that had at least one path; written only in onDriveRouteSearched.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * Only this route type makes searchRouteResult send a query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private ProgressDialog progDialog = null; // 搜索时进度条
    private Context mContext;
    /**
     * 定位功能
     */
    private AMapLocationClient locationClient;
    /**
     * Kept so startLocation can apply it again; cleared together with the client in
     * destroyLocation.
     */
    private AMapLocationClientOption locationOption;
    //起点
    private LatLonPoint mCurrentPoint = null;
    //终点
    private LatLonPoint mEndPoint = null;
    private List<LatLonPoint> list = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navi_map;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Application context, used for the toasts and for the route overlay.
        mContext = this.getApplicationContext();
        buttonNavi = (Button) findViewById(R.id.btn_startNavi);
        mapView = (MapView) findViewById(R.id.route_map);
        mapView.onCreate(savedInstanceState);// 此方法必须调用
        Intent intent = getIntent();
        int flags = intent.getFlags();
        // init must run before initLocation: the location callback calls setfromandtoMarker and
        // searchRouteResult, which need aMap and mRouteSearch created in init.
        init();
        initLocation();
        //获取终点坐标、、如果获取不了就定位为北京
        double lat = intent.getDoubleExtra("startLatitude", 39.982987);
        double lng = intent.getDoubleExtra("startLongitude", 116.585891);
        double latE = intent.getDoubleExtra("endLatitude", 39.982987);
        double lngE = intent.getDoubleExtra("endLongitude", 116.585891);
        // Launch flags are compared as a whole value: exactly 133 takes the destination from the
        // startLatitude/startLongitude extras, and any other value, including 133 plus any extra
        // bit, uses endLatitude/endLongitude.
        if (flags == 133) {
            mEndPoint = new LatLonPoint(lat, lng);
            Log.i("dddddd", lat + "-NaviMapActivity-" + lng);
        } else {
            mEndPoint = new LatLonPoint(latE, lngE);
        }

    }

    /**
     * The client is built on App.ctx with the default options, then switched to a single fix
     * before starting.
     */
    private void initLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(App.ctx);
        locationOption = getDefaultOption();
        //初始化定位参数
        locationOption.setOnceLocation(true);
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
        startLocation();
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            //定位结果作为起点
            if (amapLocation == null || amapLocation.getErrorCode() != 0) {
                return;
            }
            // A later fix updates the existing point in place instead of replacing the object.
            if (mCurrentPoint == null) {
                mCurrentPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
            } else {
                mCurrentPoint.setLatitude(amapLocation.getLatitude());
                mCurrentPoint.setLongitude(amapLocation.getLongitude());
            }
            // Markers show as soon as the start is known; onDriveRouteSearched clears the map and
            // draws them again together with the route.
            setfromandtoMarker();
            // Mode 0 is passed straight into the DriveRouteQuery as the driving mode.
            searchRouteResult(ROUTE_TYPE_DRIVE, 0);

        }
    };

    /**
     * 获取定位参数配置，默认
     *
     * @return AMapLocationClientOption
     */
    private AMapLocationClientOption getDefaultOption() {
        // Returns a fresh option object on each call; initLocation changes its once-location
        // setting afterwards.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间为30秒
        mOption.setInterval(2000);//可选，设置定位间隔为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * Moves only the camera centre, keeping the current zoom; a null point is ignored.
     */
    private void changeCenter(LatLng latLng) {
        L.i("WD", "changeCenter");
        if (latLng != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(latLng);
            aMap.moveCamera(cameraUpdate);
        }

    }

    /**
     * 开始定位
     */
    private void startLocation() {
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Does nothing once the client is released; startLocation and stopLocation need the
        // client, so they must not run after this.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        barText = (TextView) findViewById(R.id.bar_title);
        linearLayout = (LinearLayout) findViewById(R.id.rightButtonArea);
        barText.setText(getString(R.string.navi));
        backButton = (LinearLayout) findViewById(R.id.leftImageViewArea);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NaviMapActivity.this.finish();

            }
        });

        // The right-hand toolbar area is hidden on this screen.
        linearLayout.setVisibility(View.GONE);
        buttonNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before a location fix arrives mCurrentPoint is null and the tap is ignored
                // without feedback.
                if (mCurrentPoint != null && mEndPoint != null) {
                    Intent intent = new Intent(NaviMapActivity.this, NaviMapingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("currentlat", mCurrentPoint.getLatitude());
                    bundle.putDouble("currentlng", mCurrentPoint.getLongitude());
                    bundle.putDouble("endlat", mEndPoint.getLatitude());
                    bundle.putDouble("endlng", mEndPoint.getLongitude());
                    intent.putExtra("navimap", bundle);
                    // NaviMapingActivity reads the bundle only when flags equal 24; these keys and
                    // this value must match onInfoWindowClick and that activity.
                    intent.setFlags(24);
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void setfromandtoMarker() {
        // Frame lists for the two animated markers: 20 images for the start, 9 for the end.
        ArrayList<BitmapDescriptor> laiYouLaiIconList = new ArrayList<>();
        ArrayList<BitmapDescriptor> zhong = new ArrayList<>();
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo1));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo2));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo3));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo4));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo5));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo6));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo7));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo8));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo9));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo10));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo11));

        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo12));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo13));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo14));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo15));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo16));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo17));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo18));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo19));
        laiYouLaiIconList.add(BitmapDescriptorFactory
                .fromResource(R.drawable.wo20));


        zhong.add(BitmapDescriptorFactory
                .fromResource(R.drawable.zhong1));
        zhong.add(BitmapDescriptorFactory
                .fromResource(R.drawable.zhong2));
        zhong.add(BitmapDescriptorFactory
                .fromResource(R.drawable.zhong3));
        zhong.add(BitmapDescriptorFactory
                .fromResource(R.drawable.zhong4));
        zhong.add(BitmapDescriptorFactory
                .fromResource(R.drawable.zhong5));
        zhong.add(BitmapDescriptorFactory
                .fromResource(R.drawable.zhong6));
        zhong.add(BitmapDescriptorFactory
                .fromResource(R.drawable.zhong7));
        zhong.add(BitmapDescriptorFactory
                .fromResource(R.drawable.zhong8));
        zhong.add(BitmapDescriptorFactory
                .fromResource(R.drawable.zhong9));
        // Both points must already be set; callers run this only after mCurrentPoint has been
        // assigned. Anchor (0.5, 0.9) puts the icon's horizontal centre, 90% of the way down, on
        // the start coordinate; the end icon is anchored at its bottom centre. Each marker cycles
        // through its frame list at the pace given by period.
        MarkerOptions markOptions = new MarkerOptions();
        markOptions.anchor(0.5f, 0.9f)
                .position(AMapUtil.convertToLatLng(mCurrentPoint))
                .icons(laiYouLaiIconList)
                .period(8);
        aMap.addMarker(markOptions);
        MarkerOptions markOptions1 = new MarkerOptions();
        markOptions1.anchor(0.5f, 1)
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icons(zhong)
                .period(9);
        aMap.addMarker(markOptions1);
        // Centres on the start; in the route callback zoomToSpan runs after this and frames the
        // whole route instead.
        LatLng latLng = new LatLng(mCurrentPoint.getLatitude(), mCurrentPoint.getLongitude());
        changeCenter(latLng);
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The map object is fetched only once even if init runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        registerListener();
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        // Registering this activity routes search results to onDriveRouteSearched.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
    }


    /**
     * 注册监听
     */
    private void registerListener() {
        aMap.setOnMapClickListener(NaviMapActivity.this);
        aMap.setOnMarkerClickListener(NaviMapActivity.this);
        aMap.setOnInfoWindowClickListener(NaviMapActivity.this);
        aMap.setInfoWindowAdapter(NaviMapActivity.this);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on every call, and render fills its label.
        View view = null;
        if (view == null) {
            view = LayoutInflater.from(this).inflate(R.layout.custom_info_window, null);
        }
        render(marker, view);
        return view;
    }

    public void render(Marker marker, View view) {
        TextView lib = (TextView) view.findViewById(R.id.tv_custom_info);
        lib.setText("开始导航");
    }

    @Override
    public void onInfoWindowClick(Marker arg0) {
        // Same guard, bundle keys and flags 24 as the Navi button, so either trigger starts
        // NaviMapingActivity the same way.
        if (mCurrentPoint != null && mEndPoint != null) {
            Intent intent = new Intent(NaviMapActivity.this, NaviMapingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putDouble("currentlat", mCurrentPoint.getLatitude());
            bundle.putDouble("currentlng", mCurrentPoint.getLongitude());
            bundle.putDouble("endlat", mEndPoint.getLatitude());
            bundle.putDouble("endlng", mEndPoint.getLongitude());
            intent.putExtra("navimap", bundle);
            intent.setFlags(24);
            startActivity(intent);

        }
    }

    @Override
    public boolean onMarkerClick(Marker arg0) {
        // Returning true consumes the click, so the info window is opened here explicitly; tapping
        // it then reaches onInfoWindowClick.
        arg0.setTitle("");
        arg0.showInfoWindow();
        return true;
    }

    @Override
    public void onMapClick(LatLng arg0) {

    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        if (mEndPoint == null) {
            Toast.makeText(mContext, "终点未设置", Toast.LENGTH_SHORT).show();
        }
        if (mCurrentPoint == null) {
            Toast.makeText(mContext, "终点未设置", Toast.LENGTH_SHORT).show();
        }
        // Pairs the current fix as start with mEndPoint as destination.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mCurrentPoint, mEndPoint);
        // Any other routeType sends no query and leaves the map unchanged.
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            // The answer arrives later in onDriveRouteSearched, which ignores errorCode and judges
            // only by the returned paths.
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }

    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Clearing on each usable result keeps repeated results from stacking old markers and
        // routes. Everything is redrawn from scratch below.
        if (result != null && result.getPaths() != null) {
            // Only the first path is drawn, even when several are returned.
            if (result.getPaths().size() > 0) {
                aMap.clear();// 清理地图上的所有覆盖物
                mDriveRouteResult = result;
                // Markers go back on after the clear, before the route overlay is added.
                setfromandtoMarker();
                final DrivePath drivePath = mDriveRouteResult.getPaths()
                        .get(0);
                // Through points are passed as null.
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        mContext, aMap, drivePath, mDriveRouteResult.getStartPos(),
                        mDriveRouteResult.getTargetPos(), null);
                drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                drivingRouteOverlay.addToMap();
                // Fits the camera to the route, overriding the centre set by setfromandtoMarker
                // just above.
                drivingRouteOverlay.zoomToSpan();
                // The overlay's own end markers are removed after addToMap, so the animated
                // markers from setfromandtoMarker alone mark the two ends.
                drivingRouteOverlay.startMarker.remove();
                drivingRouteOverlay.endMarker.remove();
                drivingRouteOverlay.setThroughPointIconVisibility(true);
            }
            // A non-null but empty list shows the no-result toast; a null result or null path list
            // takes the else branch with the same message.
            if (result.getPaths().isEmpty()) {
                Toast.makeText(mContext, "无结果", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(mContext, "无结果", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    /**
     * 显示进度条
     */
    private void showProgressDialog() {
        // One dialog is created lazily and reused, with its settings applied again on each show.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在搜索");
        progDialog.show();
    }

    /**
     * 隐藏进度条
     */
    private void dissmissProgressDialog() {
        // Does nothing when the dialog was never created.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed first, then the location client is released and nulled in
        // destroyLocation.
        mapView.onDestroy();
        destroyLocation();
    }
}

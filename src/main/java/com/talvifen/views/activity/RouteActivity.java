/*
 * Shows a driving route on an AMap map from the device's position to an end point, passing through
 * a start point given as a way point. initViews reads the start and end coordinates from the
 * intent's "route" bundle, sets the current point from getlat/getlng, starts continuous location,
 * sets up the map and RouteSearch, draws three animated markers and issues a drive search. Each
 * search reports to onDriveRouteSearched, which clears the map, redraws the markers and draws the
 * first returned path. The first successful location fix replaces the fallback current point and
 * searches again. The lifecycle overrides forward to the MapView and release the location client.
 */
package com.talvifen.views.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 路线
 */
public class RouteActivity extends BaseAppCompatActivity implements RouteSearch.OnRouteSearchListener, AMap.OnInfoWindowClickListener
        , AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.InfoWindowAdapter {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    /**
     * Looked up with findViewById on the same id as arMap, so both fields refer to the same view;
     * the lifecycle calls go through this one.
     */
    private MapView mapView;
    @Bind(R.id.ar_map)
    MapView arMap;
    private Context mContext;
    private AMap aMap;
    private LatLonPoint mStartPoint;//起点，
    private LatLonPoint mEndPoint;//终点，
    /**
     * searchRouteResult acts only on this route type; any other value issues no query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    private LatLonPoint mCurrentPoint;
    private ProgressDialog progDialog = null;// 搜索时进度条
    /**
     * Way points for the drive query, rebuilt on each search and holding only mStartPoint.
     */
    private List<LatLonPoint> list = null;
    @Bind(R.id.activity_route)
    LinearLayout activityRoute;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Latest successful location fix; it stays null until the first one, and both getlat/getlng
     * and the location listener treat null as "no fix yet".
     */
    private LatLng mPoint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The intent must carry a "route" bundle; the defaults below only cover missing keys
        // inside it. mapView.onCreate runs before init() asks it for the map.
        mContext = this;
        mapView = (MapView) findViewById(R.id.ar_map);
        mapView.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("route");
        double startLatitude = bundle.getDouble("startLatitude", 39.111666);
        double startLongitude = bundle.getDouble("startLongitude", 116.595662);
        double endLatitude = bundle.getDouble("endLatitude", 39.654152);
        double endLongitude = bundle.getDouble("endLongitude", 116.985412);
        // No fix can exist yet because location starts only below, so this point takes the
        // fallback coordinates from getlat and getlng.
        mCurrentPoint = new LatLonPoint(getlat(), getlng());
        mStartPoint = new LatLonPoint(startLatitude, startLongitude);
        mEndPoint = new LatLonPoint(endLatitude, endLongitude);
        // init() must run before setfromandtoMarker and searchRouteResult, since both use aMap and
        // mRouteSearch, which it creates.
        initLocation();
        init();
        setfromandtoMarker();
        searchRouteResult(ROUTE_TYPE_DRIVE, 0);
    }

    /**
     * Uses the application context from App.ctx, and attaches the listener before startLocation so
     * no fix is missed.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(App.ctx);
        //设置定位参数
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        startLocation();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(false);//持续定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // This setter is static, so the protocol applies process-wide rather than only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Runs on every fix, about every 2 s. It stores the point; on the first successful fix the
        // current point is updated and the route is searched again, which redraws the markers.
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A nonzero error code marks a failed fix; such a fix neither updates mPoint nor
            // triggers a search.
            if (location.getErrorCode() != 0) {
                return;
            }
            // first is read before mPoint is overwritten, so it is true only on the first
            // successful fix.
            boolean first = mPoint == null;
            mPoint = new LatLng(location.getLatitude(), location.getLongitude());
            if (first) {
                // Later fixes update mPoint but not mCurrentPoint, so the route origin stays at
                // the first fix.
                mCurrentPoint = new LatLonPoint(getlat(), getlng());
                searchRouteResult(ROUTE_TYPE_DRIVE, 0);
            }
        }
    };

    /**
     * Returns the longitude of the latest fix, or 116.714531 before any fix, and logs it whenever
     * a fix exists.
     */
    public double getlng() {
        double lng;
        if (mPoint != null) {
            Log.i("dddddddd",  mPoint.longitude+"---");
            lng = mPoint.longitude;
        } else {
            lng = 116.714531;
        }
        return lng;
    }

    /**
     * Same as getlng for latitude, with 39.960773 before any fix; the two read mPoint separately.
     */
    public double getlat() {
        double lat;
        if (mPoint != null) {
            Log.i("dddddddd",  mPoint.latitude+"---");
            lat = mPoint.latitude;
        } else {
            lat = 39.960773;
        }
        return lat;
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
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Nulling the client makes a second call do nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("路径规划");

        // This screen hides the toolbar's message area.
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 开始终点位置点
     */
    private void setfromandtoMarker() {
        // Builds frame lists for three animated markers: 20 frames at the current point, 9 at the
        // start and 9 at the end. Each call adds new markers, so callers other than the first must
        // clear the map first, as onDriveRouteSearched does.
        ArrayList<BitmapDescriptor> iconList = new ArrayList<BitmapDescriptor>();
        ArrayList<BitmapDescriptor> laiYouLaiIconList = new ArrayList<BitmapDescriptor>();
        ArrayList<BitmapDescriptor> zhong = new ArrayList<BitmapDescriptor>();
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo1));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo2));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo3));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo4));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo5));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo6));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo7));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo8));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo9));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo10));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo11));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo12));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo13));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo14));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo15));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo16));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo17));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo18));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo19));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.wo20));


        iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.qu1));
        iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.qu2));
        iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.qu3));
        iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.qu4));
        iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.qu5));
        iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.qu6));
        iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.qu7));
        iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.qu8));
        iconList.add(BitmapDescriptorFactory.fromResource(R.drawable.qu9));

        zhong.add(BitmapDescriptorFactory.fromResource(R.drawable.zhong1));
        zhong.add(BitmapDescriptorFactory.fromResource(R.drawable.zhong2));
        zhong.add(BitmapDescriptorFactory.fromResource(R.drawable.zhong3));
        zhong.add(BitmapDescriptorFactory.fromResource(R.drawable.zhong4));
        zhong.add(BitmapDescriptorFactory.fromResource(R.drawable.zhong5));
        zhong.add(BitmapDescriptorFactory.fromResource(R.drawable.zhong6));
        zhong.add(BitmapDescriptorFactory.fromResource(R.drawable.zhong7));
        zhong.add(BitmapDescriptorFactory.fromResource(R.drawable.zhong8));
        zhong.add(BitmapDescriptorFactory.fromResource(R.drawable.zhong9));

        // The current-point marker is anchored at 0.9 of its height and the start and end markers
        // at their bottom edge; period sets the frame pace, 8 here and 9 for the other two.
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 0.9f).position(AMapUtil.convertToLatLng(mCurrentPoint))
                .icons(laiYouLaiIconList).period(8);
        aMap.addMarker(options);
        MarkerOptions options1 = new MarkerOptions();
        options1.anchor(0.5f, 1.0f).position(AMapUtil.convertToLatLng(mStartPoint))
                .icons(iconList).period(9);
        aMap.addMarker(options1);

        MarkerOptions options2 = new MarkerOptions();
        options2.anchor(0.5f, 1.0f).position(AMapUtil.convertToLatLng(mEndPoint))
                .icons(zhong).period(9);
        aMap.addMarker(options2);
    }


    /**
     * 初始化AMap对象
     */
    private void init() {
        // The map is fetched only once, so a repeated init reuses the same AMap.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // 注册监听
        registerListener();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        // The activity serves as both context and listener, so drive results arrive at
        // onDriveRouteSearched.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
    }

    /**
     * 注册监听
     */
    private void registerListener() {
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 自定义infowindow窗口
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh custom_info_window view is inflated for every info window shown. Returning a
        // non-null view here makes AMap use it as the whole window, so getInfoContents is not
        // consulted.
        View view = null;
        if (view == null) {
            view = LayoutInflater.from(this)
                    .inflate(R.layout.custom_info_window, null);
        }
        render(marker, view);
        return view;
    }

    /**
     * 渲染自定义Infowindow窗口
     *
     * @param marker 当前选择的标记
     * @param view   标记的视图
     */
    public void render(Marker marker, View view) {
        // Looks up the text view in the inflated window, but sets no text on it.
        TextView tvCustomInfo = (TextView) view.findViewById(R.id.tv_custom_info);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * Returning true consumes the click, so AMap's default marker handling is skipped and only the
     * info window opens.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }


    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // Only a null start point stops the search. A null end or current point shows a toast, and
        // the query is still built.
        if (mStartPoint == null) {
            Toast.makeText(mContext,"定位中，稍后再试...",Toast.LENGTH_SHORT).show();
            return;
        }
        if (mEndPoint == null) {
            Toast.makeText(mContext,"终点未设置",Toast.LENGTH_SHORT).show();
        }
        if (mCurrentPoint == null) {
            Toast.makeText(mContext,"终点未设置",Toast.LENGTH_SHORT).show();
        }
        // The route runs from mCurrentPoint to mEndPoint; mStartPoint is passed as the only way
        // point, so the drive passes through it.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mCurrentPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划

            // A new list on each search keeps repeated searches from piling up way points.
            list = new ArrayList<>();
            list.add(mStartPoint);
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    list, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路

            // The result arrives later through onDriveRouteSearched; mode is the drive strategy, 0
            // from both callers.
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // clear() also removes the three markers, which is why setfromandtoMarker is called again
        // below. The map is cleared only when a path exists; an empty path list keeps the markers
        // and shows a message.
        if (result != null && result.getPaths() != null) {
            if (result.getPaths().size() > 0) {
                aMap.clear();// 清理地图上的所有覆盖物
                mDriveRouteResult = result;
                setfromandtoMarker();
                // Only the first returned path is drawn, even when several come back.
                final DrivePath drivePath = mDriveRouteResult.getPaths()
                        .get(0);
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        mContext, aMap, drivePath,
                        mDriveRouteResult.getStartPos(),
                        mDriveRouteResult.getTargetPos(), null);
                drivingRouteOverlay.setIsColorfulline(false); //不用颜色展示交通拥堵情况
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.setNodeIconVisibility(false);//隐藏转弯的节点
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
                // The overlay's own start and end markers are removed only after addToMap and
                // zoomToSpan have run, so the animated markers from setfromandtoMarker stay as the
                // route ends.
                drivingRouteOverlay.startMarker.remove();
                drivingRouteOverlay.endMarker.remove();
                drivingRouteOverlay.setThroughPointIconVisibility(true);
            } else {
                Toast.makeText(mContext,"无结果",Toast.LENGTH_SHORT).show();
            }
        } else if (result != null && result.getPaths() == null) {
            Toast.makeText(mContext,"无结果",Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext,"无结果",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    /**
     * 显示进度框
     */
    private void showProgressDialog() {
        // The dialog is created on first use and reused afterwards; its settings are applied again
        // on every show.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在搜索");
        progDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        // The null check covers a dismiss before the first show, when no dialog exists yet.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity lifecycle forwarded to it; each override below passes one
        // stage on after the superclass call.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map state into the bundle that initViews hands back to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Destroying the location client stops its periodic fixes, so the listener cannot run
        // against the destroyed map.
        destroyLocation();
    }
}

/*
 * Shows a tracked user's car on a map and lets the user refresh its position. Setup in initViews
 * creates the map view, starts continuous device location, reads the start point, end point and
 * tracked user ID from the launching intent, asks the server for that user's position, and
 * prepares the map and a route search. Each server reply with code 1 stores the position in
 * mCurrentPoint, centres the camera on it and redraws the animated car marker; the toolbar's
 * refresh text sends the request again. A drive route search uses the car as a waypoint between
 * start and end and draws the first path it returns. The map view and the location client follow
 * the activity lifecycle through the overridden callbacks.
 */
package com.talvifen.views.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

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
import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.amap.DrivingRouteOverlay;
import com.talvifen.app.App;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.UserLatLngEntity;
import com.talvifen.utils.AMapUtil;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own listener for route results, map clicks, marker clicks and info windows, so these
 * callbacks run on this instance once init and registerListener have hooked them up.
 */
public class FollowUpActivity extends BaseAppCompatActivity implements RouteSearch.OnRouteSearchListener,
        AMap.OnMapClickListener, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.left_textview)
    TextView leftTextview;
    @Bind(R.id.iv_first)
    ImageView ivFirst;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.iv_ontheway)
    ImageView ivOntheway;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout llyRightTitle;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.activity_follow_up)
    LinearLayout activityFollowUp;

    /**
     * Application context set in initViews; the toasts and the route overlay use it.
     */
    private Context mContext;
    private AMap aMap;
    private MapView mapView;
    private RouteSearch mRouteSearch;
    /**
     * Holds the last drive result that had at least one path; onDriveRouteSearched replaces it
     * before drawing.
     */
    private DriveRouteResult mDriveRouteResult;
    /**
     * Route type value that searchRouteResult treats as driving; any other value makes it send no
     * query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private ProgressDialog progDialog = null;// 搜索时进度条

    /**
     * Starts as a fixed placeholder until a successful server reply replaces it; it is drawn as
     * the car marker and sent as the route waypoint.
     */
    private LatLonPoint mCurrentPoint = null;//车的位置
    private LatLonPoint mStartPoint = null;//起点经纬度
    private LatLonPoint mEndPoint = null;//终点经纬度
    /**
     * Tracked user ID from the intent, reused by every refresh request.
     */
    private int suserId;
    /**
     * Waypoint list for the drive query, rebuilt on each drive search with the car point as its
     * single entry.
     */
    private List<LatLonPoint> list = null;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Latest device location from the location listener; it stays null until the first callback,
     * and getlat and getlng cover that case with fallbacks.
     */
    private LatLng mPoint;
    /**
     * Kept so that the next redraw can take the previous car marker off first.
     */
    private Marker mCarMarker;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_up;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Stored before any toast or route callback can need it.
        mContext = this.getApplicationContext();
        //获取地图控件引用
        mapView = (MapView) findViewById(R.id.afu_map);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);


        initLocation();

        Intent intent = getIntent();
        // Missing extras fall back to fixed coordinates and a fixed user ID, so the screen still
        // opens without them.
        double startlat = intent.getDoubleExtra("startlat", 39.942295);
        double startlng = intent.getDoubleExtra("startlng", 116.335891);
        double endlat = intent.getDoubleExtra("endlat", 39.942295);
        double endlng = intent.getDoubleExtra("endlng", 116.335891);
        suserId = intent.getIntExtra("suserId", 1213111);
        // Gives mCurrentPoint a non-null value before the first reply; getUserLatLng overwrites it
        // on success.
        mCurrentPoint = new LatLonPoint(39.942295, 116.335891);
        // The success handler calls changeCenter and setfromandtoMarker, which both use aMap, so
        // init() below must have run by the time the reply is handled.
        getUserLatLng(suserId);
        mStartPoint = new LatLonPoint(startlat, startlng);
        mEndPoint = new LatLonPoint(endlat, endlng);
        // Runs after mapView.onCreate, so getMap is called on a view that has already been
        // created.
        init();


    }


    // 定位回调，记录当前位置
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only records the latest position; nothing here moves the camera or the marker, and
            // only getlat and getlng read it.
            mPoint = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        }
    };

    private void initLocation() {
        // Built on the application-wide context from App rather than this activity, and started at
        // once; destroyLocation releases it in onDestroy.
        locationClient = new AMapLocationClient(App.ctx);
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        startLocation();
    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // High-accuracy mode with network positioning allowed ahead of GPS, repeating every 2000
        // ms with a 30000 ms request timeout and address lookup.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        // Static setter, so the HTTP protocol applies to the whole process, not only to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);

        return mOption;
    }

    public double getlng() {
        // Returns the last recorded longitude, or a fixed fallback before the first location
        // arrives; getlat follows the same pattern with its own fallback.
        if (mPoint != null) {
            return mPoint.longitude;
        } else {
            return 116.714531;
        }
    }

    public double getlat() {
        if (mPoint != null) {
            return mPoint.latitude;
        } else {
            return 39.960773;
        }
    }



    /*开始定位*/
    private void startLocation() {
        // Re-applies the option before starting, so any change made to it takes effect on a
        // restart.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    // 停止定位
    private void stopLocation() {
        locationClient.stopLocation();
    }

    // 销毁定位
    private void destroyLocation() {
        // The null check and the nulling make a second call do nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvSecond.setText("刷新");
        tvTitle.setText("跟踪");
        tvSecond.setVisibility(View.VISIBLE);

        // Each tap shows a progress dialog through startProgressDialog and requests the tracked
        // user's position again; the success handler (code 1) or the error handler in
        // getUserLatLng stops the dialog.
        tvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startProgressDialog();
                getUserLatLng(suserId);
            }
        });
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void initData() {


    }



    /**
     * Draws the car marker at mCurrentPoint as an animated icon that cycles through the four car
     * drawables, with period(8) setting the animation speed. The anchor (0.5, 0.9) puts the map
     * point at the horizontal centre of the icon, near its bottom edge.
     */
    private void setfromandtoMarker() {
        ArrayList<BitmapDescriptor> iconList = new ArrayList<BitmapDescriptor>();
        ArrayList<BitmapDescriptor> laiYouLaiIconList = new ArrayList<BitmapDescriptor>();
        ArrayList<BitmapDescriptor> zhong = new ArrayList<BitmapDescriptor>();
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.car1));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.car2));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.car3));
        laiYouLaiIconList.add(BitmapDescriptorFactory.fromResource(R.drawable.car4));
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

        MarkerOptions options = new MarkerOptions();
        Log.i("ddddqaz", mCurrentPoint.getLatitude() + "-----" + mCurrentPoint.getLongitude());
        options.anchor(0.5f, 0.9f).position(AMapUtil.convertToLatLng(mCurrentPoint)).icons(laiYouLaiIconList).period(8);
        // The car shows once: the marker of the position before is taken off.
        if (mCarMarker != null) {
            mCarMarker.remove();
        }
        // The returned marker is kept so the next call can remove it; this method runs after a
        // successful reply in getUserLatLng and after the map is cleared in onDriveRouteSearched.
        mCarMarker = aMap.addMarker(options);
    }


    private void init() {
        // 初始化地图（地图不能new而是通过从地图控件中获得）
        if (aMap == null) {
            // Taken from the view only once; later calls reuse the same map.
            aMap = mapView.getMap();
        }
        registerListener();
        aMap.getUiSettings().setZoomGesturesEnabled(true);//设置地图手势缩放
        aMap.getUiSettings().setScrollGesturesEnabled(true);//设置地图手势滑动
        aMap.getUiSettings().setZoomControlsEnabled(false);//移除缩放按钮
        aMap.getUiSettings().setScaleControlsEnabled(true);//在地图的左下角显示比例尺
        CameraUpdate cameraUpdate;
        // Zoom level 16 is set only here; changeCenter later moves the centre without changing the
        // zoom.
        cameraUpdate = CameraUpdateFactory.zoomTo(16);
        aMap.moveCamera(cameraUpdate);

        // Route results come back through onDriveRouteSearched and the other route listener
        // methods of this activity.
        mRouteSearch = new RouteSearch(this);//准备路线查询
        mRouteSearch.setRouteSearchListener(this);
    }


    /**
     * 注册监听
     */
    private void registerListener() {
        // Sends all four map events to this activity; getInfoWindow is used only because
        // setInfoWindowAdapter(this) is called here.
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
    }


    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Inflates a fresh custom_info_window layout on each call and fills it through render, so
        // no view is shared between markers.
        View infoWindow = null;
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(this).inflate(R.layout.custom_info_window, null);
        }
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 自定义View并且绑定数据方法
     *
     * @param marker     点击的Marker对象
     * @param infoWindow 加载的view
     */
    public void render(Marker marker, View infoWindow) {
        // Every marker gets the same label; the marker argument is not read.
        TextView tv = (TextView) infoWindow.findViewById(R.id.tv_custom_info);

        tv.setText("开始导航");
    }

    /**
     * 监听点击infowindow窗口事件回调
     */
    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * 监听点击marker事件回调
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clears the title, shows the info window that getInfoWindow builds, and returns true to
        // mark the click as handled so the map's default marker handling does not also run.
        marker.setTitle("");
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
        // Only a missing start point stops the search; the end-point and car checks show a toast
        // and then go on to build the query.
        if (mStartPoint == null) {
            Toast.makeText(mContext, "定位中，稍后再试...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mEndPoint == null) {
            Toast.makeText(mContext, "终点未设置", Toast.LENGTH_SHORT).show();
        }
        if (mCurrentPoint == null) {
            Toast.makeText(mContext, "终点未设置", Toast.LENGTH_SHORT).show();
        }
        // Start and end of the route; the car position goes in below as the single waypoint.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);


        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            list = new ArrayList<>();
            list.add(mCurrentPoint);
            // The mode is passed through as the drive strategy, with no avoid areas and an empty
            // avoid-road name.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    list, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            // The result arrives later in onDriveRouteSearched.
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询

        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // A null result or a null path list shows the no-result toast, and so does an empty list;
        // when there is at least one path, only the first one is drawn.
        if (result != null && result.getPaths() != null) {
            if (result.getPaths().size() > 0) {
                // Clearing removes every overlay, the old car marker among them, so
                // setfromandtoMarker redraws the car right after.
                aMap.clear();// 清理地图上的所有覆盖物
                mDriveRouteResult = result;
                setfromandtoMarker();
                final DrivePath drivePath = mDriveRouteResult.getPaths()
                        .get(0);
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        mContext, aMap, drivePath,
                        mDriveRouteResult.getStartPos(),
                        mDriveRouteResult.getTargetPos(), null);
                drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.setNodeIconVisibility(false);
                drivingRouteOverlay.addToMap();
                // Fits the camera to the route. The overlay's own start and end markers are then
                // removed, so only the route line, the waypoint icons and the car marker stay on
                // the map.
                drivingRouteOverlay.zoomToSpan();
                drivingRouteOverlay.startMarker.remove();
                drivingRouteOverlay.endMarker.remove();
                drivingRouteOverlay.setThroughPointIconVisibility(true);

            }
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
     * 显示进度框
     */
    private void showProgressDialog() {
        // A single dialog is created on first use and then reused; each call resets its style and
        // message and shows it again.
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
        // Does nothing when no dialog has been created.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map view follows the activity lifecycle; each of these overrides passes
        // the matching call on to mapView.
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
        // Lets the map view store its state in the bundle that initViews later passes to
        // mapView.onCreate when the activity is recreated.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The map view is destroyed first, then the location client is stopped and released.
        mapView.onDestroy();
        destroyLocation();

    }


    /**
     * Posts the user ID as a string form parameter and handles the reply in three parts:
     * parseNetworkResponse turns the body into a UserLatLngEntity with Gson, onError stops the
     * progress dialog and shows a network message, and onResponse applies the position.
     */
    public void getUserLatLng(int userid) {
        OkHttpUtils
                .post()
                .url("https://api.tracker.example/app/user/getLocationByUserId.shtml")
                .addParams("userId", userid + "")
                .build()
                .execute(new Callback<UserLatLngEntity>() {
                    @Override
                    public UserLatLngEntity parseNetworkResponse(Response response) throws Exception {
                        // A response body can be read only once, so the text is kept in result for
                        // both the log and the parse.
                        String result = response.body().string();
                        Log.i("ssss", result + "wode");
                        Gson gson = new Gson();
                        UserLatLngEntity userLatLngEntity = gson.fromJson(result, UserLatLngEntity.class);
                        return userLatLngEntity;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        stopProgressDialog();
                        toast(getString(R.string.face_to_please_check_internet));
                    }

                    @Override
                    public void onResponse(UserLatLngEntity response) {
                        // Only code 1 counts as success; any other code leaves the map and
                        // mCurrentPoint unchanged. On success the dialog stops, the car point is
                        // replaced, the camera centres on it and the marker is redrawn; for
                        // example, a reply with latitude 30.5 and longitude 114.3 moves both the
                        // camera and the car to that point.
                        if (response.getCode() == 1) {
                            stopProgressDialog();
                            LatLonPoint usermCurrentPoint = new LatLonPoint(response.getData().getLatitude(), response.getData().getLongitude());
                            mCurrentPoint = usermCurrentPoint;
                            Log.i("ddddqaz", mCurrentPoint.getLatitude() + "--" + mCurrentPoint.getLongitude() + "--" + response.getData().getLatitude());
                            LatLng latLng = new LatLng(response.getData().getLatitude(), response.getData().getLongitude());
                            changeCenter(latLng);
                            setfromandtoMarker();

                        }
                    }
                });
    }

    /**
     * 修改地图的中心点
     */
    private void changeCenter(LatLng latLng) {
        L.i("WD", "changeCenter");
        // A null point is ignored; otherwise only the centre moves and the zoom stays as init set
        // it.
        if (latLng != null) {
            CameraUpdate update = CameraUpdateFactory.changeLatLng(latLng);
            aMap.moveCamera(update);
        }
    }
}

/*
 * Shows another user's latest position on an AMap map, fed over a WebSocket. initViews sets up the
 * map, starts the device location client, opens the socket and schedules a repeating timer. Each
 * tick hops to the main thread through the handler and sends a "get" request for resultId, or
 * reconnects if the socket is down. Each reply carrying "lat" and "log" recentres the camera and
 * redraws a single pin there. The start and end address text comes from intent extras. onDestroy
 * stops the timer, map, location client and socket.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.GetLatLonDomain;
import com.talvifen.bean.UploadLatLonDomain;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.AMapUtil;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SeeRouteActivity extends BaseAppCompatActivity implements AMapLocationListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;
    private MapView mapView;
    private AMap map;
    private AMapLocationClient locationClient;
    private boolean firstLocated = false;
    @Bind(R.id.locationFocus)
    ImageView locationFocusView;
    private WebSocketConnection mConnect = new WebSocketConnection();
    private UploadLatLonDomain mup;
    private LatLonPoint mStartPoint = new LatLonPoint(39.942295, 116.335891);
    private LatLonPoint mEndPoint = new LatLonPoint(39.995576, 116.481288);
    @Bind(R.id.startText)
    TextView mStartText;
    @Bind(R.id.endText)
    TextView mEndText;
    private ImageView mBack;
    /**
     * Built on the thread that creates the activity, so handleMessage runs there and can use the
     * socket and map. Only what == 1 is acted on.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // 定时请求被查看用户的最新位置，未连接时重新连接
            if (msg.what == 1) {
                GetLatLonDomain getLatLonDomain = new GetLatLonDomain();
                getLatLonDomain.setAction("get");
                getLatLonDomain.setCode(1);
                // resultId stays 0 when the intent carried no "getSuserid" extra.
                getLatLonDomain.setUserId(resultId);
                String json = JSON.toJSONString(getLatLonDomain);
                if (mConnect.isConnected()) {
                    mConnect.sendTextMessage(json);
                } else {
                    initSocket();
                }
            }
            super.handleMessage(msg);
        }

    };
    private Gson mGson;
    private String user_id;
    private int id;
    private int resultId;
    Timer timer = new Timer();
    /**
     * The task runs on the Timer's own thread, so it only posts message 1 and leaves the socket
     * work to the handler.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_route2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LinearLayout titleLayout = (LinearLayout) findViewById(R.id.title);
        mBack = (ImageView) titleLayout.findViewById(R.id.back);
        TextView title = (TextView) titleLayout.findViewById(R.id.tv_title);
        title.setText("位置信息");
        mapView = (MapView)$(R.id.map);
        // MapView needs its lifecycle calls forwarded. onCreate must come before getMap in
        // initMap.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        initMap();
        startLocation();
        initSocket();
        // First tick after 5000 ms, then every 5000 ms until onDestroy cancels the timer.
        timer.schedule(task, 5000, 5000);
        mup = new UploadLatLonDomain();
        mGson = new Gson();
        user_id = getIntent().getStringExtra("getSuserid");
        String startaddressinfo = getIntent().getStringExtra("startaddressin");
        String endaddressinfo = getIntent().getStringExtra("endaddressin");
        // Both labels are set only when both extras are non-empty; otherwise the layout's own text
        // stays.
        if(!TextUtils.isEmpty(startaddressinfo)&&!TextUtils.isEmpty(endaddressinfo)){
            mStartText.setText(startaddressinfo);
            mEndText.setText(endaddressinfo);
        }
        if(user_id != null) {
            // A non-numeric extra makes Integer.valueOf throw NumberFormatException here.
            id = Integer.valueOf(user_id);
            resultId = id;
        }

    }

    private void initSocket() {
        try {
            // If connect throws, the exception is only printed. The next timer tick sees
            // isConnected false and calls initSocket again.
            mConnect.connect("wss://203.0.113.7:4353", new WebSocketHandler() {

                @Override
                public void onOpen() {
                    Log.i("onLocationChanged", "Status:Connect to ");
                    // Sends a request as soon as the socket opens, so the first position does not
                    // wait for the next 5 s tick.
                    GetLatLonDomain getLatLonDomain = new GetLatLonDomain();
                    getLatLonDomain.setAction("get");
                    getLatLonDomain.setCode(1);
                    getLatLonDomain.setUserId(resultId);
                    String json = JSON.toJSONString(getLatLonDomain);
                    if (mConnect.isConnected()) {
                        mConnect.sendTextMessage(json);
                    } else {
                        initSocket();
                    }

                }

                @Override
                public void onTextMessage(String payload) {
                    try {
                        // Expects a JSON object with string fields "lat" and "log". A missing key
                        // throws JSONException, which is printed, and the map is left unchanged.
                        JSONObject jsonObject = new JSONObject(payload);
                        String lat = jsonObject.getString("lat");
                        String log = jsonObject.getString("log");
                        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(log)) {
                            // LatLonPoint takes latitude first, so "log" fills the longitude.
                            changeCenter(AMapUtil.convertToLatLng(new LatLonPoint(Double.valueOf(lat), Double.valueOf(log))));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Nothing happens on close; the timer's isConnected check triggers the reconnect.
                @Override
                public void onClose(int code, String reason) {

                }
            });
        } catch (WebSocketException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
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
     * Device location fixes arrive here but are not used; only the socket updates move the map.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
    }

    private void initMap() {
        map = mapView.getMap();
        // Zoom level 15 is applied once; later changeCenter calls move the centre without changing
        // the zoom.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(15);
        map.moveCamera(cameraUpdate);// 移动镜头
    }

    private void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        locationClient.startLocation();

    }

    private void changeCenter(LatLng latLng ) {

        CameraUpdate centerLatLng = CameraUpdateFactory.changeLatLng(latLng);
        // Clearing first removes every overlay, so only the newest position's pin is shown.
        map.clear();
        map.moveCamera(centerLatLng);
        map.addMarker(new MarkerOptions().position(latLng).icon(
                BitmapDescriptorFactory.fromResource(R.drawable.datouzhen)));
    }

    /**
     * Adds an azure, draggable marker titled "my position" at latLng and opens its info window.
     * Nothing is cleared first.
     */
    private void mySelf(LatLng latLng) {
        MarkerOptions mOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .position(latLng).title("我的位置").draggable(true);
        Marker marker = map.addMarker(mOption);
        marker.showInfoWindow();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();// 此方法必须重写
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();// 此方法必须重写
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks from posting to the handler after the activity
        // is gone.
        timer.cancel();
        timer = null;
        mapView.onDestroy();// 此方法必须重写
        // The location client is stopped, its listener removed and then destroyed. Nulling it
        // makes a second pass through this block a no-op.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        if (mConnect != null)
            mConnect.disconnect();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the layout using SeeRouteActivity$$ViewBinder.
        ButterKnife.bind(this);
    }
}

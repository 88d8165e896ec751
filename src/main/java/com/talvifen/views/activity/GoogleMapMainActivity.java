/*
 * Runs the same-way home screen around a Google map. The map's camera target becomes the departure
 * point, which is reverse-geocoded into the start text, and two place pickers choose start and
 * end. The go button passes both ProxyLocation objects to SendExpressActivity. A side drawer shows
 * the user's profile, which the presenter loads and hands back through findUserSuccess. A promo
 * banner is fetched and decoded into bitmaps unless the checkbox has stored today's date. Picker,
 * share and scanner results all come back through onActivityResult, told apart by request code.
 * Back must be pressed twice within two seconds to leave.
 */
package com.talvifen.views.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avoscloud.leanchatlib.controller.ChatManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.lzy.ninegrid.NineGridView;
import com.talvifen.R;
import com.talvifen.adapter.MyAdapter;
import com.talvifen.bean.FindPopResult;
import com.talvifen.bean.ProxyLocation;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.ScannerPayPopupWindow;
import com.talvifen.iviews.IUserInformationView;
import com.talvifen.presenter.UserInformationPresenter;
import com.talvifen.utils.DistanceUtils;
import com.talvifen.utils.DownLoadAsyncTask;
import com.talvifen.utils.L;
import com.talvifen.utils.LocationAddress;
import com.talvifen.utils.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import okhttp3.Call;
import okhttp3.Response;

/**
 * function：顺路界面
 */
public class GoogleMapMainActivity extends BaseAppCompatActivity implements View.OnClickListener, IUserInformationView, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnCameraChangeListener {
    /**
     * Passed to enableAutoManage to tag the auto-managed client.
     */
    private static final int GOOGLE_API_CLIENT_ID = 0;
    /**
     * This code and the next tell onActivityResult which picker returned, start or end.
     */
    private static final int START_PLACE_PICKER_REQUEST = 100;
    private static final int END_PLACE_PICKER_REQUEST = 200;
    /**
     * IndentActivity is started with this code. A RESULT_OK answer opens the share dialog.
     */
    public static final int REQUEST_SHARE = 301;
    /**
     * Equals the platform's Activity.RESULT_OK value of -1.
     */
    public static final int RESULT_OK = -1;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.iv_ontheway)
    ImageView iv_ontheway;
    /**
     * Static, so it is shared across instances. It is true only during the two seconds after a
     * first back press.
     */
    private static boolean isExit = false;
    @Bind(R.id.ontheway_see_face)
    Button ontheway_see_face;
    @Bind(R.id.start_layout)
    LinearLayout start_layout;
    @Bind(R.id.end_layout)
    LinearLayout end_layout;
    @Bind(R.id.ontheway_startText)
    TextView ontheway_startText;
    @Bind(R.id.ontheway_endText)
    TextView ontheway_endText;
    @Bind(R.id.ontheway_go_way_btn)
    Button ontheway_go_way_btn;
    @Bind(R.id.restoration_img)
    ImageView restoration_img;
    @Bind(R.id.rl_sport)
    RelativeLayout mRlSport;
    @Bind(R.id.im_sport_drawble)
    ViewPager mViewPager;
    @Bind(R.id.ci_banner)
    CircleIndicator ci_banner;
    @Bind(R.id.sport_ck)
    CheckBox mCheckBox;
    @Bind(R.id.sport_delete)
    ImageView mBack;
    /**
     * Departure point. It is replaced by the location fix, by every camera move and by the start
     * picker, whichever comes last.
     */
    ProxyLocation depProxyLocation;
    /**
     * Arrival point. Only the end picker sets it, and it stays null until then.
     */
    ProxyLocation arriveProxyLocation;
    /**
     * A new PopupWindow is built on each showPop. closePop and the toggle check this reference.
     */
    PopupWindow popupWindow;
    /**
     * Inflated once and reused by later popups.
     */
    private View popView;
    private GoogleMap mMap;
    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;
    /**
     * Holds the last fix, so onMapReady can centre the map when the fix arrives first.
     */
    private LatLng currentPoint;
    private final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 11;


    private ProxyLocation locatedInfo;
    private com.amap.api.maps.model.LatLng locatedPoint;
    private com.amap.api.maps.model.LatLng mPoint;
    private boolean firstLocated = false;
    private boolean enableSearch = false;
    /**
     * Value 0. onActivityResult treats any result with this code and non-null data as a scan
     * result.
     */
    private final int SCANNER_PAY_REQUEST = 0;
    private UserInformationPresenter mMUserInformationPresenter;
    /**
     * One builder is shared by both the start and the end picker.
     */
    PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
    private DrawerLayout mDrawerLayout;
    private ImageView ivUserhead;
    private ImageView ivSex;
    private TextView tvAge;
    private TextView tvMoney;
    private TextView tvAccountName;
    private TextView tvStore;
    private ScannerPayPopupWindow scannerPayPopupWindow;
    private ImageView background;
    private Bundle savedInstanceState;
    private String[] urls;
    private DownLoadAsyncTask task;
    private MyAdapter bitmapAdapter;
    /**
     * Handles the two buttons of the scan-pay popup. The popup is dismissed after any click,
     * including ids not listed.
     */
    private View.OnClickListener ScannerPayItemOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.btn_pay://扫码付款
                    startActivityForResult(new Intent(GoogleMapMainActivity.this, ScannerPayActivity.class), SCANNER_PAY_REQUEST);
                    break;
                case R.id.btn_receive://收款
                    startActivity(new Intent(GoogleMapMainActivity.this, ReceiveCashQRCodeActivity.class));
                    break;
                default:
                    break;
            }
            scannerPayPopupWindow.dismiss();

        }
    };

    /**
     * The map loads asynchronously and reports to onMapReady. Permission is requested only when
     * fine and coarse access are both denied, and then only fine access is asked for.
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.google_map);
        mapFragment.getMapAsync(this);
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .enableAutoManage(this, GOOGLE_API_CLIENT_ID, this)
                .addApi(LocationServices.API)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .build();
        // Check location permission before requesting current location
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }

    }

    /**
     * Placeholder text until GeocoderHandler writes a resolved address over it.
     */
    private void startLocation() {
        ontheway_startText.setText(R.string.main_locating);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_google_map_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets a global loader used by every NineGridView in the app.
        NineGridView.setImageLoader(new UniversalImageLoader());
        tvTitle.setText(R.string.same_way);
        back.setImageDrawable(getResources().getDrawable(R.drawable.ontheway_list));
        back.setVisibility(View.VISIBLE);
        iv_ontheway.setVisibility(View.VISIBLE);
        iv_ontheway.setImageDrawable(getResources().getDrawable(R.mipmap.ontheway_more));
        initMap();
        startLocation();

        // The drawer's views are looked up by hand here, because the binder does not cover them.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        findViewById(R.id.rly_share).setOnClickListener(this);
        findViewById(R.id.rly_my_certain).setOnClickListener(this);
        findViewById(R.id.rly_my_friend).setOnClickListener(this);
        findViewById(R.id.rly_personal_page).setOnClickListener(this);
        findViewById(R.id.rly_setting).setOnClickListener(this);
        findViewById(R.id.lly_mine_store).setOnClickListener(this);
        findViewById(R.id.lly_mine_wallet).setOnClickListener(this);
        findViewById(R.id.rly_my_server).setOnClickListener(this);
        findViewById(R.id.rly_my_album).setOnClickListener(this);
        findViewById(R.id.rly_my_pay).setOnClickListener(this);
        findViewById(R.id.rl_shop).setOnClickListener(this);

        ivUserhead = (ImageView) findViewById(R.id.circleView);
        ivSex = (ImageView) findViewById(R.id.iv_sex);
        tvAge = (TextView) findViewById(R.id.tv_age);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvAccountName = (TextView) findViewById(R.id.tv_account_name);
        tvStore = (TextView) findViewById(R.id.tv_store);
        ivUserhead.setOnClickListener(this);

        initAdvertisement();
        // onDestroy unregisters the activity again.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Posting Boolean true reloads the drawer's profile. The event is ignored until initData has
     * created the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainEventBus(Boolean flag){
        if (flag&&null!=mMUserInformationPresenter){
            mMUserInformationPresenter.findUserEX(GoogleMapMainActivity.this);
        }
        L.i("tag","onMainEventBus = "+flag);
    }

    @Override
    protected void initListeners() {
        iv_ontheway.setOnClickListener(this);
        ontheway_see_face.setOnClickListener(this);
        start_layout.setOnClickListener(this);
        end_layout.setOnClickListener(this);
        ontheway_go_way_btn.setOnClickListener(this);
        restoration_img.setOnClickListener(this);
        back.setOnClickListener(this);
        // When checked, stores today as an eight-digit yyyyMMdd integer under "selectHour". When
        // unchecked, removes it. initAdvertisement compares this value with today's date to hide
        // the banner for the rest of the day.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
                    String date = sDateFormat.format(new java.util.Date());
                    PrefUtils.setIntEX(GoogleMapMainActivity.this, "selectHour", Integer.valueOf(date));
                } else {
                    PrefUtils.cleanIntEX(GoogleMapMainActivity.this, "selectHour");
                }
            }
        });
        // Recycles every decoded banner bitmap before hiding the banner. The adapter keeps those
        // recycled bitmaps.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmapAdapter!=null){
                    List<Bitmap> bitmaps=bitmapAdapter.getBitmaps();
                    for (Bitmap bitmap : bitmaps) {
                        if (bitmap!=null){
                            bitmap.recycle();
                        }
                    }
                }
                mRlSport.setVisibility(View.GONE);
            }
        });
        // Refreshes the profile on each drawer open, so balance and points reflect changes made in
        // other screens.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                L.i("tag", "onDrawerOpened onDrawerOpened");
                if (null != mMUserInformationPresenter) {
                    mMUserInformationPresenter.findUserEX(GoogleMapMainActivity.this);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    protected void initData() {
        // 连接 LeanCloud 实时聊天服务

        ChatManager.getInstance().openClient(this, PrefUtils.getString(this, "user_id", "0"), new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                if (filterException(e)) {
                    AVIMConversationQuery conversationQuery = avimClient.getQuery();
                    conversationQuery.setQueryPolicy(AVQuery.CachePolicy.CACHE_ELSE_NETWORK);
                    conversationQuery.findInBackground(new AVIMConversationQueryCallback() {
                        @Override
                        public void done(List<AVIMConversation> convs, AVIMException e) {
                            if (filterException(e)) {
                                for (AVIMConversation conversation : convs) {
                                    ChatManager.getInstance().getRoomsTable().insertRoom(conversation.getConversationId());
                                }
                            }
                        }
                    });
                }
            }
        });
        // The presenter must exist before the drawer listener and onMainEventBus can refresh the
        // profile. The first load lands in findUserSuccess.
        mMUserInformationPresenter = new UserInformationPresenter(this);
        mMUserInformationPresenter.attachView(this);
        mMUserInformationPresenter.findUserEX(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound fields. Callbacks that arrive later, such as the banner loader, check
        // for null for this reason.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the delayed message from exit and re-arms the double-press guard after two seconds.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Decides once, on setup, whether to fetch the banner. The first launch only sets isShowGuide
     * and shows nothing. Later launches compare today's yyyyMMdd with the stored "selectHour",
     * which defaults to 0. If they are unequal the banner is fetched. If they match, meaning the
     * box was ticked today, the banner stays hidden.
     */
    private void initAdvertisement() {
        task = new DownLoadAsyncTask();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
        String date = sDateFormat.format(new java.util.Date());
        int today = PrefUtils.getIntEX(GoogleMapMainActivity.this, "selectHour", 0);
        L.i("tag", "today = " + today);
        boolean isShowGuide = PrefUtils.getBoolean(GoogleMapMainActivity.this, "isShowGuide", false);
        //是否显示引导图片
        if(isShowGuide){
            if (Integer.valueOf(date) != today) {
                mRlSport.setVisibility(View.VISIBLE);
                findPop();
            } else {
                mRlSport.setVisibility(View.GONE);
            }
        } else {
            PrefUtils.setBoolean(GoogleMapMainActivity.this, "isShowGuide",true);
            mRlSport.setVisibility(View.GONE);
        }
    }



    private void findPop() {
        // Stays hidden while loading. It is shown only after the bitmaps decode.
        mRlSport.setVisibility(View.GONE);
        // onError is empty, so a network failure leaves the banner hidden.
        OkHttpUtils.post().url("http://api.sample-host.example/app/Popup/findPopup").build().execute(new FindPOPCallBack() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(FindPopResult response) {
                // Proceeds only when code is 0 and data.show is 0. It copies each popup url in
                // order, so three entries give a three-slot array. Any other code toasts the
                // server message.
                if (response.code == 0) {
                    if (response.data != null && response.data.show == 0) {
                        urls = new String[response.data.selectPopup.size()];
                        for (int i = 0; i < response.data.selectPopup.size(); i++) {
                            urls[i] = response.data.selectPopup.get(i).url;
                        }
                        task.setmUrl(urls);
                        task.setLoadListener(new DownLoadAsyncTask.LoadListener() {
                            @Override
                            public void success(List<Bitmap> mUrl) {
                                L.i("loadImageSuccess");
                                bitmapAdapter = new MyAdapter(mUrl);
                                // The view may already be unbound when decoding finishes, so the
                                // adapter is attached only while the pager exists.
                                if (mViewPager != null) {
                                    mViewPager.setAdapter(bitmapAdapter);
                                    ci_banner.setViewPager(mViewPager);
                                    mRlSport.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        // An AsyncTask runs once, so this relies on initAdvertisement having
                        // created a fresh task.
                        task.execute();
                    }
                } else {
                    toast(response.msg);
                }
            }
        });

    }

    /**
     * Reads the response body as a string once, logs it, and maps it onto FindPopResult with Gson.
     */
    abstract class FindPOPCallBack extends com.zhy.http.okhttp.callback.Callback<FindPopResult> {
        @Override
        public FindPopResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            FindPopResult result = new Gson().fromJson(json, FindPopResult.class);
            L.i("tag", "FindPOPCallBack = " + json);
            return result;
        }
    }

    private class UniversalImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.zhanweitu).dontAnimate().into(imageView);
        }

        /**
         * No cache lookup is done; null is always returned.
         */
        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    }

    /**
     * 处理从PlacePicker返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The checks below are separate ifs, so each is tested against the same request code.
        super.onActivityResult(requestCode, resultCode, data);
        L.i("OnTheWayFragmentrequestCode=" + requestCode + "--" + resultCode);
        // Uses the place name as the address and updates both the start text and the departure
        // point. A later camera move replaces this point again.
        if (requestCode == START_PLACE_PICKER_REQUEST && resultCode==RESULT_OK) {
            final Place place = PlacePicker.getPlace(data, this);
            final ProxyLocation info = new ProxyLocation();
            info.setAddress(String.valueOf(place.getName()));
            info.setLat(place.getLatLng().latitude);
            info.setLng(place.getLatLng().longitude);
            ontheway_startText.setText(info.getAddress());
            depProxyLocation = info;
        }
        // Only choosing an end place reveals the go button. This keeps arriveProxyLocation set
        // before that button can be pressed.
        if (requestCode == END_PLACE_PICKER_REQUEST&&resultCode==RESULT_OK) {
            final Place place = PlacePicker.getPlace(data, this);
            final ProxyLocation info = new ProxyLocation();
            info.setAddress(String.valueOf(place.getName()));
            info.setLat(place.getLatLng().latitude);
            info.setLng(place.getLatLng().longitude);
            ontheway_go_way_btn.setVisibility(View.VISIBLE);
            ontheway_endText.setText(info.getAddress());
            arriveProxyLocation = info;
        }
        if (requestCode == REQUEST_SHARE && resultCode == RESULT_OK) {
            L.i("openShareWindow");
            openShareWindow();
        }
        // Any result text containing "pay" is treated as a payee code. The id is whatever follows
        // the first '=', so "pay=42" yields "42". A code matching the user's own id is refused
        // with a toast; other text toasts an invalid-code message.
        if (data != null && requestCode == SCANNER_PAY_REQUEST) {
            String result = data.getStringExtra("result");
            if (result.contains("pay")) {
                int i = result.indexOf("=");
                String uId = result.substring(i + 1);
                if (TextUtils.equals(uId, getUserId_2())) {
                    toast(R.string.main_locating_pay_self);
                } else {
                    Intent intent = new Intent(this, PaymentActivity.class);
                    intent.putExtra("receiveUId", uId);
                    startActivity(intent);
                }
            } else {
                toast(R.string.face_to_error_qr_code);
            }
        }
    }

    public void closePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /***********
     * 地图
     *************/
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Every camera move from here on goes to onCameraChange.
        mMap = googleMap;
        mMap.setOnCameraChangeListener(this);
        // A fix may have arrived before the map; centre on it now.
        if (currentPoint != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPoint, 17));
        }

    }

    /**
     * Runs when the location client connects. With either location permission, it takes the last
     * known fix, centres the map at zoom 17 if the map is ready, makes the fix the departure point
     * and starts reverse geocoding. A null fix leaves everything unchanged.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLastLocation != null) {
                double lat = mLastLocation.getLatitude();
                double lng = mLastLocation.getLongitude();
                currentPoint = new LatLng(lat, lng);
                final int zoomScale = 17;
                if (mMap != null) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            currentPoint, zoomScale));
                }
                final ProxyLocation info = new ProxyLocation();
                info.setName(getString(R.string.find_near_business_locate));
                info.setLat(lat);
                info.setLng(lng);
                depProxyLocation = info;
                getAddressFromLatLong(lat, lng);

                if (mMap != null) {
                    // Clears any markers or shapes left on the map after recentring.
                    mMap.clear();
                }
            }
        }

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    /**
     * Reads the target from mMap rather than from the argument. Each move creates a new departure
     * point and starts geocoding, so the start text follows the map centre.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LatLng latLng = mMap.getCameraPosition().target;
        double lat = latLng.latitude;
        double lng = latLng.longitude;
        final ProxyLocation info = new ProxyLocation();
        info.setName(getString(R.string.find_near_business_locate));
        info.setLat(lat);
        info.setLng(lng);
        depProxyLocation = info;
        getAddressFromLatLong(lat, lng);

    }


    /**
     * Skips geocoding when either coordinate is exactly 0, so a fix at 0 latitude or 0 longitude
     * is never resolved.
     */
    private void getAddressFromLatLong(double lat, double lng) {
        if (lat != 0 && lng != 0) {
            LocationAddress.getAddressFromLocation(lat, lng, getApplicationContext(), new GeocoderHandler());
        }
    }

    /**
     * Receives the geocoder's reply on the thread that created it. Only message.what 1 carries an
     * address, in the "address" extra. Any other reply is dropped, and the start text keeps its
     * previous value.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }
            if (locationAddress != null) {
                Log.e("ADDRESS==", locationAddress);
                // Writes into whichever departure point is current, which may be newer than the
                // one that started this lookup.
                if (depProxyLocation != null)
                    depProxyLocation.setAddress(locationAddress);

                if (ontheway_startText != null)
                    ontheway_startText.setText(locationAddress);
            }
        }
    }

    @Override
    protected void onStart() {
        // Connects on every start and disconnects on every stop, so onConnected refreshes the fix
        // each time the screen returns.
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // One handler serves the toolbar, the drawer rows, the popup items and the avatar, told
        // apart by view id.
        switch(v.getId()){
            case R.id.back:
                mDrawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.restoration_img:
                changeCenter();
                break;
            case R.id.start_layout:
                // If Play Services is missing or needs repair, the picker does not open and only a
                // stack trace is printed.
                try {
                    Intent intent = builder.build(this);
                    startActivityForResult(intent, START_PLACE_PICKER_REQUEST);
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.end_layout:
                try {
                    Intent intent = builder.build(this);
                    startActivityForResult(intent, END_PLACE_PICKER_REQUEST);
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ontheway_go_way_btn:
                Intent go_intent = new Intent(this, SendExpressActivity.class);
                L.i("depProxyLocation.getLat()--" + depProxyLocation.getLat());
                L.i("depProxyLocation.getLng()--" + depProxyLocation.getLng());
                L.i("arriveProxyLocation.getLat()--" + arriveProxyLocation.getLat());
                L.i("arriveProxyLocation.getLng()--" + arriveProxyLocation.getLng());
                // The distance is only logged. Both points are dereferenced, so the button relies
                // on the end picker having set arriveProxyLocation.
                double distance = DistanceUtils.getDistance(depProxyLocation.getLng(), depProxyLocation.getLat(), arriveProxyLocation.getLng(), arriveProxyLocation.getLat());
                L.i("distance=" + distance);

                go_intent.putExtra("depProxyLocation", depProxyLocation);
                go_intent.putExtra("arriveProxyLocation", arriveProxyLocation);

                startActivity(go_intent);
                break;
            case R.id.ontheway_see_face:
                Intent intent = new Intent(this, FaceToFaceActivity.class);
                startActivity(intent);
                break;

            // Toggles the popup: a tap while it shows dismisses it, otherwise a new one opens
            // under the icon.
            case R.id.iv_ontheway:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    showPop(iv_ontheway);
                }
                break;
            case R.id.circleView:
                startActivity(new Intent(this, PersonalInformationActivity.class));
                break;
            case R.id.lly_mine_wallet:
                startActivity(new Intent(this, MineWalletActivity.class));
                break;
            case R.id.lly_mine_store:
                startActivity(new Intent(this, MineStorePointActivity.class));
                break;
            case R.id.rly_share:
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.rly_personal_page:
                startActivity(new Intent(this, PersonalHomepageActivity.class));
                break;
            case R.id.rly_my_friend:
                startActivity(new Intent(this, MineCollectionActivity.class));
                break;
            case R.id.rly_my_certain:
                startActivity(new Intent(this, RightWayActivity.class));
                break;
            case R.id.rly_my_server:
                startActivity(new Intent(this, MySkillActivity.class));
                break;
            case R.id.rly_my_album:
                startActivity(new Intent(this, MineGalleryActivity.class));
                break;
            case R.id.rly_my_pay:
                // A new scan-pay popup is built on each tap and anchored at the bottom centre of
                // the drawer layout.
                scannerPayPopupWindow = new ScannerPayPopupWindow(this, ScannerPayItemOnClick);
                scannerPayPopupWindow.showAtLocation((View) $(R.id.drawer_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_shop:
                startActivity(new Intent(this, ShoppingActivity.class));
                break;
            case R.id.rly_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            // The popup items close the popup when they open their screen.
            case R.id.ontheway_rob:
                closePop();
                startActivity(new Intent(this, OntheWayIndentActivity.class));
                break;
            case R.id.ontheway_indent:
                // Started for a result, so a RESULT_OK return opens the share dialog.
                startActivityForResult(new Intent(this, IndentActivity.class), REQUEST_SHARE);
                closePop();
                break;
            case R.id.ontheway_evaluate:
                startActivity(new Intent(this, IndentCommentActivity.class));
                closePop();
                break;
            case R.id.ontheway_msg:
                Intent msg_intent = new Intent(this, MessageActivity.class);
                startActivity(msg_intent);
                closePop();
                break;
            case R.id.ontheway_recommend:
                startActivity(new Intent(this, RecommendActivity.class));
                closePop();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until a fix exists. Otherwise it animates back to the last fix at zoom 17 and
     * clears the map. The camera move then fires onCameraChange, which resets the departure point.
     */
    private void changeCenter() {
        if (mLastLocation == null) {
            return;
        }
        double lat = mLastLocation.getLatitude();
        double lng = mLastLocation.getLongitude();
        currentPoint = new LatLng(lat, lng);
        final CameraPosition myPosition = new CameraPosition.Builder().target(
                currentPoint).zoom(17).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(myPosition));
        mMap.clear();
    }

    /**
     * Click listeners are set again on the reused view each time. The empty background is set so
     * that setOutsideTouchable can dismiss the popup on taps outside it.
     */
    private void showPop(View view) {
        if (popView == null) {
            popView = LayoutInflater.from(this).inflate(R.layout.on_the_way_pop, null);
        }
        popView.findViewById(R.id.ontheway_indent).setOnClickListener(this);
        popView.findViewById(R.id.ontheway_evaluate).setOnClickListener(this);
        popView.findViewById(R.id.ontheway_msg).setOnClickListener(this);
        popView.findViewById(R.id.ontheway_rob).setOnClickListener(this);
        popView.findViewById(R.id.ontheway_recommend).setOnClickListener(this);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view);
    }

    /**
     * 分享窗口
     */
    public void openShareWindow() {
        // The window is fetched after show(). setLayout(-1, -1) makes it fill the screen, and the
        // content layout replaces the default dialog body.
        final AlertDialog mDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setLayout(-1, -1);
        window.setContentView(R.layout.same_share_window);
        View tv_share = window.findViewById(R.id.buttonLayout).findViewById(R.id.tv_share);
        View iv_close = window.findViewById(R.id.iv_close);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoogleMapMainActivity.this, SameWayShareActivity.class);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Back returns false without calling super, so the default finish never runs and exit decides
     * instead.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 退出程序
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            toast(R.string.main_click_again);
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    /********************
     * IUserInformationView
     **********************/
    @Override
    public String getUserId_2() {
        String uid = PrefUtils.getString(this, "user_id", "");
        return uid;
    }

    /**
     * This and the next three getters return null.
     */
    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public String getSex() {
        return null;
    }

    @Override
    public String getAge() {
        return null;
    }

    @Override
    public String getAvatarAddress() {
        return null;
    }

    /**
     * On code 0, fills the drawer. Age is the current year minus the first four characters of
     * getAge, so a year thirty years back shows 30. Money keeps only the text before the first
     * '.', so 12.5 shows as 12. Codes 1 and 2 give different toasts.
     */
    @Override
    public void findUserSuccess(Result result) {
        if (result.getCode() == 0) {
            L.i("tag", "findUserSuccess");
            try {
                // The try covers only sex and username. The age, avatar and money steps below are
                // outside it.
                if (result.getData().getSex() == 0) {
                    ivSex.setImageResource(R.drawable.women);
                } else {
                    ivSex.setImageResource(R.drawable.men);
                }
                tvAccountName.setText(result.getData().getUsername());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            Calendar calendar = Calendar.getInstance();
            int curYear = calendar.get(Calendar.YEAR);
            tvAge.setText(String.valueOf(curYear - Integer.parseInt(result.getData().getAge().substring(0, 4))) + "岁");

            Glide.with(this).load(result.getData().getAvataraddress())
                    .centerCrop().thumbnail(1.0f).error(R.drawable.head_lt).into(ivUserhead);
            tvStore.setText(result.getData().getIntegral() + "");
            String str = String.valueOf(result.getData().getMoney());
            String money = str.substring(0, str.indexOf("."));
            tvMoney.setText(money + getString(R.string.yuan));
        } else if (result.getCode() == 1) {
            toast(R.string.operation_error);
        } else if (result.getCode() == 2) {
            toast(R.string.change_account_operation_error);
        }

    }

    @Override
    public void modifyUserNameSuccess(Result result) {

    }

    @Override
    public void modifyUserSexSuccess(Result result) {

    }

    @Override
    public void modifyUserAgeSuccess(Result result) {

    }

    @Override
    public void modifyUserAvatarAddressSuccess(Result result) {

    }

    @Override
    public void onUserExistSuccess(Result result) {

    }

    @Override
    public void onFailure(String failedMessage) {

    }

}

/*
 * Runs the home map screen of the courier app. The screen locates the user once, centers the map
 * there and loads nearby orders as markers. Each later camera stop reverse-geocodes the new center
 * into the departure address and reloads markers within a radius taken from the screen size. The
 * start and end rows open picker screens, whose results fill depProxyLocation, arriveProxyLocation
 * and the sender and receiver names and phones, which the go button then forwards to the send
 * screen. A locked side drawer shows the user profile, which is refreshed when the drawer opens
 * and on a true Boolean EventBus event. An order dialog is filled from a detail request.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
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
import com.google.gson.Gson;
import com.lzy.ninegrid.NineGridView;
import com.talvifen.R;
import com.talvifen.adapter.MyAdapter;
import com.talvifen.app.App;
import com.talvifen.bean.AddMarkers;
import com.talvifen.bean.FindPopResult;
import com.talvifen.bean.OrderDetailBean;
import com.talvifen.bean.ProxyLocation;
import com.talvifen.bean.Result;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.ScannerPayPopupWindow;
import com.talvifen.enity.ComplainEntity;
import com.talvifen.enity.NoticeEntity;
import com.talvifen.enity.ScoreEntity;
import com.talvifen.iviews.IUserInformationView;
import com.talvifen.presenter.MainPresenter;
import com.talvifen.presenter.UserInformationPresenter;
import com.talvifen.service.UpdateUserLatLngService;
import com.talvifen.utils.AppManager;
import com.talvifen.utils.DownLoadAsyncTask;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.talvifen.views.fragment.DriveRouteFragment;
import com.talvifen.widget.MarqueeTextView2;
import com.talvifen.widget.UPMarqueeView;
import com.talvifen.widget.radar.CircleImageView;
import com.yixia.camera.util.StringUtils;
import com.zhy.changeskin.SkinManager;
import com.zhy.http.okhttp.OkHttpUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main 界面
 */
public class MainActivity extends BaseAppCompatActivity implements View.OnClickListener,
        AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener,
        IUserInformationView , RouteSearch.OnRouteSearchListener{
    /**
     * Screen width and height in pixels, read once in initViews and used to stretch the drawer
     * menu to the full screen.
     */
    private int windowsWight;
    private int windowsHeight;
    private DrawerLayout mDrawerLayout;
    private ImageView ivUserhead;
    private TextView tvAccountName;
    private TextView tvAge;
    private ImageView ivSex;
    private MapView mapView;
    private AMap map;//地图实例
    /**
     * Created anew by each showPop call; closePop dismisses whichever instance was created last.
     */
    PopupWindow popupWindow;
    private View popView;
    private MarqueeTextView2 moreView;
    private UserInformationPresenter mMUserInformationPresenter;
    @Bind(R.id.im_sport_drawble)
    ViewPager mViewPager;
    @Bind(R.id.ci_banner)
    CircleIndicator ci_banner;
    @Bind(R.id.sport_ck)
    CheckBox mCheckBox;
    @Bind(R.id.sport_delete)
    ImageView mBack;
    @Bind(R.id.btn_personcenter)
    Button btnPersoncenter; //个人中心Button
    @Bind(R.id.btn_grasingle)
    Button btnGrasingle;//抢单Button
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Bind(R.id.frame_content)
    FrameLayout frameContent;
    @Bind(R.id.sport_text)
    TextView sportText;
    @Bind(R.id.start_layout)
    LinearLayout start_layout;//起点位置布局
    @Bind(R.id.end_layout)
    LinearLayout end_layout;//终点位置布局
    @Bind(R.id.ontheway_see_face)
    Button ontheway_see_face;
    @Bind(R.id.ontheway_startText)
    TextView ontheway_startText;//起点地址
    @Bind(R.id.ontheway_endText)
    TextView ontheway_endText;//终点地址
    @Bind(R.id.ontheway_go_way_btn)
    Button ontheway_go_way_btn;//发起顺路
    @Bind(R.id.circleView)
    CircleImageView circleView;
    @Bind(R.id.restoration_img)
    ImageView restoration_img;
    @Bind(R.id.rl_sport)
    RelativeLayout mRlSport;
    /**
     * Latest successful location fix. onResume reloads markers only while it is non-null, and the
     * order detail request and route dialog send its coordinates.
     */
    private LatLng mPoint;
    @Bind(R.id.lly_mine_store)
    LinearLayout llyMineStore;
    @Bind(R.id.lly_mine_wallet)
    LinearLayout llyMineWallet;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.iv_personal_page)
    ImageView ivPersonalPage;
    @Bind(R.id.iv_my_friend)
    ImageView ivMyFriend;
    @Bind(R.id.tv_qianbao)
    TextView tvQianbao;
    @Bind(R.id.tv_jifen)
    TextView tvJifen;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Static, so it survives a recreated activity. A first back press sets it and mHandler clears
     * it 2000 ms later, which gives the double-press-to-exit window.
     */
    private static boolean isExit = false;
    private TextView tvMoney;
    private TextView tvStore;
    private TextView textView;
    @Bind(R.id.view_flipper)
    //公告走马灯
            UPMarqueeView viewFlipper;
    @Bind(R.id.ll_creat)
    //信用积分布局
            RelativeLayout relativeLayout;
    @Bind(R.id.ratingbar)
    //5星级评级
            RatingBar rattngbar;
    @Bind(R.id.tv_fexplain)
    TextView tvFexplain;
    @Bind(R.id.tv_sexplain)
    TextView tvSexplain;
    @Bind(R.id.linearlayout_explain)
    LinearLayout linearlayoutExplain;
    @Bind(R.id.restoration_jqr)
    ImageView restorationJqr;
    /*设置绘制图片绑定*/
    private MyAdapter bitmapAdapter;
    private String[] urls;
    private DownLoadAsyncTask task;
    /**
     * Only this route type makes searchRouteResult issue a query.
     */
    private final int ROUTE_TYPE_DRIVE = 2;

    /**
     * Camera position from the last onCameraChangeFinish. The start row sends its target in
     * preference to the raw location fix.
     */
    private CameraPosition mCameraPosition;
    private LatLonPoint mpoint;
    MainPresenter mainPresenter;
    private AlertDialog deleteSkillDialog;
    private Button btnOK;
    private String mAddress;
    /**
     * Same value as Activity.RESULT_OK, so comparisons against it behave like the framework
     * constant.
     */
    public static final int RESULT_OK = -1;
    /**
     * Request code for IndentActivity; a RESULT_OK answer opens the share dialog.
     */
    public static final int REQUEST_SHARE = 301;
    /**
     * Radius sent as the size parameter of the order query. The first fix sets it to 10000, and
     * each camera stop after the first recomputes it from the projection.
     */
    private int size;
    /**
     * Point the restore button recenters on; it follows every successful fix, not only the first
     * one.
     */
    private LatLng locatedPoint;
    private ProxyLocation locatedInfo;
    private GeocodeSearch geocodeSearch;
    private Marker marker;
    /**
     * Departure and arrival addresses for a new send. The departure is set both by the picker
     * result (request 100) and by every reverse-geocode after a camera stop, so whichever of the
     * two arrives last wins.
     */
    ProxyLocation depProxyLocation;
    ProxyLocation arriveProxyLocation;
    /**
     * Limits the centering, radius reset, stored coordinates and first marker load to the first
     * successful fix.
     */
    private boolean firstLocated = false;
    private RouteSearch routeSearch;
    /**
     * False until the first onCameraChangeFinish, which only sets it. This keeps the camera move
     * made by initMap and first centering from starting a geocode and a marker load.
     */
    private boolean enableSearch = false;
    /**
     * Sender (fj) and receiver (sj) name and phone as returned by the pickers. They are passed
     * back to the pickers for prefill and forwarded to the send screen; they stay null until a
     * picker returns.
     */
    private String fjName = null;
    private String fjPhone = null;
    private String sjName = null;
    private String sjPhone = null;
    private Bundle savedInstanceState;

    /**
     * Order start and end points, set from the order detail response and read by searchRouteResult
     * and the route dialog.
     */
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    /**
     * A request code of 0. onActivityResult's switch treats any result with data under this code
     * as a scan result.
     */
    private final int SCANNER_PAY_REQUEST = 0;
    private ScannerPayPopupWindow scannerPayPopupWindow;
    /**
     * Handles both buttons of the scan-pay popup: pay waits for a scan result under
     * SCANNER_PAY_REQUEST, and receive opens the QR code screen. The popup is dismissed after any
     * click, including ids not listed.
     */
    private View.OnClickListener ScannerPayItemOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pay:
                    startActivityForResult(new Intent(MainActivity.this, ScannerPayActivity.class), SCANNER_PAY_REQUEST);
                    break;
                case R.id.btn_receive:
                    startActivity(new Intent(MainActivity.this, ReceiveCashQRCodeActivity.class));
                    break;
                default:
                    break;
            }
            scannerPayPopupWindow.dismiss();
        }
    };

    /* 用于声明定位选项实例对象 */
    private AMapLocationClientOption mLocationOption = null;

    /**
     * The presenter is created first because the callbacks below start the background location
     * upload service (doPost) or stop it (stop) depending on the delivery order check. The launch
     * intent's raw flag value is compared to exactly 404 and to exactly 188, so an intent with any
     * other flag bits set matches neither branch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainPresenter = new MainPresenter(this);
        SkinManager.getInstance().register(this);
        mainPresenter.checkDeliverOrder(new MainPresenter.UpdateUserLatlngCallBack() {
            @Override
            public void doPost() {
                UpdateUserLatLngService.start(MainActivity.this);
            }

            @Override
            public void stop() {
                UpdateUserLatLngService.stop(MainActivity.this);
            }
        });
        Intent intent = getIntent();
        int flags = intent.getFlags();
        if (flags == 404) {
            String phone = intent.getStringExtra("phone");
            String msg = intent.getStringExtra("msg");
            showNoLogin(phone, msg);
        }
        if (flags == 188) {
            iSFirstDelivery();
        }
    }

    /**
     * 请求接口 = 判断是否首次发送顺路信息
     **/
    private void iSFirstDelivery() {
        // Posts the stored user id and parses the reply with Gson on the network callback's parse
        // step. Failures are ignored, so the screen state never depends on this request.
        String uid = PrefUtils.getString(MainActivity.this, "user_id", "");
        OkHttpUtils.post().url("http://api.courier.example/courier-app/incidentallyOrder/isFirstSendOrder.shtml").addParams("userId", uid).build().execute(new com.zhy.http.okhttp.callback.Callback<ComplainEntity>() {
            @Override
            public ComplainEntity parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();
                Gson gson = new Gson();
                ComplainEntity complainEntity = gson.fromJson(string, ComplainEntity.class);
                return complainEntity;
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(ComplainEntity response) {
                if (response.getCode() == 1) {
                    if (response.getData().getStatus() == 1) {
                    }
                    if (response.getData().getStatus() == 2) {
                    }
                }
            }
        });

    }

    /**
     * Builds a full-screen notice from the launching intent's phone and message. Tapping the phone
     * text dials it. Both buttons read the same label, but the cancel-id button dismisses, opens
     * LoginActivity and finishes this screen, while the confirm-id button only dismisses.
     */
    private void showNoLogin(final String phone, String msg) {
        deleteSkillDialog = new AlertDialog.Builder(this, R.style.DialogStyle)
                .create();
        // The dialog is shown before its window content is replaced, so the custom layout
        // overrides the content AlertDialog installs on first show. findViewById calls only work
        // after setContentView.
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.nologin_alertdialog);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        final View rootView = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView phonetxt = (TextView) window.findViewById(R.id.phone);
        phonetxt.setText(phone);
        phonetxt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Utils.Call(MainActivity.this, phone);
            }
        });
        TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
        message.setText(msg);
        cancel.setText("确定");
        confirm.setText("确定");
        cancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }

        });
        confirm.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    /**
     * Needs mapView.onCreate to have run, which initViews does first. The map's own location layer
     * draws the position with a transparent accuracy circle, and the camera starts at zoom 16. The
     * routeSearch created here is required by searchRouteResult, whose results come back to this
     * activity.
     */
    private void initMap() {
        if (map == null) {
            map = mapView.getMap();
        }
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setScaleControlsEnabled(true);
        map.setOnCameraChangeListener(this);// 对amap添加移动地图事件监听器
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.weizhi1));
        myLocationStyle.myLocationType(6);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.showMyLocation(true);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        CameraUpdate update = CameraUpdateFactory.zoomTo(16);//布局放大级别
        map.moveCamera(update);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setLogoPosition(3);
        map.getUiSettings().setLogoPosition(2);
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
    }

    /**
     * Last successful location fix. onStart uses its address to refill an empty start text, and
     * the start row falls back to its coordinates when no camera position exists.
     */
    AMapLocation mLocation = null;

    /**
     * Requests a single fix with address data; the result arrives in onLocationChanged. The start
     * text shows a locating message until the fix or a geocode result replaces it.
     */
    private void startLocation() {
        ontheway_startText.setText(R.string.main_locating);
        // 启动定位
        locationClient = new AMapLocationClient(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        locationClient.setLocationListener(this);
        //设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Created in startLocation and released in onDestroy, so onDestroy relies on startLocation
     * having run.
     */
    private AMapLocationClient locationClient;

    /**
     * Layout inflated by the base activity; the fields bound by the view binder must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ontheway_fragment;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    /**
     * Stretches the drawer's menu view to the full screen size measured here. MapView must receive
     * onCreate before initMap asks it for the map, and location starts only after the map exists.
     * The drawer is locked closed, so only openDrawer calls (the person-center button) can show
     * it. The EventBus registration here is undone in onDestroy.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        NineGridView.setImageLoader(new UniversalImageLoader());
        DisplayMetrics metric = new DisplayMetrics();
        AppManager.getAppManager().addActivity(this);
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        windowsWight = metric.widthPixels; // 宽
        windowsHeight = metric.heightPixels; // 高
        View leftMenu = findViewById(R.id.relative_drawlayout);
        ViewGroup.LayoutParams leftParams = leftMenu.getLayoutParams();
        leftParams.height = windowsHeight;
        leftParams.width = windowsWight;
        leftMenu.setLayoutParams(leftParams);
        mapView = $(R.id.ontheway_map);
        mapView.onCreate(savedInstanceState);
        initMap();
        startLocation();

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        findViewById(R.id.rly_share).setOnClickListener(this);
        findViewById(R.id.rly_my_certain).setOnClickListener(this);
        findViewById(R.id.rly_my_friend).setOnClickListener(this);
        findViewById(R.id.rly_personal_page).setOnClickListener(this);
        findViewById(R.id.rly_setting).setOnClickListener(this);
        findViewById(R.id.rly_my_indent).setOnClickListener(this);
        findViewById(R.id.img_drawer_message).setOnClickListener(this);
        findViewById(R.id.lly_mine_store).setOnClickListener(this);
        findViewById(R.id.lly_mine_wallet).setOnClickListener(this);
        findViewById(R.id.rly_my_server).setOnClickListener(this);
        findViewById(R.id.rly_my_album).setOnClickListener(this);
        findViewById(R.id.rly_my_pay).setOnClickListener(this);
        findViewById(R.id.img_drawer_back).setOnClickListener(this);
        findViewById(R.id.rl_shop).setOnClickListener(this);
        ivUserhead = (ImageView) findViewById(R.id.circleView);
        ivSex = (ImageView) findViewById(R.id.iv_sex);
        tvAge = (TextView) findViewById(R.id.tv_age);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvAccountName = (TextView) findViewById(R.id.tv_account_name);
        tvStore = (TextView) findViewById(R.id.tv_store);
        ivUserhead.setOnClickListener(this);
        EventBus.getDefault().register(this);
        initdatass();
    }

    /**
     * Inflates one marquee view per string, in input order, and returns an empty list for empty
     * input. moreView is overwritten on each pass, so afterwards it refers only to the last view.
     */
    private List<MarqueeTextView2> setView(List<String> datas) {
        List<MarqueeTextView2> views = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            moreView = (MarqueeTextView2) LayoutInflater.from(this).inflate(R.layout.view_flipper, null);
            moreView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                }
            });
            moreView.setText(datas.get(i).toString());
            views.add(moreView);
        }
        return views;
    }

    /**
     * 首页走马灯
     */
    private void initdatass() {
        // Loads the notice list for the marquee. A null or empty data list leaves the marquee
        // untouched. Otherwise each content string gets a trailing space and becomes one marquee
        // view. Network errors are ignored.
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/affiche//getAffiches.shtml")
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback<NoticeEntity>() {
                    @Override
                    public NoticeEntity parseNetworkResponse(Response response) throws Exception {
                        String string = response.body().string();
                        Gson gson = new Gson();
                        NoticeEntity noticeEntity = gson.fromJson(string, NoticeEntity.class);
                        return noticeEntity;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(final NoticeEntity response) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final List<NoticeEntity.DataBean> responseDatas = response.getData();
                                if (responseDatas == null || responseDatas.size() == 0) {
                                    return;
                                }
                                List<String> datas = new ArrayList<>();
                                for (int i = 0; i < responseDatas.size(); i++) {
                                    datas.add(responseDatas.get(i).getContent()
                                            + " ");
                                }
                                viewFlipper.setViews(setView(datas));
                            }
                        });
                    }
                });
    }

    /**
     * Shared parser for the score request; subclasses supply only onError and onResponse.
     */
    abstract class FindOrderCallBack extends com.zhy.http.okhttp.callback.Callback<ScoreEntity> {
        @Override
        public ScoreEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            ScoreEntity result = new Gson().fromJson(json, ScoreEntity.class);
            return result;
        }
    }

    /**
     * Fetches the user's score and stores it in preferences only when code is 1 and data is
     * present. Level is stored under "userscore", the key findUserSuccess reads for the drawer
     * rating, and score is stored under "userscorelevel".
     */
    private void initCretid() {
        OkHttpUtils.post()
                .url("https://api.courier.example/courier-app/user/getScoreByUserId.shtml")
                .addParams("userId", getUserId_2() + "")
                .build()
                .execute(new FindOrderCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(ScoreEntity response) {
                        if (response.getCode() == 1) {
                            if (response.getData() != null) {
                                PrefUtils.setString(getApplicationContext(), "userscore", response.getData().getLevel() + "");
                                PrefUtils.setString(getApplicationContext(), "userscorelevel", response.getData().getScore() + "");
                            }
                        }
                    }
                });
    }

    /**
     * 事件总线：收到事件后刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainEventBus(Boolean flag) {
        // Any Boolean posted to the default bus reaches this method on the main thread. Only true
        // refreshes the profile, and nothing happens before initData has created the presenter.
        if (flag && mMUserInformationPresenter != null) {
            mMUserInformationPresenter.findUserEX(this);
        }
    }

    /**
     * Null until initMap has run.
     */
    public AMap getMap() {
        return map;
    }

    /**
     * restorationJqr toggles the explanation panel between visible and invisible. Each explanation
     * link opens its help page and also hides the banner and the panel. The checkbox stores the
     * current date as an eight-digit yyyyMMdd int under "selectHour" when checked, and clears that
     * key when unchecked.
     */
    @Override
    protected void initListeners() {
        restorationJqr.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearlayoutExplain.getVisibility()==View.VISIBLE){
                    linearlayoutExplain.setVisibility(View.INVISIBLE);
                }else {
                    linearlayoutExplain.setVisibility(View.VISIBLE);
                }
            }
        });
        tvFexplain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFExplain("http://api.courier.example/courier-app/html/shunlu/helpByF.html");
                mRlSport.setVisibility(View.GONE);
                linearlayoutExplain.setVisibility(View.INVISIBLE);
            }
        });
        tvSexplain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showFExplain("http://api.courier.example/courier-app/html/shunlu/helpByS.html");
                mRlSport.setVisibility(View.GONE);
                linearlayoutExplain.setVisibility(View.INVISIBLE);
            }
        });
        btnGrasingle.setOnClickListener(this);
        ontheway_see_face.setOnClickListener(this);
        start_layout.setOnClickListener(this);
        end_layout.setOnClickListener(this);
        ontheway_go_way_btn.setOnClickListener(this);
        restoration_img.setOnClickListener(this);
        btnPersoncenter.setOnClickListener(this);
        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CreditScoreActivity.class);
                startActivity(intent);
            }
        });

        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    SimpleDateFormat sDateFormat=new SimpleDateFormat("yyyyMMdd");
                    String date=sDateFormat.format(new Date());
                    PrefUtils.setIntEX(MainActivity.this,"selectHour", Integer.valueOf(date));
                }else {
                    PrefUtils.cleanIntEX(MainActivity.this,"selectHour");
                }
            }
        });
        // Recycles every downloaded banner bitmap before hiding the banner, so the adapter's pages
        // must not be shown again after this. It also clears App.showPopup.
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmapAdapter != null) {
                    List<Bitmap> bitmaps = bitmapAdapter.getBitmaps();
                    for (Bitmap bitmap : bitmaps) {
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                }
                mRlSport.setVisibility(View.GONE);
                App.showPopup = false;
            }
        });
        // Opening the drawer refetches the profile, so the drawer shows fresh data each time; the
        // result arrives in findUserSuccess.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (mMUserInformationPresenter != null) {
                    mMUserInformationPresenter.findUserEX(MainActivity.this);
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

    /**
     * Shows the given URL in a dialog WebView with JavaScript on and caching off, so each open
     * reloads the page. The close image only dismisses the dialog.
     */
    private void showFExplain(String webview) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.fexplain_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        WebView webView = (WebView) layout.findViewById(R.id.webview_f);
        ImageView imageView = (ImageView) layout.findViewById(R.id.img_gb);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(webview);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Requests the credit score, then opens the chat client under the stored user id, with "0"
        // when none is stored. If that succeeds, it lists conversations from cache first and falls
        // back to the network, and records each conversation id in the local rooms table. Last,
        // the user presenter is created, attached and asked for the profile. It is the only place
        // the presenter is set, so drawer and EventBus refreshes do nothing until this has run.
        if (App.showPopup) {
        }
        initCretid();
        ChatManager.getInstance().openClient(this, PrefUtils.getString(this, "user_id", "0"), new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                if (filterException(e)) {
                    AVIMConversationQuery query = avimClient.getQuery();
                    query.setQueryPolicy(AVQuery.CachePolicy.CACHE_ELSE_NETWORK);
                    query.findInBackground(new AVIMConversationQueryCallback() {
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
        mMUserInformationPresenter = new com.talvifen.presenter.UserInformationPresenter(MainActivity.this);
        mMUserInformationPresenter.attachView(this);
        mMUserInformationPresenter.findUserEX(this);
    }

    /**
     * MapView needs its lifecycle calls forwarded. Markers are reloaded with the last radius and
     * the first-fix point, not the current camera center.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (mPoint != null)
            addMarkers(size, mPoint.longitude, mPoint.latitude);
    }

    /**
     * Refills the start text from the cached fix only when it is empty, then asks the presenter to
     * check for an app update.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mLocation != null && TextUtils.isEmpty(ontheway_startText.getText().toString())) {
            ontheway_startText.setText(mLocation.getAddress());
        }
        mainPresenter.checkUpdate();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Forwards destroy to the map, clears bound views, leaves the bus, and stops and releases the
     * location client. The unregister calls pair with the registrations in onCreate and initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        locationClient.unRegisterLocationListener(this);
        locationClient.stopLocation();
        locationClient.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    private void initAdvertisement() {
    }

    /**
     * Hides the banner, then loads popup images. Only a response with code 0, data present and
     * show equal to 0 collects the image URLs in response order, downloads them and, on success,
     * shows them in the pager with the indicator attached. Errors and other responses leave the
     * banner hidden.
     */
    private void findPop() {
        mRlSport.setVisibility(View.GONE);
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/Popup/findPopup")
                .build()
                .execute(new FindPOPCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(FindPopResult response) {
                        if (response.code == 0 && response.data != null) {//成功的
                            if (response.data.show == 0) {//显示图片的
                                // 图片路径
                                urls = new String[response.data.selectPopup.size()];
                                for (int i = 0; i < response.data.selectPopup.size(); i++) {
                                    urls[i] = response.data.selectPopup.get(i).url;
                                }

                                task.setmUrl(urls);
                                task.setLoadListener(new DownLoadAsyncTask.LoadListener() {
                                    @Override
                                    public void success(List<Bitmap> mUrl) {//mUrl是下载得到的图片集合
                                        bitmapAdapter = new MyAdapter(mUrl);
                                        if (mViewPager != null) {
                                            mViewPager.setAdapter(bitmapAdapter);
                                            ci_banner.setViewPager(mViewPager);
                                            mRlSport.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                                task.execute();

                            }
                        }
                    }
                });
    }

    /**
     * Shared parser for the popup request; it also logs the raw JSON before parsing.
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

    /**
     * Handles three request codes when the result is RESULT_OK: 100 sets the departure and sender
     * details, 200 sets the arrival and receiver details, and REQUEST_SHARE opens the share
     * dialog. Separately, any result with data goes through the switch, and only
     * SCANNER_PAY_REQUEST is acted on there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ProxyLocation info = (ProxyLocation) data.getSerializableExtra("locationinfo");
            String fname = data.getStringExtra("name");
            fjName = fname;
            String fphone = data.getStringExtra("phone");
            fjPhone = fphone;
            ontheway_startText.setText(info.getAddress());
            depProxyLocation = info;

        }
        // A null location from the receiver picker leaves all arrival state unchanged. The go
        // button becomes visible only once an arrival is chosen.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            ProxyLocation info = (ProxyLocation) data.getSerializableExtra("locationinfo");
            if (info != null) {
                String sname = data.getStringExtra("name");
                String sphone = data.getStringExtra("phone");
                sjName = sname;
                sjPhone = sphone;
                ontheway_go_way_btn.setVisibility(View.VISIBLE);
                ontheway_endText.setText(info.getAddress());
                arriveProxyLocation = info;
            }
        }
        if (requestCode == REQUEST_SHARE && resultCode == RESULT_OK) {
            L.i("openShareWindow");
            openShareWindow();
        }
        /**---------------------------------------------------------扫一扫在MainActivity接受回调信息---------------------------------------------------------------*/
        if (data != null) {
            switch (requestCode) {
                case SCANNER_PAY_REQUEST:
                    // Scan results containing "pay" carry the payee id after the first '=', so
                    // "pay=42" yields "42". A scan of the user's own id is refused with a toast;
                    // anything without "pay" is reported as an invalid code.
                    String result = data.getStringExtra("result");
                    if (result.contains("pay")) {
                        int i = result.indexOf("=");
                        String uId = result.substring(i + 1);
                        if (TextUtils.equals(uId, getUserId_2())) {
                            toast(R.string.main_locating_pay_self);
                            return;
                        }
                        Intent intent = new Intent(this, PaymentActivity.class);
                        intent.putExtra("receiveUId", uId);
                        startActivity(intent);
                    } else {
                        toast(R.string.face_to_error_qr_code);
                    }
                    break;
                default:
                    break;
            }
            L.e("onActivityResult " + "   requestCode  " + requestCode);
        }
    }

    /**
     * Safe to call when no popup has been created or it is already hidden.
     */
    public void closePop() {
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Image loader for NineGridView backed by Glide, caching both source and resized images on
     * disk and showing a placeholder while loading. getCacheImage returns null, so no cached
     * bitmap is offered to the grid.
     */
    private class UniversalImageLoader implements NineGridView.ImageLoader {

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                    .placeholder(R.drawable.zhanweitu)
                    .dontAnimate()
                    .into(imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    }

    /**
     * Single dispatcher for the bound buttons, the drawer rows and the popup items. The start row
     * sends the camera center, falling back to the location fix and then to no coordinates, plus
     * the current sender details and address. Results of the start and end rows return under
     * request codes 100 and 200 to onActivityResult. Drawer rows mostly open their screens
     * directly. Popup items also dismiss the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.restoration_img:
                changeCenter(locatedPoint);
                break;
            case R.id.start_layout:
                Intent intent3 = new Intent(this, DeliveryAreaActivity.class);
                if (mCameraPosition != null) {
                    intent3.putExtra("lat", mCameraPosition.target.latitude);
                    intent3.putExtra("lon", mCameraPosition.target.longitude);
                } else if (mLocation != null) {
                    intent3.putExtra("lat", mLocation.getLatitude());
                    intent3.putExtra("lon", mLocation.getLongitude());
                }
                intent3.putExtra("fname", fjName);
                intent3.putExtra("fphone", fjPhone);
                intent3.putExtra("address", mAddress);
                startActivityForResult(intent3, 100);
                break;
            case R.id.end_layout:
                Intent intent4 = new Intent(this, PickupareaActivity.class);
                if (arriveProxyLocation != null) {
                    intent4.putExtra("arriveaddress", arriveProxyLocation.getAddress());
                }
                intent4.putExtra("arrivesname", sjName);
                intent4.putExtra("arrivesphone", sjPhone);
                startActivityForResult(intent4, 200);
                break;
            case R.id.ontheway_go_way_btn:  //处理数据
                Intent intent1 = new Intent(this, SendExpressActivity.class);
                intent1.putExtra("depProxyLocation", depProxyLocation);
                intent1.putExtra("arriveProxyLocation", arriveProxyLocation);
                intent1.putExtra("sname", sjName);
                intent1.putExtra("sphone", sjPhone);
                intent1.putExtra("fphone", fjPhone);
                intent1.putExtra("fname", fjName);
                startActivity(intent1);
                break;

            case R.id.ontheway_see_face:
                Intent intent = new Intent(this, FaceToFaceActivity.class);
                startActivity(intent);
                break;

            case R.id.btn_personcenter://启动抽屉
                mDrawerLayout.openDrawer(Gravity.LEFT);
                break;

            case R.id.btn_grasingle://点击抢单
                Intent intentr = new Intent(this, RushorderActivity.class);
                startActivity(intentr);
                break;

            //抽屉点击事件
            case R.id.circleView:
                startActivity(new Intent(this, PersonalInformationActivity.class));
                break;

            case R.id.lly_mine_wallet://钱包
                startActivity(new Intent(this, MineWalletActivity.class));
                break;
            case R.id.lly_mine_store://商城积分
                startActivity(new Intent(this, MineStorePointActivity.class));
                break;
            case R.id.rly_share://我的送货
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.rly_my_indent://我的订单
                startActivity(new Intent(this, MyIndentActivity.class));
                break;
            case R.id.rly_personal_page://个人名片
                startActivity(new Intent(this, PersonalHomepageActivity.class));
                break;
            case R.id.rly_my_friend://我的关注
                startActivity(new Intent(this, MineCollectionActivity.class));
                break;
            case R.id.rly_my_certain: //我的顺路
                startActivity(new Intent(this, RightWayActivity.class));
                break;
            case R.id.rly_my_server: //我的技能
                startActivity(new Intent(this, MySkillActivity.class));
                break;
            case R.id.rly_my_album: //我的相册
                startActivity(new Intent(this, MineGalleryActivity.class));
                break;
            case R.id.rly_my_pay://扫一扫
                scannerPayPopupWindow = new ScannerPayPopupWindow(this, ScannerPayItemOnClick);
                scannerPayPopupWindow.showAtLocation((View) $(R.id.drawer_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_shop://积分商城
                startActivity(new Intent(this, ShoppingActivity.class));
                break;
            case R.id.rly_setting: //设置
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.img_drawer_back: //返回键
                mDrawerLayout.closeDrawer(Gravity.LEFT);
                break;
            case R.id.ontheway_rob://抢单
                closePop();
                startActivity(new Intent(this, OntheWayIndentActivity.class));
                break;
            case R.id.ontheway_indent://发起顺路
                startActivityForResult(new Intent(this, IndentActivity.class), REQUEST_SHARE);
                closePop();
                break;
            case R.id.ontheway_evaluate://顺路评价
                startActivity(new Intent(this, IndentCommentActivity.class));
                closePop();
                break;
            case R.id.ontheway_msg://消息
                Intent intent2 = new Intent(this, MessageActivity.class);
                startActivity(intent2);
                closePop();
                break;
            case R.id.ontheway_recommend:
                startActivity(new Intent(this, RecommendActivity.class));//邀请好友
                closePop();
                break;
            default:
                break;
        }
    }

    /**
     * 定位回调，首次定位时改变中心位置
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes with an error code are ignored. Every successful fix refreshes mPoint, mLocation
        // and locatedPoint. Only the first one centers the map, sets the radius to 10000, stores
        // the coordinates under both key pairs, loads markers and records the address.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        mPoint = new LatLng(location.getLatitude(), location.getLongitude());
        mLocation = location;
        locatedPoint = mPoint;
        if (!firstLocated) {
            firstLocated = true;
            changeCenter(mPoint);
            size = 10000;
            ontheway_startText.setText(location.getAddress());
            PrefUtils.setString(this, "user_lng", String.valueOf(location.getLongitude()));
            PrefUtils.setString(this, "user_lat", String.valueOf(location.getLatitude()));
            PrefUtils.setString(this, "Log", String.valueOf(location.getLongitude()));
            PrefUtils.setString(this, "Lat", String.valueOf(location.getLatitude()));
            addMarkers(size, location.getLongitude(), location.getLatitude());
            mAddress = location.getAddress();
        }
    }

    /**
     * Posts the user id, radius and point, and hands the raw JSON string, without parsing, to the
     * presenter, which draws markers on the map. Empty responses and network errors change
     * nothing.
     */
    private void addMarkers(int i, double longitude, double latitude) {
        OkHttpUtils.post().url("http://api.courier.example/courier-app/incidentallyOrder/getValidExpressOrdersByQuery.shtml")
                .addParams("userId", getUserId_2())
                .addParams("size", String.valueOf(i))
                .addParams("longitude", String.valueOf(longitude))
                .addParams("latitude", String.valueOf(latitude))
                .build().execute(new com.zhy.http.okhttp.callback.Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response) throws Exception {
                String json = response.body().string();
                return json;
            }

            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                if (!StringUtils.isEmpty(response) && mainPresenter != null) {
                    mainPresenter.showMarkers(response, map);
                }
            }
        });
    }

    /**
     * Flattens arbitrarily nested arrays depth first. For [obj1, [obj2, obj3]] it returns three
     * beans in that order. Elements that are neither objects nor arrays are skipped, and an
     * element that throws JSONException is logged and skipped while the rest continue.
     */
    private List<AddMarkers.DataBean> parseArray(JSONArray data) {
        ArrayList<AddMarkers.DataBean> dataArrays = new ArrayList<AddMarkers.DataBean>();
        Gson gson = new Gson();
        for (int i = 0; i < data.length(); i++) {
            try {
                Object object = data.get(i);
                if (object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    AddMarkers.DataBean dataBean = gson.fromJson(jsonObject.toString(), AddMarkers.DataBean.class);
                    dataArrays.add(dataBean);
                } else if (object instanceof JSONArray) {
                    dataArrays.addAll(parseArray((JSONArray) object));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return dataArrays;
    }

    /**
     * Moves without animation and keeps the current zoom; a null point, such as before the first
     * fix, is ignored.
     */
    private void changeCenter(LatLng latLng) {
        if (latLng != null) {
            CameraUpdate update = CameraUpdateFactory.changeLatLng(latLng);
            map.moveCamera(update);
        }
    }

    /* 根据经纬度获取位置信息*/
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

        // Fires repeatedly while the camera moves, but only creates the geocoder once. The
        // listener set here fills the start text, and onCameraChangeFinish later replaces it with
        // this activity.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    if (result.getRegeocodeAddress().getFormatAddress() != null) {
                        ontheway_startText.setText(result.getRegeocodeAddress().getFormatAddress());
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {

                }
            });
        }
    }

    /**
     * The first call only sets enableSearch. Each later call derives the radius as the distance
     * from the center to the screen point at twice the center's coordinates: a center at (540,
     * 960) measures to (1080, 1920), the bottom-right corner of a 1080 by 1920 view. It then
     * starts a 200 m reverse geocode, shows the locating text until the result arrives, starts a
     * 1000 m POI search and reloads markers around the new center.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        L.i("WD", "onCameraChangeFinish" + cameraPosition.toString());

        mCameraPosition = cameraPosition;
        if (!enableSearch) {
            enableSearch = true;
        } else {
            LatLng centerLatLng = map.getCameraPosition().target;
            Projection projection = map.getProjection();
            Point center = projection.toScreenLocation(centerLatLng);
            Point right = new Point(center.x + center.x, center.y + center.y);
            LatLng rightLatlng = projection.fromScreenLocation(right);
            size = (int) AMapUtils.calculateLineDistance(centerLatLng, rightLatlng);
            if (geocodeSearch == null) {
                geocodeSearch = new GeocodeSearch(this);
            }
            geocodeSearch.setOnGeocodeSearchListener(this);
            LatLonPoint point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);

            double la = cameraPosition.target.latitude;
            double longit = cameraPosition.target.longitude;
            BigDecimal b = new BigDecimal(la);
            BigDecimal c = new BigDecimal(longit);
            // Rounds half-up to 10 decimal places; the rounded point goes only into mpoint, while
            // the queries use the unrounded point.
            double latitude = b.setScale(10, BigDecimal.ROUND_HALF_UP).doubleValue();
            double lon = c.setScale(10, BigDecimal.ROUND_HALF_UP).doubleValue();

            mpoint = new LatLonPoint(latitude, lon);

            RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            geocodeSearch.getFromLocationAsyn(query);
            ontheway_startText.setText(R.string.main_locating);
            PoiSearch.Query poiQuery = new PoiSearch.Query("", "", "");

            poiQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
            poiQuery.setPageNum(0);// 设置查第一页
            PoiSearch poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setBound(new PoiSearch.SearchBound(point, 1000));
            poiSearch.searchPOIAsyn();
            addMarkers(size, cameraPosition.target.longitude, cameraPosition.target.latitude);
        }
    }

    /**
     * Turns the geocoded center into the departure location, labeled with the located-address
     * string. It overwrites any departure chosen in the picker, so moving the map after picking a
     * start replaces it. A null result or address is ignored.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        L.i("WD", "onRegeocodeSearched:" + result.getRegeocodeAddress().getFormatAddress());
        ProxyLocation info = new ProxyLocation();
        String address = result.getRegeocodeAddress().getFormatAddress(); //获取到的地址
        info.setName(getString(R.string.find_near_business_locate));// 标识，表明地址是定位获得的地址
        info.setAddress(address);
        info.setLat(result.getRegeocodeQuery().getPoint().getLatitude());
        info.setLng(result.getRegeocodeQuery().getPoint().getLongitude());
        ontheway_startText.setText(info.getAddress());
        mAddress = info.getAddress();
        depProxyLocation = info;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    /**
     * Public entry point that forwards to showdialogOrderDetail unchanged.
     */
    public void showdialogOrder(String integer, Double doubles, final MainPresenter.MarkInfo markInfo) {
        showdialogOrderDetail(integer, doubles, markInfo);
    }

    /**
     * 查询订单详情，然后展现接单页面
     *
     * @param integer  订单号id
     * @param doubles  未使用
     * @param markInfo 地图上显示的货、物信息
     */
    private void showdialogOrderDetail(final String integer, Double doubles, final MainPresenter.MarkInfo markInfo) {
        // Shows the dialog at once and fills it when the detail reply arrives, so fields keep
        // their layout defaults until then. The request sends mPoint, so a location fix must exist
        // before this is called. The one-element array lets the callbacks and the route button
        // share the loaded detail. A code other than 1 dismisses the dialog with a toast. The
        // accept button dismisses the dialog and passes the order id to the presenter, and the
        // route button opens the driving-route dialog from start to end.
        LayoutInflater inflater = LayoutInflater.from(this);
        final RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.alert_dialog_order, null);
        final Dialog dialog = new android.app.AlertDialog.Builder(this).create();

        final OrderDetailBean[] detailBean = new OrderDetailBean[]{new OrderDetailBean()};
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(layout);
        SkinManager.getInstance().injectSkin(layout);
        final ImageView phone = (ImageView) layout.findViewById(R.id.img_phone);
        final TextView payTime = (TextView) layout.findViewById(R.id.tv_paytime);
        final ImageView baoguo = (ImageView) layout.findViewById(R.id.img_baoguo);
        final ImageView close = (ImageView) layout.findViewById(R.id.img_dialog_gb);
        final ImageView userIcon = (ImageView) layout.findViewById(R.id.img_dialog_usericon);
        final TextView userName = (TextView) layout.findViewById(R.id.tv_user_dialog_name);
        final RatingBar ratingBar = (RatingBar) layout.findViewById(R.id.ratingBar);
        final TextView weight = (TextView) layout.findViewById(R.id.tv_wp_weight);
        final TextView sdsx = (TextView) layout.findViewById(R.id.tv_sdsx);
        final TextView xxyq = (TextView) layout.findViewById(R.id.tv_xxyq);
        final TextView distanceText = (TextView) layout.findViewById(R.id.tv_distance);
        final TextView wpName = (TextView) layout.findViewById(R.id.tv_wp_name);
        final TextView wpType = (TextView) layout.findViewById(R.id.tv_wp_type);
        final TextView moneyText = (TextView) layout.findViewById(R.id.tv_ordermoney);
        final TextView sjAddress = (TextView) layout.findViewById(R.id.tv_sj_address);
        final TextView sddText = (TextView) layout.findViewById(R.id.tv_sdd);
        final TextView noteText = (TextView) layout.findViewById(R.id.tv_note);

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        OkHttpUtils.post().url("http://api.courier.example/courier-app/incidentallyOrder/getOrderWithFieldsById.shtml")
                .addParams("orderId", String.valueOf(integer))
                .addParams("longitude", String.valueOf(mPoint.longitude))
                .addParams("latitude", String.valueOf(mPoint.latitude))
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback<OrderDetailBean>() {

                    @Override
                    public OrderDetailBean parseNetworkResponse(Response response) throws Exception {
                        String json = response.body().string();
                        Gson gson = new Gson();
                        OrderDetailBean orderDetailBean = gson.fromJson(json, OrderDetailBean.class);
                        return orderDetailBean;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        dialog.dismiss();
                        toast(R.string.operation_error);
                    }

                    @Override
                    public void onResponse(final OrderDetailBean response) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response != null) {
                                    if (response.getCode() != 1) {
                                        dialog.dismiss();
                                        Toast.makeText(MainActivity.this, "订单被截胡", Toast.LENGTH_SHORT).show();
                                    } else if (response.getCode() == 1) {
                                        detailBean[0] = response;
                                        mStartPoint = new LatLonPoint(detailBean[0].getData().getStartLatitude(), detailBean[0].getData().getStartLongitude());
                                        mEndPoint = new LatLonPoint(detailBean[0].getData().getEndLatitude(), detailBean[0].getData().getEndLongitude());
                                        if (response.getData().getFUser().getAvataraddress() != null) {
                                            GlideUtils.display(userIcon, response.getData().getFUser().getAvataraddress(), R
                                                    .drawable.no_data);
                                        }
                                        String replace;
                                        if (response.getData().getCargoImgUrl() != null) {
                                            // Every ".png" in the URL is replaced, so "a/b.png"
                                            // loads "a/b-smail.png", with the parcel image as
                                            // fallback.
                                            replace = response.getData().getCargoImgUrl().replace(".png", "-smail.png");
                                            GlideUtils.display(baoguo, replace, R.mipmap.baoguo);

                                        }
                                        if (response.getData().getFUser().getUsername() != null) {
                                            userName.setText(response.getData().getFUser().getUsername());
                                        }
                                        // Distance arrives in meters and is shown in km with two
                                        // decimals: 1500 shows "1.50km". A negative distance
                                        // leaves the text unchanged.
                                        if (response.getData().getDistance() > -1) {
                                            int distance = response.getData().getDistance();
                                            double youIn = Double.parseDouble(String.valueOf(distance));
                                            double l = 1000;
                                            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                                            distanceText.setText(df.format(youIn / l) + "km");
                                        }
                                        if (response.getData().getPayTime() != null) {
                                            payTime.setText("" + response.getData().getPayTime());
                                        }
                                        if (response.getData().getStartAddress() != null) {
                                            sjAddress.setText(response.getData().getStartAddress());
                                        }
                                        if (response.getData().getRemark() != null) {
                                            noteText.setText(response.getData().getRemark());
                                        }
                                        if (response.getData().getEndAddress() != null) {
                                            sddText.setText(response.getData().getEndAddress());
                                        }
                                        if (response.getData().getFUser().getCreditLevel() > -1) {
                                            float creditLevel = (float) response.getData().getFUser().getCreditLevel();
                                            ratingBar.setRating(creditLevel);
                                        }
                                        if (response.getData().getCargoName() != null) {
                                            wpName.setText(response.getData().getCargoName() + "");
                                        }
                                        if (response.getData().getCargoName() != null) {
                                            wpName.setText(response.getData().getCargoName() + "");
                                        }
                                        if (response.getData().getCargoWeight() > 0) {
                                            weight.setText(response.getData().getCargoWeight() + "");
                                        }
                                        if (response.getData().getMoney() > 0) {
                                            moneyText.setText(response.getData().getMoney() + "");
                                        }
                                        // Valid hours 0 to 3 map to fixed texts and cargo types 0
                                        // to 7 map below; any other value leaves the layout text
                                        // as is.
                                        if (response.getData().getValidHour() >= 0) {
                                            if (response.getData().getValidHour() == 0) {
                                                sdsx.setText("不限");
                                            }
                                            if (response.getData().getValidHour() == 1) {
                                                sdsx.setText("3小时内");
                                            }
                                            if (response.getData().getValidHour() == 2) {
                                                sdsx.setText("6小时内");
                                            }
                                            if (response.getData().getValidHour() == 3) {
                                                sdsx.setText("12小时内");
                                            }
                                        }
                                        if (response.getData().getCreditLevel() > 0) {
                                            xxyq.setText(response.getData().getCreditLevel() + "星以上");
                                        }
                                        if (response.getData().getCargoType() >= 0) {
                                            if (response.getData().getCargoType() == 0) {
                                                wpType.setText("其它");
                                            }
                                            if (response.getData().getCargoType() == 1) {
                                                wpType.setText("服饰");
                                            }
                                            if (response.getData().getCargoType() == 2) {
                                                wpType.setText("食品");
                                            }
                                            if (response.getData().getCargoType() == 3) {
                                                wpType.setText("数码产品");
                                            }
                                            if (response.getData().getCargoType() == 4) {
                                                wpType.setText("生活用品");
                                            }
                                            if (response.getData().getCargoType() == 5) {
                                                wpType.setText("文件");
                                            }
                                            if (response.getData().getCargoType() == 6) {
                                                wpType.setText("书籍");
                                            }
                                            if (response.getData().getCargoType() == 7) {
                                                wpType.setText("工艺品");
                                            }
                                            // The order's actions container is hidden when the
                                            // sender id equals the stored user id. This check runs
                                            // only inside the non-negative cargo type branch.
                                            LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.lina);
                                            if (String.valueOf(response.getData().getFUserId()).equals(PrefUtils.getString(MainActivity.this, "user_id", ""))) {
                                                linearLayout.setVisibility(View.GONE);
                                            }
                                        }
                                        phone.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                call(response.getData().getFPhone());
                                            }
                                        });

                                    }
                                }
                            }
                        });
                    }

                });
        btnOK = ((Button) layout.findViewById(R.id.btn_jiedan));
        btnOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mainPresenter != null) {
                    mainPresenter.findReview(integer);
                }
            }
        });
        Button btnCancel = ((Button) layout.findViewById(R.id.btn_guihua));
        btnCancel.setOnClickListener(new OnClickListener() {//查看路线
            @Override
            public void onClick(View v) {
                // Refreshes the points from the loaded detail if it has arrived; before that, the
                // points set by an earlier order may still be used.
                if (detailBean.length > 0 && detailBean[0].getData() != null) {
                    mStartPoint = new LatLonPoint(detailBean[0].getData().getStartLatitude(), detailBean[0].getData().getStartLongitude());
                    mEndPoint = new LatLonPoint(detailBean[0].getData().getEndLatitude(), detailBean[0].getData().getEndLongitude());
                }
                if (mStartPoint != null && mEndPoint != null && markInfo != null) {
                    DriveRouteFragment.showDialogFragment(MainActivity.this, mStartPoint, mEndPoint, new LatLonPoint(mPoint.latitude, mPoint.longitude));
                }
            }
        });
    }

    /**
     * Returns silently unless both order points are set. Only ROUTE_TYPE_DRIVE builds a query,
     * with no waypoints or avoid areas, and results arrive asynchronously in onDriveRouteSearched.
     */
    public void searchRouteResult(int routeType, int mode) {
        if (mStartPoint == null || mEndPoint == null) {
            return;
        }

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null,
                    null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * popView is inflated once and reused, but listeners are reattached and a new PopupWindow is
     * built on each call. The background drawable is set so that touches outside the popup dismiss
     * it.
     */
    private void showPop(View view) {
        if (popView == null)
            popView = LayoutInflater.from(this).inflate(R.layout.on_the_way_pop, null);
        View rob = popView.findViewById(R.id.ontheway_indent);
        rob.setOnClickListener(this);
        View evaluate = popView.findViewById(R.id.ontheway_evaluate);
        evaluate.setOnClickListener(this);
        View msg = popView.findViewById(R.id.ontheway_msg);
        msg.setOnClickListener(this);
        View ontheway_rob = popView.findViewById(R.id.ontheway_rob);
        ontheway_rob.setOnClickListener(this);
        View ontheway_recommend = popView.findViewById(R.id.ontheway_recommend);
        ontheway_recommend.setOnClickListener(this);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view);
    }

    /**
     * Full-screen dialog shown after a send; share opens the share screen and dismisses, and close
     * only dismisses.
     */
    public void openShareWindow() {
        final AlertDialog mDialog = new AlertDialog.Builder(this,
                R.style.DialogStyle).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        window.setContentView(R.layout.same_share_window);
        final View rootView = window.findViewById(R.id.buttonLayout);
        View tv_share = rootView.findViewById(R.id.tv_share);
        View iv_close = window.findViewById(R.id.iv_close);
        tv_share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SameWayShareActivity.class);
                startActivity(intent);
                mDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Back never reaches the default handler, so this screen is not closed by a single press; exit
     * decides.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            exit();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * First press toasts and arms isExit for 2000 ms. A second press within that window finishes
     * and ends the whole process, not only this activity.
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

    /**
     * Any message clears the exit flag; only the delayed message from exit is sent to it.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }

        ;
    };

    /**
     * Reads the user id from preferences on every call, returning "" when none is stored.
     */
    @Override
    public String getUserId_2() {
        String uid = PrefUtils.getString(this, "user_id", "");
        return uid;
    }

    /**
     * The profile getters return null here; this screen only displays the profile and never
     * supplies it.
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
     * Code 0 fills the drawer, code 1 and code 2 show different error toasts, and other codes do
     * nothing. Sex 0 shows the women icon and any other value shows the men icon. A null in that
     * block is caught so the rest still runs.
     */
    @Override
    public void findUserSuccess(Result result) {
        if (result.getCode() == 0) {
            L.i("tag", "findUserSuccess");
            try {
                if (result.getData().getSex() == 0) {//0是女，1是男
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
            String age = result.getData().getAge();
            // The first four characters of age are treated as a birth year, and the difference is
            // shown only when positive. For "1990-05-01" it shows the current year minus 1990.
            if (age != null && age.length() >= 4 && curYear - Integer.parseInt(age.substring(0, 4)) > 0) {
                tvAge.setText(curYear - Integer.parseInt(result.getData().getAge().substring(0, 4)) + "岁");
            }
            Glide.with(this)
                    .load(result.getData().getAvataraddress())
                    .centerCrop()
                    .thumbnail(1.0f)
                    .error(R.drawable.head_lt)
                    .into(ivUserhead);
            tvStore.setText(result.getData().getIntegral() + "");
            String money = String.valueOf(result.getData().getMoney());
            int i = money.indexOf(".");
            money.substring(0, i);
            // The rating comes from the level that initCretid stored, defaulting to 1 before any
            // score has been saved.
            String userscore = PrefUtils.getString(this, "userscore", "1");
            float v = Float.parseFloat(userscore);
            rattngbar.setRating(v);//设置星星评分
            tvMoney.setText(money + getString(R.string.yuan));
        } else if (result.getCode() == 1) {
            toast(R.string.operation_error);
        } else if (result.getCode() == 2) {
            toast(R.string.change_account_operation_error);
        }
    }

    /**
     * The remaining presenter callbacks are not used by this screen and do nothing here.
     */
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

/*
 * Shows a paged list of waiting orders near the courier and lets the courier grab one or open its
 * route. initView builds the adapter, footer and presenter and starts continuous location updates,
 * whose latest fix goes out with each list request. initData and pull-to-refresh reset page to 1
 * and call initOrder, while reaching the list bottom raises page and appends. A grab tap stores
 * the row, asks the presenter for the review status, compares the stored score with the row's
 * credit level, posts the grab and then checks whether it was the user's first.
 */
package com.talvifen.views.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.RushOrderAdapter;
import com.talvifen.app.App;
import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.ComplainEntity;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.RushOrder;
import com.talvifen.enity.SendExpressEntity;
import com.talvifen.enity.TakeorderEntity;
import com.talvifen.iviews.ISendExpressView;
import com.talvifen.presenter.SendExpressPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.MainActivity;
import com.talvifen.views.activity.RouteActivity;
import com.talvifen.views.activity.SameCitySameWayActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RushOrderFragment extends BaseFragment implements RushOrderAdapter.OnClickItemListener,
        AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, ISendExpressView {

    @Bind(R.id.indent_rf_no_data)
    LinearLayout indentRfNoData;
    @Bind(R.id.indent_rf_listview)
    ListView indentRfListview;
    @Bind(R.id.indent_rf_swipe_refresh)
    SwipeRefreshLayout indentRfSwipeRefresh;
    /**
     * Index into the adapter's data of the row last tapped; findReviewSuccess and getOrderId read
     * it only after the asynchronous review reply, so it must still point at the same row then.
     */
    private int mCurrentPosition = 0;
    private SendExpressPresenter sendExpressPresenter;
    /**
     * Same list object the adapter holds: page 1 clears it, later pages append to it, and whether
     * it is empty decides if the no-data layout shows.
     */
    private List<RushOrder.DataBean> indentDatas;
    private RushOrderAdapter allIndentAdapter;
    private TextView tvMore;
    /**
     * Footer row added under the list; tvMore inside it shows the loading or no-more text.
     */
    private View loadMore;
    /**
     * 1-based page number sent as pageNo: refresh sets it to 1, reaching the bottom raises it, and
     * a failed request above page 1 lowers it again so the same page is asked for next time.
     */
    private int page = 1;

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Latest fix from locationListener, null until the first callback arrives; getlng and getlat
     * fall back to fixed coordinates while it is null.
     */
    private LatLng mPoint;

    /**
     * Each update replaces mPoint, so the next list request carries the coordinates from the most
     * recent callback.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            mPoint = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        }
    };


    public static RushOrderFragment newInstance() {
        return new RushOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super.onCreateView is handed to ButterKnife, which fills the three
        // @Bind fields from it through the generated binder.
        setRootView(R.layout.rush_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        indentRfListview.setVerticalScrollBarEnabled(false);
        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);
        // Inflated with no parent because the list attaches it only through addFooterView below.
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        sendExpressPresenter = new SendExpressPresenter(getActivity());
        sendExpressPresenter.attachView(this);
        indentDatas = new ArrayList<>();
        // The adapter is given indentDatas itself, so rows added or cleared here show after
        // notifyDataSetChanged.
        allIndentAdapter = new RushOrderAdapter(getActivity(), indentDatas, R.layout.rush_indent_item);
        indentRfListview.setAdapter(allIndentAdapter);
        indentRfListview.addFooterView(loadMore);
        // Starting updates here lets mPoint be filled before the delayed first list request runs.
        initLocation();
    }

    /**
     * Creates the client on App.ctx, applies the default options, registers locationListener and
     * starts continuous updates; destroyLocation later releases the client.
     */
    private void initLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(App.ctx);
        //初始化定位参数
        locationOption = getDefaultOption();
//设置定位参数
        locationClient.setLocationOption(locationOption);
// 设置定位监听
        locationClient.setLocationListener(locationListener);
        startLocation();
    }

    /**
     * Builds options for continuous updates rather than a single fix, so locationListener keeps
     * receiving new positions for as long as the client runs.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // setLocationProtocol is a static call, so it sets the protocol for every option object,
        // not only mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    /**
     * Returns the last fix's longitude, or the fixed fallback 116.714531 while no fix has arrived;
     * initOrder sends the result as the longitude parameter.
     */
    public double getlng(){
        double log = 116.714531;
        if(mPoint!=null){
            Log.i("dddddddd",mPoint.longitude+"---");
            log = mPoint.longitude;
        }
        return log ;
    }

    /**
     * Same as getlng for latitude, with fallback 39.960773 until mPoint is set.
     */
    public double getlat(){
        double lat = 39.960773;
        if(mPoint!=null){
            Log.i("dddddddd",mPoint.latitude+"---");
            lat = mPoint.latitude;
        }
        return lat;
    }

    /**
     * Sets the options again before starting, so any change made to locationOption since
     * initLocation applies to this start.
     */
    private void startLocation(){
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Item clicks from the adapter arrive in onClick, scroll state in onScrollStateChanged and
     * pull gestures in onRefresh.
     */
    @Override
    protected void initListener() {
        indentRfSwipeRefresh.setOnRefreshListener(this);
        indentRfListview.setOnScrollListener(this);
        allIndentAdapter.setOnClickItemListener(this);


    }

    /**
     * Waits 1000 ms, then shows the spinner and loads page 1; the null check returns early if the
     * views were unbound during the wait.
     */
    @Override
    protected void initData() {
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentRfSwipeRefresh == null) {
                    return;
                }
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    /**
     * Posts the user id, page and current coordinates and parses the reply through FindCallBack
     * into RushOrder. Page 1 replaces the list and later pages append; a missing or empty data
     * list puts the no-more text in the footer.
     */
    private void initOrder() {
        String uid = PrefUtils.getString(getActivity(), "user_id", "");
        OkHttpUtils
                .post()
                .url("https://api.courier.example/courier-app/incidentallyOrder/getWaitOrdersByQuery.shtml")
                .addParams("userId", uid)
                .addParams("pageNo", page + "")
                .addParams("longitude", getlng()+"")
                .addParams("latitude",getlat() +"")
                .build()
                .execute(new FindCallBack() {

                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        closeRefresh();
                        // Undoes the raise made in onScrollStateChanged so the failed page is
                        // asked for again; page 1 is never lowered to 0.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(RushOrder response) {
                        closeRefresh();
                        // Unbinding nulls this field, so a reply that lands after onDestroyView
                        // returns here before touching any view.
                        if (indentRfNoData == null) {
                            return;
                        }

                        // Code 1 counts as success; any other code only shows the server message
                        // and leaves the current rows as they were.
                        if (response.getCode() == 1) {
                            // On page 1 the footer is hidden and old rows are dropped before new
                            // ones are added, so a refresh replaces the list instead of growing
                            // it.
                            if (page == 1) {
                                tvMore.setVisibility(View.INVISIBLE);
                                indentDatas.clear();
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            List<RushOrder.DataBean> data = response.getData();
                            // Example: page 3 returning no rows shows the no-more text while
                            // indentDatas keeps the rows from pages 1 and 2.
                            if (data == null || data.size() == 0) {
                                tvMore.setVisibility(View.VISIBLE);
                                tvMore.setText(R.string.my_demand_no_more);
                                allIndentAdapter.notifyDataSetChanged();
                            }

                            if (response.getData() != null && response.getData().size() > 0) {
                                indentDatas.addAll(response.getData());
                                allIndentAdapter.setDatas(indentDatas);
                                allIndentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            toast(response.getMsg());
                        }
                        // Runs after either branch: with rows loaded the empty layout hides; with
                        // none it shows and the footer is hidden too, so no no-more text sits
                        // under the empty layout.
                        if (!indentDatas.isEmpty() && indentDatas.size() > 0) {
                            indentRfNoData.setVisibility(View.GONE);
                        } else {
                            indentRfNoData.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void stopLocation(){
        locationClient.stopLocation();
    }

    /**
     * Frees the client and clears both fields; the null check makes a second call do nothing.
     */
    private  void  destroyLocation(){
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
    /**
     * This screen has no values for these ISendExpressView getters, so each returns null.
     */
    @Override
    public String getThingName() {
        return null;
    }

    @Override
    public String getExpectMoney() {
        return null;
    }

    @Override
    public String getAcceptName() {
        return null;
    }

    @Override
    public String getAcceptPhone() {
        return null;
    }

    @Override
    public String getAcceptDetailAddress() {
        return null;
    }

    @Override
    public String getPeriod() {
        return null;
    }

    @Override
    public String getOtherDescribe() {
        return null;
    }

    @Override
    public String getDeparLat() {
        return null;
    }

    @Override
    public String getDeparLng() {
        return null;
    }

    @Override
    public String getArriveLat() {
        return null;
    }

    @Override
    public String getArriveLng() {
        return null;
    }

    @Override
    public String getFname() {
        return null;
    }

    @Override
    public String getFPhone() {
        return null;
    }

    @Override
    public String getSname() {
        return null;
    }

    @Override
    public String getSphone() {
        return null;
    }

    @Override
    public String getStartAddress() {
        return null;
    }

    @Override
    public String getEndAddress() {
        return null;
    }

    /**
     * Reads the stored user id, or an empty string when none is saved.
     */
    @Override
    public String getUid() {
        String uid = PrefUtils.getString(getActivity()
                , "user_id", "");
        return uid;
    }

    /**
     * Reads the row at mCurrentPosition, so onClick must have stored a position that still indexes
     * the adapter's data; the id becomes a string by concatenation.
     */
    @Override
    public String getOrderId() {
        String id = allIndentAdapter.getDatas().get(mCurrentPosition).getId() + "";
        return id;
    }


    @Override
    public String getPayState() {
        return null;
    }

    @Override
    public String getSUserId() {
        return null;
    }

    /**
     * Reads coordinates saved under the Log and Lat keys, with fixed defaults when none are
     * stored; these are not the live fix kept in mPoint.
     */
    @Override
    public String getpresentlongitude() {
        return PrefUtils.getString(getActivity(), "Log", "116.333966");
    }

    @Override
    public String getpresentlatitude() {
        return PrefUtils.getString(getActivity(), "Lat", "39.984603");
    }

    @Override
    public String getArtcletype() {
        return null;
    }

    @Override
    public String getcreditLevel() {
        return null;
    }

    @Override
    public String getcargoImgUrl() {
        return null;
    }

    @Override
    public String getcargoWeight() {
        return null;
    }

    /**
     * Presenter results this screen does not act on are left empty.
     */
    @Override
    public void SendSuccess(SendExpressEntity success) {

    }

    @Override
    public void PriceSuccess(PriceBean priceBean) {

    }

    @Override
    public void RangSuccess(RangEntity priceBean) {

    }

    @Override
    public void FindSuccess(FindExpressResult success) {

    }

    @Override
    public void TakeOrderSuccess(TakeOrderBean success) {

    }

    @Override
    public void onAddFaceToFaceExpressOrderSuccess(SendExpressEntity result) {

    }

    @Override
    public void onFindAspectantSuccess(AspectantResult result) {

    }

    /**
     * Reply to the review check started by a grab tap: code 0 opens the certification choice
     * dialog, code 1 checks credit before grabbing, code 2 shows the server message, and any other
     * code does nothing.
     */
    @Override
    public void findReviewSuccess(CommonResult result) {

        //0--未认证,1--已认证，2--认证中
        if (result.code == 0) {
            showAlert();
        } else if (result.code == 1) {
            String userscore = PrefUtils.getString(getActivity(), "userscore", "0");
            // parseDouble throws if the stored score is not a number; with nothing stored the
            // default "0" only passes rows whose credit level is 0 or lower.
            double v  = Double.parseDouble(userscore);
            int creditLevel = allIndentAdapter.getDatas().get(mCurrentPosition).getCreditLevel();
            // Example: a stored score of "3.5" against credit level 3 gives 0.5, so the grab is
            // posted; against level 4 it gives -0.5 and only the low-credit toast shows. An equal
            // score passes.
            if(( v- creditLevel)>=0){
                KDRushOrder(getOrderId(), getUid());
            }else {
                toast("您的信誉度过低!!!");
            }
        } else if (result.code == 2) {
            toast(result.msg);
        }
    }

    /**
     * Opens a full-screen dialog with two choices that both open SameCitySameWayActivity; the
     * first also passes isExpressManCert as true, the second passes no extra. Each dismisses the
     * dialog.
     */
    private void showAlert() {
        final AlertDialog mDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setContentView(R.layout.confirm_review_layout);
        View rootView = window.findViewById(R.id.buttonLayout);
        View xiaoge = rootView.findViewById(R.id.tv_xiaoge);
        View driver = rootView.findViewById(R.id.tv_driver);
        xiaoge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(getActivity(), SameCitySameWayActivity.class);
                intent3.putExtra("isExpressManCert", true);
                startActivity(intent3);
                mDialog.dismiss();
            }
        });

        driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                startActivity(new Intent(getActivity(), SameCitySameWayActivity.class));
            }
        });
    }

    @Override
    public void findOrderRangeSuccess(CommonResult result) {

    }

    /**
     * Presenter failure: stops the refresh spinner and the progress dialog, then shows the empty
     * layout only when no rows are loaded, leaving any loaded rows on screen.
     */
    @Override
    public void onFailure(String failedMessage) {
        closeRefresh();
        stopProgressDialog();
        if (!indentDatas.isEmpty() && indentDatas.size() > 0) {
            indentRfNoData.setVisibility(View.GONE);
        } else {
            indentRfNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs when the user pulls down; after 1000 ms it reloads page 1, with the same unbound-view
     * check as initData.
     */
    @Override
    public void onRefresh() {
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentRfSwipeRefresh == null) {
                    return;
                }
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    /**
     * Does nothing once the view is unbound, so network callbacks can call it whenever they
     * finish.
     */
    private void closeRefresh() {
        if (indentRfSwipeRefresh != null) indentRfSwipeRefresh.setRefreshing(false);
    }

    /**
     * Unbinding nulls the view fields that pending callbacks check; the presenter is detached and
     * the location client destroyed along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        sendExpressPresenter.detachView();
        destroyLocation();
    }

    /**
     * Routes adapter clicks by the clicked view's id: grab starts the review check, route opens
     * RouteActivity with the row's start and end coordinates in a bundle under route. Other ids
     * are ignored.
     */
    @Override
    public void onClick(int position, View view) {

        switch (view.getId()) {
            case R.id.tv_jiedan:
                // Stored before findReview because the answer arrives later in findReviewSuccess,
                // which reads the row through this index.
                mCurrentPosition = position;
                sendExpressPresenter.findReview();         //身份认证审核
                break;
            case R.id.img_lujing:
                mCurrentPosition = position;
                double startLatitude = allIndentAdapter.getDatas().get(position).getStartLatitude();
                double startLongitude = allIndentAdapter.getDatas().get(position).getStartLongitude();
                double endLatitude = allIndentAdapter.getDatas().get(position).getEndLatitude();
                double endLongitude = allIndentAdapter.getDatas().get(position).getEndLongitude();
                Intent intent = new Intent(getActivity(), RouteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("startLatitude", startLatitude);
                bundle.putDouble("startLongitude", startLongitude);
                bundle.putDouble("endLatitude", endLatitude);
                bundle.putDouble("endLongitude", endLongitude);
                intent.putExtra("route", bundle);
                startActivity(intent);
                break;

        }
    }

    /**
     * Posts the order and user ids to grab the order; code 1 shows a success toast and then runs
     * isFirstPickup, code 0 shows a failure toast, and other codes or network errors only log or
     * do nothing.
     */
    private void KDRushOrder(String orderid, String userid) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/incidentallyOrder/jobOrder.shtml")
                .addParams("orderId", orderid + "")
                .addParams("userId", userid + "")
                .build()
                .execute(new FindOrderCallBack() {

                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                    }

                    @Override
                    public void onResponse(TakeorderEntity response) {
                        if (response.getCode() == 1) {
                            toast("接单成功");
                            isFirstPickup();
                        }
                        if (response.getCode() == 0) {
                            toast("接单失败");
                        }
                    }
                });
    }

    /**
     * Asks whether this grab was the user's first: status 1 reloads page 1 in place, status 2
     * opens MainActivity with fixed intent flags, and other replies or errors are ignored.
     */
    private void isFirstPickup() {
        String uid = PrefUtils.getString(getActivity(), "user_id", "");
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/incidentallyOrder/isFirstJobOrder.shtml")
                .addParams("userId", uid + "")
                .build()
                .execute(new Callback<ComplainEntity>() {
                    @Override
                    public ComplainEntity parseNetworkResponse(Response response) throws Exception {
                        // The response body can be read only once, so it is read into a string and
                        // then parsed by Gson.
                        String string = response.body().string();
                        ComplainEntity complainEntity = new Gson().fromJson(string, ComplainEntity.class);
                        return complainEntity;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(ComplainEntity response) {
                        if (response.getCode() == 1) {
                            if (response.getData().getStatus() == 1) {
                                indentRfSwipeRefresh.setRefreshing(true);
                                page = 1;
                                initOrder();
                            }
                            if (response.getData().getStatus() == 2) {
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                intent.addFlags(189);
                                startActivity(intent);
                            }
                        }
                    }

                });
    }


    /**
     * Parses the grab reply into TakeorderEntity with Gson and logs both the raw JSON and the
     * result; each use supplies its own onError and onResponse.
     */
    abstract class FindOrderCallBack extends Callback<TakeorderEntity> {
        @Override
        public TakeorderEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            TakeorderEntity result = new Gson().fromJson(json, TakeorderEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }

    /**
     * Parses the order list reply into RushOrder the same way; initOrder supplies the handlers
     * that fill the list.
     */
    abstract class FindCallBack extends Callback<RushOrder> {
        @Override
        public RushOrder parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            RushOrder result = new Gson().fromJson(json, RushOrder.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }

    /**
     * When scrolling stops with the last position on screen, the next page is requested and the
     * footer shows the loading text. Example: with 10 rows plus the footer getCount is 11, so
     * position 10, the footer row itself, must be visible.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE://当滑到底部时自动加载
                if (indentRfListview.getLastVisiblePosition() == (indentRfListview.getCount() - 1)) {
                    // Raised before the request so initOrder sends the next page number; onError
                    // lowers it again if the request fails.
                    page++;
                    initOrder();
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText(R.string.loading_more);
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
            case SCROLL_STATE_FLING:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}

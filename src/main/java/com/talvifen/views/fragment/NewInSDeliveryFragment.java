/*
 * Shows the signed-in user's orders in a pull-to-refresh list, and loads further pages from a
 * server once the user scrolls to the footer. Each row can start navigation, open a confirmation
 * screen or confirm delivery. An AMap location client runs continuously and keeps the latest fix
 * in mPoint, which getlat and getlng pass to the server calls. Confirming delivery runs in order:
 * showIsConsistent asks the server whether the current spot matches the destination,
 * showNotConsistent warns on a mismatch, and showquery posts the confirmation and reloads page 1.
 * Refresh, scroll and response handling share the fields page, isLoading and hasMore.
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
import com.talvifen.adapter.NewFIndeliveryAdapter;
import com.talvifen.adapter.NewFPickAdapter;
import com.talvifen.adapter.NewSIndeliveryAdapter;
import com.talvifen.adapter.NewWaitIndentAdapter;
import com.talvifen.adapter.RushOrderAdapter;
import com.talvifen.app.App;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.ComplainEntity;
import com.talvifen.enity.ConsistentEntity;
import com.talvifen.enity.NewINdeliverySEntity;
import com.talvifen.event.RefreshEvent;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.ConfirmationActivity;
import com.talvifen.views.activity.NaviMapActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * onRefresh, onScrollStateChanged and onClick are attached as listeners to the refresh layout, the
 * list and the adapter in initListener.
 */
public class NewInSDeliveryFragment extends BaseFragment implements RushOrderAdapter.OnClickItemListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NewWaitIndentAdapter.OnClickItemListener, NewFPickAdapter.OnClickItemListener, NewFIndeliveryAdapter.OnClickItemListener, NewSIndeliveryAdapter.OnClickItemListener {

    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;
    @Bind(R.id.new_fpick_listview)
    ListView indentRfListview;
    @Bind(R.id.new_fpick_swipe)
    SwipeRefreshLayout indentRfSwipeRefresh;
    /**
     * Backing list shared with the adapter. Responses append to it, and a first-page response
     * clears it first.
     */
    private List<NewINdeliverySEntity.DataBean> indentDatas;
    private NewSIndeliveryAdapter allIndentAdapter;

    /**
     * Index of the last tapped row, -1 until a click. showquery reads the order at this index
     * after the server round trip, so at that point it must still index the adapter's list.
     */
    private int mCurrentPosition=-1;
    /**
     * Sent as pageNo. Each refresh resets it to 1, and each load-more raises it by one.
     */
    private int page = 1;
    /**
     * True while a list request is in flight, which blocks another load-more. Both callback paths
     * clear it.
     */
    private boolean isLoading;
    /**
     * Becomes false when a page comes back empty, and true again on the next first-page response.
     * Once the server runs out of rows, scrolling stops requesting pages.
     */
    private boolean hasMore = true;
    private View loadMore;
    private TextView tvMore;
    private AlertDialog deleteSkillDialog;

    public NewInSDeliveryFragment() {

    }

    public static NewInSDeliveryFragment newInstance() {
        NewInSDeliveryFragment fragment = new NewInSDeliveryFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onUserEvent receive posted RefreshEvent objects.
        EventBus.getDefault().register(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(R.layout.new_fpick_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {

        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        indentRfListview.setVerticalScrollBarEnabled(false);
        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);

        //加载更多
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        indentDatas = new ArrayList<>();
        allIndentAdapter = new NewSIndeliveryAdapter(getActivity(),indentDatas, R.layout.new_sindelivery_item);
        indentRfListview.setAdapter(allIndentAdapter);
        indentRfListview.addFooterView(loadMore);
        // Location starts as soon as the views exist, so a fix can arrive before a delivery is
        // confirmed.
        initLocation();
    }
    /**
     * Latest successful fix. It is null until the first one arrives, and meanwhile getlat and
     * getlng return fixed fallback coordinates.
     */
    private LatLng mPoint;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Uses the application context, applies the option set, attaches locationListener and then
     * starts updates.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(App.ctx);
        locationOption = getDefaultOption();
//设置定位参数
        locationClient.setLocationOption(locationOption);
// 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 启动定位
        startLocation();
    }

    /**
     * Asks for repeated high-accuracy fixes every 2000 ms with single-shot mode off. It also
     * enables address lookup, Wi-Fi scans and cached results, and sets a 30000 ms network timeout.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // This setter is static, so it applies to the whole location library in the process, not
        // just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }
    /**
     * Returns the last fix's longitude, or 116.714531 while mPoint is null. The consistency check
     * and the confirmation request both send this value.
     */
    public double getlng(){
        double valueg=116.714531;
        if (mPoint!=null){
            Log.i("dddddd",mPoint.toString()+"-tao--");
            valueg=mPoint.longitude;

        }
        return valueg;
    }
    /**
     * Latitude counterpart of getlng, returning 39.960773 until a fix has arrived.
     */
    public double getlat(){
        double valuet=39.960773;
        if (mPoint!=null){
            valuet=mPoint.latitude;
        }
        return valuet;
    }
    /**
     * Only fixes with error code 0 replace mPoint. A null or failed update keeps the previous fix,
     * so the reported position can be older than the latest attempt.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {


            if (loc != null && loc.getErrorCode() == 0) {
                mPoint = new LatLng(loc.getLatitude(), loc.getLongitude());
            }
        }

    };
    /**
     * Reapplies locationOption before starting, so changes made to that object take effect.
     */
    private void startLocation() {
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }
    private void stopLocation() {
// 停止定位
        locationClient.stopLocation();
    }

    /**
     * onDestroyView and onDestroy both call this. The null check turns the second call into a
     * no-op.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    @Override
    protected void initListener() {
        indentRfSwipeRefresh.setOnRefreshListener(this);
        indentRfListview.setOnScrollListener(this);
        allIndentAdapter.setOnClickItemListener(this);
    }

    @Override
    protected void initData() {
        // Runs the first load 1000 ms after setup, showing the spinner and asking for page 1.
        // onResume also schedules a page-1 load through onRefresh.
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    /**
     * Posts the user id stored in preferences (empty string if none) with the current page. The
     * callback does all list and footer bookkeeping.
     */
    private void initOrder() {
        String uid = PrefUtils.getString(getActivity(), "user_id", "");
        // Set before the request goes out, so a scroll to the bottom cannot start an overlapping
        // page load.
        isLoading = true;
        OkHttpUtils.post().url("http://api.courier.example/app/incidentallyOrder/getMixtureOrdersByUserId.shtml")
                .addParams("userId", uid)
                .addParams("pageNo", "" + page)
                .addParams("orderType", "2")
                .addParams("userType", "2")

                .build().execute(new FindCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("WDException:" + e.toString());
                // isLoading is cleared before the null check. A request that finishes after the
                // views are unbound still lets later loads run, but skips all UI work.
                isLoading = false;
                if (indentAllNoData == null) return;
                closeRefresh();
                toast("网络请求失败");
            }

            @Override
            public void onResponse(NewINdeliverySEntity response) {
                L.e("WDresponse1:" + response);
                isLoading = false;
                if (indentAllNoData == null) return;
                closeRefresh();

                // Code 1 means success. Any other code only toasts the server message and leaves
                // the list unchanged.
                if (response.getCode() == 1) {
                    // A first-page result replaces the list: old rows are cleared and hasMore is
                    // reset before any new rows are added.
                    if (page == 1) {
                        tvMore.setVisibility(View.INVISIBLE);
                        hasMore = true;
                        indentDatas.clear();
                        allIndentAdapter.notifyDataSetChanged();
                    }
                    List<NewINdeliverySEntity.DataBean> data = response.getData();
                    // An empty or missing page marks the end. For example, if page 3 returns no
                    // rows, hasMore turns false, the footer shows the no-more text, and scrolling
                    // never asks for page 4.
                    if (data == null || data.size() == 0) {
                        hasMore = false;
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
                // The no-data view appears whenever the list ends up empty, including a failed
                // code on a first load. The footer is hidden then.
                if (indentDatas.isEmpty() || indentDatas.size() <= 0) {
                    indentAllNoData.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.GONE);
                } else {
                    indentAllNoData.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads page 1 after the same 1000 ms delay, so the list
        // reflects changes made while it was hidden.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The Handler runs the reload after 1000 ms. The null check skips it if the views were
        // unbound in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (indentRfSwipeRefresh == null) return;
                indentRfSwipeRefresh.setRefreshing(true);
                page = 1;
                initOrder();
            }
        }, 1000);
    }

    private void closeRefresh() {

        if (indentRfSwipeRefresh != null) {
            indentRfSwipeRefresh.setRefreshing(false);
        }
    }
    @Subscribe(threadMode = ThreadMode.BackgroundThread)
    public void onUserEvent(RefreshEvent user) {
        Log.i("dddddddd",user.getAnInt()+"-2222---");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyLocation();
        // After unbinding, the view fields are null, which makes pending network callbacks return
        // early.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(int position, View view) {
        switch (view.getId()) {
            // Confirmation starts with the location check instead of posting directly. It passes
            // the row's destination and the current fix.
            case R.id.tv_nwi_rever://确认送达
            {
                mCurrentPosition=position;
                double endLatitude=allIndentAdapter.getDatas().get(position).getEndLatitude();
                double endLongitude=allIndentAdapter.getDatas().get(position).getEndLongitude();
                showIsConsistent(endLatitude,endLongitude,getlat(),getlng());
            }
                break;
            case R.id.tv_new_sperson:
            {
                mCurrentPosition=position;
            }
                break;
            // Opens NaviMapActivity with only the row's destination latitude and longitude as
            // extras.
            case R.id.tv_nwi_delete://导航
            {
                mCurrentPosition=position;
                String orderId=allIndentAdapter.getDatas().get(position).getId();
                double endLatitude=allIndentAdapter.getDatas().get(position).getEndLatitude();
                double endLongitude=allIndentAdapter.getDatas().get(position).getEndLongitude();
                PrefUtils.getString(getActivity(), "user_id", "");
                Intent intent1 = new Intent(getActivity(), NaviMapActivity.class);
                intent1.putExtra("endLatitude",endLatitude);
                intent1.putExtra("endLongitude",endLongitude);
                startActivity(intent1);
            }
                break;
            // Opens ConfirmationActivity for the tapped order, passing only its id.
            case R.id.nsi_linearlayout://跳转配送确认页面
            {
                mCurrentPosition=position;
                String orderId=allIndentAdapter.getDatas().get(position).getId();
                Intent intent = new Intent(getActivity(), ConfirmationActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
            }
                break;
            default:
                break;
        }

    }
    /**
     * Reads the response body once as a string and maps it to NewINdeliverySEntity with Gson. It
     * is abstract, so each caller supplies onError and onResponse.
     */
    abstract class FindCallBack extends Callback<NewINdeliverySEntity> {

        @Override
        public NewINdeliverySEntity parseNetworkResponse(okhttp3.Response response) throws Exception {
            String json = response.body().string();
            L.i("WD","FindExpressCallBack="+json);
            NewINdeliverySEntity result = new Gson().fromJson(json, NewINdeliverySEntity.class);
            L.i("WD","result="+result);
            return result;
        }
    }
    /**
     * Sends the current fix from getlat and getlng along with the destination. On code 1, isVailed
     * 0 opens the mismatch dialog and isVailed 1 confirms at once. Any other code or value does
     * nothing.
     */
    private void showIsConsistent(double endLatitude, double endLongitude, double currentLatitude, double currentLongitude) {
        OkHttpUtils.post().url("http://api.courier.example/app/incidentallyOrder/isVailedByS.shtml")
                .addParams("currentLongitude",""+getlng())
                .addParams("currentLatitude",""+getlat())
                .addParams("endLongitude",""+endLongitude)
                .addParams("endLatitude",""+endLatitude)
                .build()
                .execute(new Callback<ConsistentEntity>() {
                    @Override
                    public ConsistentEntity parseNetworkResponse(Response response) throws Exception {
                        String string = response.body().string();
                        ConsistentEntity bean = new Gson().fromJson(string, ConsistentEntity.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        toast("网络请求失败");
                    }

                    @Override
                    public void onResponse(ConsistentEntity response) {
                        Log.i("dddddddd","--2323-"+response.getCode());
                        if (response.getCode()==1){
                            if (response.getData().getIsVailed()==0){
                                showNotConsistent();
                            }
                            if (response.getData().getIsVailed()==1){
                                showquery();
                            }
                        }

                    }
                });
    }
    private void showNotConsistent() {
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle) .create();
        // The dialog is shown first because AlertDialog installs its own content when shown. A
        // layout set on the window afterwards is the one that stays visible.
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.complain_alertdialog);


        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        View buttonLayout = window
                .findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        TextView tv_cancel = (TextView) buttonLayout.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) buttonLayout
                .findViewById(R.id.tv_confirm);
        message.setText("当前地点与目的地不一致");
        // The tv_cancel view gets the confirm text and goes on to showquery. tv_confirm gets the
        // cancel text and only dismisses.
        tv_cancel.setText("确认");
        tv_confirm.setText("取消");
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                showquery();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });

    }
    /**
     * Posts the order at mCurrentPosition with the user id and current fix. Code 1 toasts success
     * and reloads page 1. Code 0 picks a toast by data status 0, 1 or 2, and other codes or
     * statuses show nothing.
     */
    private void showquery() {
        String orderId=allIndentAdapter.getDatas().get(mCurrentPosition).getId();
        String userId = PrefUtils.getString(getActivity(), "user_id", "");
        OkHttpUtils.post().url("https://api.courier.example/app/incidentallyOrder/affirmReachBysUserId.shtml").addParams("orderId",orderId).addParams("userId",userId).addParams("longitude",""+getlng()).addParams("latitude",""+getlat()).build().execute(new FindExpressCallBack2() {
            @Override
            public void onError(Call call, Exception e) {
                toast("网络请求失败");
            }

            @Override
            public void onResponse(ComplainEntity response) {
                if (response.getCode()==1){
                    toast("确认成功");
                    onRefresh();
                }
                if (response.getCode()==0){
                    if (response.getData().getStatus()==0){
                        toast("快递员操作确认送达,订单没有被查询到,也许是订单号错误或是被删除不是有效的");
                    }
                    if (response.getData().getStatus()==1){
                        toast("订单状态不为配送中,无效操作");
                    }
                    if (response.getData().getStatus()==2){
                        toast("参数不全,请求非法");
                    }
                }

            }
        });
    }
    /**
     * Same Gson parsing as FindCallBack, but into ComplainEntity, which carries the result code
     * and status that showquery checks.
     */
    abstract class FindExpressCallBack2 extends Callback<ComplainEntity> {

        @Override
        public ComplainEntity parseNetworkResponse(okhttp3.Response response) throws Exception {
            String json = response.body().string();
            ComplainEntity result = new Gson().fromJson(json, ComplainEntity.class);
            return result;
        }
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE://空闲状态
                // getCount includes the footer. For example, 10 rows give a count of 11, so this
                // passes when position 10, the footer, is the last visible one after scrolling
                // stops.
                if (indentRfListview.getLastVisiblePosition() == (indentRfListview.getCount() - 1)) {

                    if (indentRfListview.getLastVisiblePosition() == indentRfListview.getCount() - 1 && !isLoading && hasMore) {
                        // page is raised before initOrder reads it, so the request carries the
                        // next page number.
                        page++;
                        initOrder();
                        tvMore.setVisibility(View.VISIBLE);
                        tvMore.setText(R.string.loading_more);
                    }
                }
                break;
            case SCROLL_STATE_FLING:
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                break;

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }
}

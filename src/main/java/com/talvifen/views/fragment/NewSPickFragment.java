/*
 * Shows a paged list of pickup orders for the stored user and lets the user cancel, confirm
 * pickup, navigate to or open an order, while a location client feeds the position needed for the
 * pickup check. Resume, pull-to-refresh and successful actions reload from page 1, and a scroll
 * that stops on the list footer fetches the next page. The fields page and hasMore are the paging
 * state that initOrder and its callback keep in step. Location fixes arrive continuously and land
 * in mCurrentPoint, which the pickup check and PickUp send to the server. Pickup runs in order:
 * queryLocation, then a confirm dialog, then PickUp.
 */
package com.talvifen.views.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.adapter.NewFPickAdapter;
import com.talvifen.adapter.NewSPickAdapter;
import com.talvifen.adapter.NewWaitIndentAdapter;
import com.talvifen.adapter.RushOrderAdapter;
import com.talvifen.app.App;
import com.talvifen.bean.CanCelEntity;
import com.talvifen.core.BaseFragment;
import com.talvifen.enity.ComplainEntity;
import com.talvifen.enity.NewSPickEntity;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.views.activity.NaviMapActivity;
import com.talvifen.views.activity.SPickActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Registers itself in initListener as the swipe, scroll and adapter click listener, so the
 * refresh, paging and row-button callbacks below all run on this instance.
 */
public class NewSPickFragment extends BaseFragment implements RushOrderAdapter.OnClickItemListener, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener, NewWaitIndentAdapter.OnClickItemListener, NewFPickAdapter.OnClickItemListener, NewSPickAdapter.OnClickItemListener {
    @Bind(R.id.indent_all_no_data)
    LinearLayout indentAllNoData;
    private NewSPickAdapter allIndentAdapter;
    @Bind(R.id.new_fpick_listview)
    ListView indentRfListview;
    @Bind(R.id.new_fpick_swipe)
    SwipeRefreshLayout indentRfSwipeRefresh;
    private AlertDialog deleteSkillDialog;
    /**
     * Backing list shared with the adapter; it is cleared on a first-page success and appended to
     * for later pages.
     */
    private List<NewSPickEntity.DataBean> indentDatas;
    private int mCurrentPosition = -1;
    private View loadMore;
    private TextView tvMore;
    /**
     * 1-based page requested by initOrder; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page=1;
    /**
     * Becomes false once a successful response has no rows, which stops further page increments
     * until a first-page success sets it back to true.
     */
    private boolean hasMore = true;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Replaced with a new object on each successful fix and read only by getlng and getlat.
     */
    private LatLng mPoint;
    /**
     * Null until the first successful fix, then updated in place; queryLocation refuses to run
     * while it is null, and nothing in this class sets it back to null, so PickUp can read it
     * after that check.
     */
    private LatLonPoint mCurrentPoint=null;

    public static NewSPickFragment newInstance() {
        return new NewSPickFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout must be set before the base class inflates it; binding then fills the
        // @Bind fields through the generated view binder.
        setRootView(R.layout.new_fpick_fragment);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads the first page after the delay in onRefresh.
        onRefresh();
    }

    @Override
    protected void initView(View rootView) {
        indentRfListview.setFocusable(false);
        indentRfListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        indentRfListview.setVerticalScrollBarEnabled(false);
        indentRfSwipeRefresh.setColorSchemeColors(Color.RED);//设置刷新颜色
        // The footer doubles as the paging status line: tvMore shows loading, no-more or nothing.
        loadMore = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loadmore, null);
        tvMore = (TextView) loadMore.findViewById(R.id.more);
        indentDatas=new ArrayList<>();
        allIndentAdapter=new NewSPickAdapter(getActivity(),indentDatas,R.layout.new_spickup_item);
        indentRfListview.setAdapter(allIndentAdapter);
        indentRfListview.addFooterView(loadMore);
        // Location starts as soon as the view is built so a fix can be ready before the user taps
        // pickup.
        initLocation();
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(App.ctx);
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        startLocation();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        // Continuous high-accuracy updates every 2000 ms with addresses, so the listener fires
        // repeatedly while the client runs.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so the protocol applies to the location client class as a whole
        // rather than to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }
    //经度
    public double getlng() {
        // Falls back to fixed coordinates until the first successful fix.
        return mPoint != null ? mPoint.longitude : 116.714531;
    }
    //纬度
    public double getlat() {
        // Same fallback rule as getlng, for latitude.
        return mPoint != null ? mPoint.latitude : 39.960773;
    }

    /**
     * 开始定位
     */
    private void startLocation(){
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation(){
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation(){
        // The null check makes a second call harmless, and nulling both fields marks the client as
        // gone.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A nonzero error code means the fix failed, so it is ignored and the last good point
            // stays in place.
            if (location.getErrorCode() != 0) {
                return;
            }
            mPoint = new LatLng(location.getLatitude(),location.getLongitude());
            // The first fix creates the point; later fixes overwrite its coordinates.
            if(mCurrentPoint==null){
                mCurrentPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            }else{
                mCurrentPoint.setLatitude(location.getLatitude());
                mCurrentPoint.setLongitude(location.getLongitude());
            }
        }
    };

    @Override
    protected void initListener() {
        indentRfSwipeRefresh.setOnRefreshListener(this);
        indentRfListview.setOnScrollListener(this);
        // Only the list adapter's row listener is registered here, and row button clicks reach
        // onClick below.
        allIndentAdapter.setOnClickItemListener(this);
    }

    @Override
    protected void initData() {
        // Posts the first load one second later on the swipe layout's queue, turning the spinner
        // on first so closeRefresh has something to stop.
        indentRfSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                indentRfSwipeRefresh.setRefreshing(true);
                page=1;
                initOrder();
            }
        }, 1000);
    }

    /**
     * Fetches whatever page the caller has set for the stored user and merges the rows into
     * indentDatas; both callbacks stop the spinner through closeRefresh.
     */
    private void initOrder() {
        // An empty user id is sent when none is stored.
        String uid= PrefUtils.getString(getActivity(),"user_id","");
        OkHttpUtils.post()
                .url("http://api.courier.example/app/incidentallyOrder/getMixtureOrdersByUserId.shtml")
                .addParams("userId", uid)
                .addParams("pageNo", page+"")
                .addParams("orderType","1")
                .addParams("userType", "2")
                .build()
                .execute(new FindCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        closeRefresh();
                        // Rolls back a failed load-more so the next scroll asks for the same page
                        // again: page 3 fails, page returns to 2, and the next scroll to the
                        // bottom raises it back to 3.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(NewSPickEntity response) {
                        L.e("WDresponse1:" + response);
                        closeRefresh();
                        // A null bound view means unbind already ran in onDestroyView, so the late
                        // response is dropped before any view is touched.
                        if (indentAllNoData == null) {
                            return;
                        }
                        if(response.getCode()==1){
                            // A first-page success resets paging and clears old rows before the
                            // new ones are added.
                            if(page==1){
                                hasMore = true;
                                tvMore.setVisibility(View.INVISIBLE);
                                indentDatas.clear();
                                allIndentAdapter.notifyDataSetChanged();
                            }
                            List<NewSPickEntity.DataBean> data = response.getData();
                            // An empty or missing page ends paging and shows the no-more text in
                            // the footer.
                            if(data==null||data.size()==0){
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
                        }else {
                            // Any code other than 1 shows the server message and leaves the list
                            // unchanged.
                            toast(response.getMsg());
                        }
                        // An empty list shows the placeholder and hides the footer, overriding the
                        // no-more text set above; a first page with no rows therefore ends with
                        // only the placeholder visible.
                        if(indentDatas.isEmpty()||indentDatas.size()<=0){
                            indentAllNoData.setVisibility(View.VISIBLE);
                            tvMore.setVisibility(View.GONE);
                        }else {
                            indentAllNoData.setVisibility(View.GONE);

                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        //触发刷新事件
        new Handler().postDelayed(new Runnable() {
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
     * Null-checked so late callbacks can call it after unbind.
     */
    private void closeRefresh() {
        if (indentRfSwipeRefresh != null) {
            indentRfSwipeRefresh.setRefreshing(false);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which the delayed and network callbacks test
        // for.
        ButterKnife.unbind(this);
        // Stops and destroys the location client so no further fixes reach this fragment.
        stopLocation();
        destroyLocation();
    }

    @Override
    public void onClick(int position, View view) {
        // Dispatches on the id of the tapped child view; position indexes the adapter's current
        // data list, so it must match the row the adapter drew.
        switch (view.getId()){
            case R.id.tv_nwi_delete://取消订单
                mCurrentPosition = position;
                String id = allIndentAdapter.getDatas().get(position).getId();
                String user_id = PrefUtils.getString(getActivity(),"user_id","");
                showDialogCancel(id,user_id);
                break;
            case R.id.tv_nwi_pick://取货
                mCurrentPosition = position;
                final String orderId = allIndentAdapter.getDatas().get(position).getId();
                final String userid = PrefUtils.getString(getActivity(),"user_id","");
                // Pickup goes through a server location check before any confirm dialog is shown.
                queryLocation(orderId,userid);
                break;
            case R.id.tv_nwi_rever://导航
                mCurrentPosition = position;

                double startLatitude = allIndentAdapter.getDatas().get(position).getStartLatitude();
                double startLongitude = allIndentAdapter.getDatas().get(position).getStartLongitude();
                // Passes the order's start coordinates to the navigation screen.
                Intent intent = new Intent(getActivity(), NaviMapActivity.class);
                intent.putExtra("startLatitude", startLatitude);
                intent.putExtra("startLongitude", startLongitude);
                intent.addFlags(133);
                startActivity(intent);
                break;
            case R.id.ll_nsi:
                mCurrentPosition = position;
                String id1 = allIndentAdapter.getDatas().get(position).getId();
                Intent intent1=new Intent(getActivity(),SPickActivity.class);
                intent1.putExtra("orderId",id1);
                // Current coordinates are added only once a fix exists; before that the detail
                // screen receives no extras for them.
                if (mCurrentPoint != null) {
                    intent1.putExtra("curlong",mCurrentPoint.getLongitude());
                    intent1.putExtra("curlat",mCurrentPoint.getLatitude());
                }
                startActivity(intent1);
                break;
            case R.id.tv_new_sperson:
                mCurrentPosition = position;
                break;
        }
    }
    /**
     * Asks the server whether the current position matches the order's start address; status 2
     * shows the mismatch dialog, status 3 the pickup confirmation, and any other status or code
     * does nothing.
     */
    private void queryLocation(final String orderId, final String userId) {
        // Without a fix there is nothing to send, so the user is told to wait for positioning and
        // retry.
        if (mCurrentPoint == null) {
            toast("正在定位，请稍后重试");
            return;
        }
        OkHttpUtils.post()
                .url("https://api.courier.example/app/incidentallyOrder/isVailedBysWithStartAddress.shtml")
                .addParams("orderId",orderId)
                .addParams("userId",userId)
                .addParams("currentLongitude",mCurrentPoint.getLongitude()+"")
                .addParams("currentLatitude",mCurrentPoint.getLatitude()+"")
                .build().execute(new Callback<ComplainEntity>() {
            @Override
            public ComplainEntity parseNetworkResponse(Response response) throws Exception {
                // The body is read once here and parsed with Gson into the object handed to
                // onResponse.
                String string = response.body().string();
                ComplainEntity complainEntity = new Gson().fromJson(string, ComplainEntity.class);
                return complainEntity;
            }

            @Override
            public void onError(Call call, Exception e) {
                toast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(final ComplainEntity response) {
                if(response.getCode()==1) {
                    if(response.getData().getStatus()==2){
                        showDialogNo();
                    }
                    if(response.getData().getStatus()==3){
                        showcompalin(orderId,userId);
                    }
                }
            }
        });

    }
    /**
     * Pickup confirmation; the shared deleteSkillDialog field holds whichever dialog was shown
     * last, and each button dismisses whatever the field holds at click time.
     */
    private void showcompalin(final String orderId, final String userId) {
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView tvTitle = (TextView) window.findViewById(R.id.message);
        TextView mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView mTvSubmit = (TextView) rootView.findViewById(R.id.tv_confirm);
        tvTitle.setText("您确定取货吗？");
        // The view with id tv_cancel carries the confirm label and performs the pickup, while
        // tv_confirm carries the cancel label and only dismisses; ids and labels must stay paired
        // this way.
        mTvCancel.setText("确认");
        mTvSubmit.setText("取消");
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                PickUp(orderId,userId);
            }

        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }
    /**
     * Reports the pickup with the current coordinates; mCurrentPoint is non-null here because this
     * path is reached only through queryLocation's null check. Code 1 reloads from page 1, and
     * errors are only logged.
     */
    private void PickUp(final String orderId, String userid) {
        OkHttpUtils.post()
                .url("http://api.courier.example/app/incidentallyOrder/haveTakeCargoBysUserId.shtml")
                .addParams("orderId", orderId)
                .addParams("userId",userid)
                .addParams("currentLongitude",mCurrentPoint.getLongitude()+"")
                .addParams("currentLatitude",mCurrentPoint.getLatitude()+"")
                .build()
                .execute(new FindExpressCallBack2() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                    }
                    @Override
                    public void onResponse(ComplainEntity response) {
                        L.e("WDresponse1:" + response);
                        if(response.getCode()==1){
                            indentRfSwipeRefresh.setRefreshing(true);
                            page=1;
                            initOrder();
                        }
                    }
                });
    }
    /**
     * Tells the user that the current position differs from the sender address; both buttons only
     * dismiss.
     */
    private void showDialogNo() {
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.location_alertdialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView tvTitle = (TextView) window.findViewById(R.id.message);
        TextView mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView mTvSubmit = (TextView) rootView.findViewById(R.id.tv_confirm);
        tvTitle.setText("当前位置与发件地址不一致");
        mTvCancel.setText("确认");
        mTvSubmit.setText("取消");
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }

        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    /**
     * Shared parser for endpoints whose body is a ComplainEntity; subclasses supply only onError
     * and onResponse.
     */
    abstract class FindExpressCallBack2 extends Callback<ComplainEntity> {
        @Override
        public ComplainEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            ComplainEntity result = new Gson().fromJson(json, ComplainEntity.class);
            return result;
        }
    }
    /**
     * Uses the same layout and button pairing as showcompalin but asks to cancel the order; the
     * confirm-labelled tv_cancel runs cancelIndent.
     */
    private void showDialogCancel( final String id, final String user_id) {
        deleteSkillDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView tvTitle = (TextView) window.findViewById(R.id.message);
        TextView mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView mTvSubmit = (TextView) rootView.findViewById(R.id.tv_confirm);
        tvTitle.setText("您确定取消订单吗？");
        mTvCancel.setText("确认");
        mTvSubmit.setText("取消");
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                cancelIndent(id,user_id);
            }

        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }
    /**
     * Cancels the order; code 1 reloads page 1 unless the view is gone, and code 0 turns the
     * returned status into a message.
     */
    private void cancelIndent(String id,String user_id) {
        OkHttpUtils.post()
                .url("http://api.courier.example/app/incidentallyOrder/cancelOrderByIdAndsUserId.shtml")
                .addParams("orderId", id)
                .addParams("userId",user_id)
                .build()
                .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        toast("取消失败");
                    }
                    @Override
                    public void onResponse(CanCelEntity response) {
                        L.e("WDresponse1:" + response);
                        if(response.getCode()==1){
                            if (indentRfSwipeRefresh == null) {
                                return;
                            }
                            indentRfSwipeRefresh.setRefreshing(true);
                            page=1;
                            initOrder();
                        }
                        if(response.getCode()==0){
                            // Status 4 means an illegal request, 1 that more than five minutes
                            // have passed since the order was taken, 2 that the order is not in a
                            // cancellable state, and 0 that the order was not found; other
                            // statuses show nothing.
                            if(response.getData().getStatus()==4){
                                toast("请求非法");
                            }
                            if(response.getData().getStatus()==1){
                                toast("接单时间已经超过了5分钟不可取消");
                            }
                            if(response.getData().getStatus()==2){
                                toast("订单状态不为可取消,无效请求");
                            }
                            if(response.getData().getStatus()==0){
                                toast("订单没有被查询到");
                            }
                        }
                    }
                });

    }
    /**
     * Parser for the cancel endpoint; logs the raw body and the parsed object.
     */
    abstract class FindExpressCallBack extends Callback<CanCelEntity> {
        @Override
        public CanCelEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            CanCelEntity result = new Gson().fromJson(json, CanCelEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // State 0 is the idle state, so paging is checked only after a scroll comes to rest.
            case 0:
                // getCount includes the footer, so with 10 rows the count is 11 and the test
                // passes when position 10, the footer, is the last visible one.
                if (indentRfListview.getLastVisiblePosition() == indentRfListview.getCount() - 1) {// 当滚动到最后一行
                    if (hasMore && indentRfListview.getLastVisiblePosition() == indentRfListview.getCount() - 1) {
                        // page is raised before the request, and onError in initOrder lowers it
                        // again on failure.
                        page++;
                        initOrder();
                        tvMore.setVisibility(View.VISIBLE);
                        tvMore.setText(R.string.loading_more);
                    }
                }
                break;
        }
    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
    /**
     * Parser for the order list endpoint; the parsed NewSPickEntity goes to the onResponse in
     * initOrder.
     */
    abstract class FindCallBack extends Callback<NewSPickEntity> {
        @Override
        public NewSPickEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();

            L.i("WD", "FindExpressCallBack=" + json);

            NewSPickEntity result = new Gson().fromJson(json, NewSPickEntity.class);

            L.i("WD", "result=" + result);

            return result;
        }
    }
}

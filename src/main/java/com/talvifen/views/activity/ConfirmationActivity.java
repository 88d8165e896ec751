/*
 * Shows one delivery order's details and lets the courier confirm that it has been delivered. A
 * location client keeps mPoint updated with the latest fix, and initData loads the order by the
 * "orderId" intent extra. That load fills the views and stores the destination in endLat/endLng.
 * Tapping tvSendExpress needs both a fix and a destination. It posts the current and destination
 * coordinates to a server check, and, depending on the answer, it either confirms right away or
 * first shows a dialog saying the two places differ. Confirmation posts the order id, the stored
 * "user_id" and the current coordinates. onDestroy releases the location client.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.talvifen.app.App;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.ComplainEntity;
import com.talvifen.enity.ConsistentEntity;
import com.talvifen.enity.OrderEntity;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 确认送达
 */

public class ConfirmationActivity extends BaseAppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields through the companion binder class, so they
     * are null until then.
     */
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.back) LinearLayout back;
    @Bind(R.id.image) ImageView image;
    @Bind(R.id.iv_message_circle) ImageView ivMessageCircle;
    @Bind(R.id.lly_message) RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title) RelativeLayout rlTabTitle;
    @Bind(R.id.tv_item_as_name) TextView tvItemAsName;
    @Bind(R.id.tv_item_as_type) TextView tvItemAsType;
    @Bind(R.id.tv_item_as_weight) TextView tvItemAsWeight;
    @Bind(R.id.img_item_as_pictures) ImageView imgItemAsPictures;
    @Bind(R.id.tv_fperson) TextView tvFperson;
    @Bind(R.id.tv_item_as_fname) TextView tvItemAsFname;
    @Bind(R.id.tv_item_as_address) TextView tvItemAsAddress;
    @Bind(R.id.tv_item_as_money) TextView tvItemAsMoney;
    @Bind(R.id.tv_item_as_xdtime) TextView tvItemAsXdtime;
    @Bind(R.id.tv_item_as_jdtime) TextView tvItemAsJdtime;
    @Bind(R.id.tv_item_as_qhtime) TextView tvItemAsQhtime;
    @Bind(R.id.tv_item_as_songdtime) TextView tvItemAsSongdtime;
    @Bind(R.id.tv_item_as_sdsx) TextView tvItemAsSdsx;
    @Bind(R.id.tv_item_as_zgys) TextView tvItemAsZgys;
    @Bind(R.id.tv_xy) TextView tvXy;
    @Bind(R.id.ratingBar) RatingBar ratingBar;
    @Bind(R.id.tv_describle) TextView tvDescrible;
    @Bind(R.id.tv_send_express) TextView tvSendExpress;
    @Bind(R.id.activity_scompleted) LinearLayout activityScompleted;
    @Bind(R.id.tv_as_sj_name) TextView tvAsSjName;
    @Bind(R.id.tv_as_sj_phone) TextView tvAsSjPhone;
    @Bind(R.id.tv_as_sj_address) TextView tvAsSjAddress;
    @Bind(R.id.img_as_sphone) ImageView imgAsSphone;

    /**
     * Holds the "not at destination" dialog. It is replaced each time showNotConsistent runs, so
     * the button listeners dismiss the dialog that was created most recently.
     */
    private AlertDialog deleteSkillDialog;
    /**
     * Destination coordinates, taken from the order-detail response in initView. They stay at 0.0
     * until that response arrives, and showIsConsistent treats a zero in either one as "order not
     * loaded yet".
     */
    private double endLat;
    private double endLng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initLocation();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Sets the title text and hides the message entry in the shared tab title bar.
        tvTitle.setText("订单详情");
        llyMessage.setVisibility(View.GONE);
    }

    private void initLocation() {
        // Built on the application context App.ctx rather than on this activity. destroyLocation
        // in onDestroy is what releases the client.
        locationClient = new AMapLocationClient(App.ctx);
        // The option is stored in a field because startLocation applies it a second time before
        // starting.
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        startLocation();
    }

    /**
     * Asks for continuous fixes: high-accuracy mode without GPS priority, one update every 2000
     * ms, and a 30000 ms network timeout. It also requests address info, Wi-Fi scanning and the
     * location cache. With setOnceLocation(false), the client keeps calling locationListener until
     * stopLocation or onDestroy.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is a static call, so the protocol is set on the option class itself
        // rather than on mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    /**
     * Returns the longitude of the latest successful fix. When there is no fix yet, it returns the
     * fixed value 116.714531. Both server requests send this value as a string, built by
     * concatenation with "".
     */
    public double getlng() {
        if (mPoint != null) {
            Log.i("dddddddd", mPoint.longitude + "-comfir--");
           return  mPoint.longitude;
        }else {
            return  116.714531;
        }
    }

    /**
     * Same rule as getlng, but for latitude. The fallback here is 39.960773.
     */
    public double getlat() {
        if (mPoint != null) {
            Log.i("dddddddd", mPoint.latitude + "---");
            return  mPoint.latitude;
        }else {
           return  39.960773;
        }
    }
    /**
     * The latest successful fix. Only the listener writes it, and always with a new non-null
     * LatLng, so once it is set it never becomes null again.
     */
    private LatLng mPoint;
    /**
     * Runs once for each location update, about every 2000 ms. A result with a non-zero error code
     * is ignored, so the previous good point is kept rather than cleared.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null && location.getErrorCode() == 0) {
                mPoint = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
    };
    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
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
        // The null check makes a second call harmless. Clearing both references lets the client
        // and its option be collected after the activity is destroyed.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * These are initialised to null when the object is built, which happens before initViews
     * creates the client. So declaring them below the methods that use them does not matter.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;


    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        tvSendExpress.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                //先判断位置
                showIsConsistent();
            }
        });
    }

    /**
     * 判定位置
     */
    private void showIsConsistent() {
        if (mPoint == null) {
            toast("正在定位,请稍候");
            return;
        }
        // String.valueOf turns a double such as 39.96 into "39.96". These strings are sent as the
        // end-point parameters.
        String endlatitude = String.valueOf(endLat);
        String endlongtitude = String.valueOf(endLng);
        if (endLat != 0 && endLng != 0) {
            OkHttpUtils.post().url("http://api.delivery.example/app/incidentallyOrder/isVailedByS.shtml").addParams("currentLongitude", ""+getlng())
                    .addParams("currentLatitude", ""+getlat())
                    .addParams("endLongitude", endlongtitude)
                    .addParams("endLatitude", endlatitude)
                    .build()
                    .execute(new Callback<ConsistentEntity>() {
                        @Override public ConsistentEntity parseNetworkResponse(Response response) throws Exception {
                            // Reads the whole response body once and maps it to ConsistentEntity
                            // with Gson. If parsing throws, the exception leaves
                            // parseNetworkResponse instead of producing a result.
                            String string = response.body().string();
                            ConsistentEntity consistentEntity =
                                    new Gson().fromJson(string, ConsistentEntity.class);
                            return consistentEntity;
                        }

                        @Override public void onError(Call call, Exception e) {
                            toast("网络异常,请稍后重试");
                        }

                        // Acts only when code is 1. An isVailed of 0 asks the user first through
                        // showNotConsistent, and an isVailed of 1 confirms straight away. Any
                        // other code or isVailed value does nothing visible.
                        @Override public void onResponse(ConsistentEntity response) {
                            if (response.getCode() == 1) {
                                if (response.getData().getIsVailed() == 0) {
                                    showNotConsistent();
                                }
                                if (response.getData().getIsVailed()==1){
                                    showquery();
                                }
                            }
                        }
                    });
        } else {
            // This branch is reached when either destination coordinate is exactly 0. The reload
            // refreshes endLat/endLng for the next tap.
            toast("订单信息加载中,请稍候");
            initData();
        }
    }
    /**
     *还未到达目的地
     */
    private void showNotConsistent() {
        // show() is called first so the dialog has created its window. setContentView then
        // replaces the default content with the complain_alertdialog layout, stretched to fill the
        // screen.
        deleteSkillDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        View viewLayout = window.findViewById(R.id.buttonLayout);
        TextView tvMessage = (TextView) window.findViewById(R.id.message);
        TextView tvCancel = (TextView) viewLayout.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) viewLayout.findViewById(R.id.tv_confirm);
        tvMessage.setText("当前地点与目的地不一致");
        // The view with id tv_cancel gets the confirm label and goes ahead with the confirmation.
        // The view with id tv_confirm gets the cancel label and only closes the dialog.
        tvCancel.setText("确认");
        tvConfirm.setText("取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // showquery only starts an asynchronous request, so the dialog closes right away,
                // before the server answers.
                showquery();
                deleteSkillDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                   deleteSkillDialog.dismiss();
            }
        });
    }

    /**
     * 到达送达
     */
    private void showquery(){
        String orderId = getIntent().getStringExtra("orderId");
        String userId = PrefUtils.getString(this, "user_id", "");
        OkHttpUtils.post().url("https://api.delivery.example/app/incidentallyOrder/affirmReachBysUserId.shtml").addParams("orderId", orderId)
                .addParams("userId", userId)
                .addParams("longitude", ""+getlng())
                .addParams("latitude", ""+getlat())
                .build()
                .execute(new FindExpressCallBack2() {
                    @Override public void onError(Call call, Exception e) {
                        toast("网络异常,确认送达失败");
                    }

                    @Override public void onResponse(ComplainEntity response) {
                        if (response.getCode() == 1) {
                            toast("确认成功");
                            finish();
                        }
                        if (response.getCode() == 0) {
                            if (response.getData().getStatus() == 0) {
                                //null
                                toast(
                                        "快递员操作确认送达,订单没有被查询到,也许是订单号错误或是被删除不是有效的");
                            }
                            if (response.getData().getStatus() == 1) {
                                toast("订单状态不为配送中,无效操作");
                            }
                            if (response.getData().getStatus() == 2) {
                                toast("参数不全,请求非法");
                            }
                        }
                    }
                });
    }
    /**
     * Shared response parser for the confirmation request: it reads the body and maps it to
     * ComplainEntity with Gson. It is abstract so that each caller supplies its own onError and
     * onResponse. As an inner class, it holds a reference to this activity.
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
     * Loads the order details with type "2", using the same stored user id as showquery. On
     * success it records the destination coordinates and fills each view only when its value is
     * present or in range. A missing field therefore leaves that view's layout text unchanged. A
     * failure is logged and shown as a network toast.
     */
    private void initView(String orderId) {
        String userId = PrefUtils.getString(this, "user_id", "");
        OkHttpUtils.post().url("https://api.delivery.example/app/incidentallyOrder/getOrderDetailById.shtml").addParams("orderId", orderId)
                .addParams("userId", userId)
                .addParams("type", "2")
                .build()
                .execute(new FindExpressCallBack() {
                    @Override public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        toast(R.string.face_to_please_check_internet);
                    }

                    @Override public void onResponse(final OrderEntity response) {
                        L.e("WDresponse1:" + response);
                        // The view updates are wrapped in runOnUiThread, so they run on the main
                        // thread whichever thread delivers onResponse.
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                if (response != null) {
                                    if (response.getData() != null) {
                                        // The destination is stored before any view is filled.
                                        // From this point on, showIsConsistent stops taking its
                                        // reload branch, unless one of these coordinates is 0.
                                        endLat = response.getData().getEndLatitude();
                                        endLng = response.getData().getEndLongitude();
                                        //物品信息
                                        if (response.getData().getCargoName() != null) {
                                            tvItemAsName.setText(
                                                    "" + response.getData().getCargoName());
                                        }
                                        //收件人
                                        if (response.getData().getRecipientsName() != null) {
                                            tvAsSjName.setText(
                                                    "" + response.getData().getRecipientsName());
                                        }
                                        //收件电话
                                        if (response.getData().getRecipientsPhone() != null) {
                                            tvAsSjPhone.setText(
                                                    "" + response.getData().getRecipientsPhone());
                                            // The tap listener is attached only when a recipient
                                            // phone exists. It reads the number again from the
                                            // same response when clicked and passes it to
                                            // Utils.Call.
                                            imgAsSphone.setOnClickListener(
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Utils.Call(ConfirmationActivity.this,
                                                            response.getData().getRecipientsPhone());
                                                        }
                                                    });
                                        }
                                        //地址
                                        if (response.getData().getEndAddress() != null) {
                                            tvAsSjAddress.setText(
                                                    "" + response.getData().getEndAddress());
                                        }
                                        //type物品类型
                                        if (response.getData().getCargoType() > -1) {
                                            if (response.getData().getCargoType() == 0) {
                                                //其它
                                                tvItemAsType.setText("其它");
                                            }
                                            if (response.getData().getCargoType() == 1) {
                                                //服饰
                                                tvItemAsType.setText("服饰");
                                            }
                                            if (response.getData().getCargoType() == 2) {
                                                //食品
                                                tvItemAsType.setText("食品");
                                            }
                                            if (response.getData().getCargoType() == 3) {
                                                //数码产品
                                                tvItemAsType.setText("数码产品");
                                            }
                                            if (response.getData().getCargoType() == 4) {
                                                //生活用品
                                                tvItemAsType.setText("生活用品");
                                            }
                                            if (response.getData().getCargoType() == 5) {
                                                //文件
                                                tvItemAsType.setText("文件");
                                            }
                                            if (response.getData().getCargoType() == 6) {
                                                //书籍
                                                tvItemAsType.setText("书籍");
                                            }
                                            if (response.getData().getCargoType() == 7) {
                                                //工艺品
                                                tvItemAsType.setText("工艺品");
                                            }
                                        }
                                        //物品重量
                                        if (response.getData().getCargoWeight() >= 0) {
                                            tvItemAsWeight.setText(
                                                    response.getData().getCargoWeight() + "kg");
                                        }
                                        //物品图片
                                        if (response.getData().getCargoImgUrl() != null) {
                                            // Glide loads the cargo image into imgItemAsPictures,
                                            // with the baoguo mipmap as the placeholder resource.
                                            GlideUtils.display(imgItemAsPictures,
                                                    response.getData().getCargoImgUrl(),
                                                    R.mipmap.baoguo);
                                        }
                                        if (response.getData().getFName() != null) {
                                            tvItemAsFname.setText(
                                                    "" + response.getData().getFName());
                                            // Tapping the sender's name calls the sender phone
                                            // (getFPhone) from the same response.
                                            tvItemAsFname.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Utils.Call(ConfirmationActivity.this,
                                                          response.getData().getFPhone());
                                                }
                                            });
                                        }
                                        if (response.getData().getStartAddress() != null) {
                                            tvItemAsAddress.setText("" + response.getData().getStartAddress());
                                        }
                                        //物品报价
                                        if (response.getData().getMoney() > 0) {
                                            tvItemAsMoney.setText(response.getData().getMoney() + "元");
                                        }
                                        //下单时间
                                        if (response.getData().getPayTime() != null) {
                                            tvItemAsXdtime.setText(
                                                    "" + response.getData().getPayTime());
                                        }
                                        //接货时间
                                        if (response.getData().getCargoOutTime() != null) {
                                            tvItemAsQhtime.setText(
                                                    "" + response.getData().getCargoOutTime());
                                        }
                                        //驾到时间
                                        if (response.getData().getJobTime() != null) {
                                            tvItemAsJdtime.setText(
                                                    "" + response.getData().getJobTime());
                                        }
                                        //送达时间
                                        if (response.getData().getOverTime() != null) {
                                            tvItemAsSongdtime.setText(
                                                    "" + response.getData().getOverTime());
                                        }
                                        //时效
                                        if (response.getData().getValidHour() >= 0) {
                                            if (response.getData().getValidHour() == 0) {
                                                //不限
                                                tvItemAsSdsx.setText("不限");
                                            }
                                            if (response.getData().getValidHour() == 1) {
                                                //3小时
                                                tvItemAsSdsx.setText("3小时");
                                            }
                                            if (response.getData().getValidHour() == 2) {
                                                //6小时
                                                tvItemAsSdsx.setText("6小时");
                                            }
                                            if (response.getData().getValidHour() == 3) {
                                                //12小时
                                                tvItemAsSdsx.setText("12小时");
                                            }
                                        }
                                        //总工时
                                        if (response.getData().getSumTime() != null) {
                                            tvItemAsZgys.setText(
                                                    "" + response.getData().getSumTime());
                                        }
                                        //信用
                                        if (response.getData().getCreditLevel() >= 0) {
                                            // The credit level is passed directly as the star
                                            // rating. Any value of 0 or more is applied.
                                            ratingBar.setRating(
                                                   response.getData().getCreditLevel());
                                        }
                                        //描述
                                        if (response.getData().getRemark() != null) {
                                            tvDescrible.setText(
                                                    "" + response.getData().getRemark());
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
    }

    @Override
    protected void initData() {
        String orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            initView(orderId);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields after super.onCreate. Listeners and callbacks that use those
        // fields depend on this having run.
        ButterKnife.bind(this);
    }

    @Override protected void onDestroy() {
        // Stops and releases the location client before the base class finishes destroying the
        // activity, so no more location updates reach this listener.
        destroyLocation();
        super.onDestroy();
    }

    /**
     * Same parsing pattern as FindExpressCallBack2, but it maps the order-detail body to
     * OrderEntity for initView. Callers still supply onError and onResponse.
     */
    abstract class FindExpressCallBack extends Callback<OrderEntity> {

        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            OrderEntity result = new Gson().fromJson(json, OrderEntity.class);

            return result;
        }
    }
}

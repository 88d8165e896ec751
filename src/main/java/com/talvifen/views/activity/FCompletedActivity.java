/*
 * Shows the details of one order fetched from a server and offers one closing action chosen by the
 * order's status. initData reads an order id, a recipient name and phone, and a status code from
 * the launching Intent. If the id is non-empty, initFCompleted posts it with the stored user id
 * and fills the bound views from the parsed OrderEntity. The status kept in orderStatus then
 * decides whether the bottom button opens a payment-password popup, starts AssessActivity, or just
 * closes the screen. Payment runs from the popup to showQuaryPay, and the two inner callback
 * classes turn each response body into an entity with Gson.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;
import com.talvifen.R;
import com.talvifen.bean.SuccessEntity;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.OrderEntity;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class FCompletedActivity extends BaseAppCompatActivity {
    @Bind(R.id.back)
    LinearLayout back;                   //返回
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rl_tab_title)
    RelativeLayout rlTabTitle;
    @Bind(R.id.tv_as_sj)
    TextView tvAsSj;               //收件人
    @Bind(R.id.tv_as_sj_name)
    TextView tvAsSjName;           //姓名
    @Bind(R.id.ll_as_1)
    LinearLayout llAs1;
    @Bind(R.id.tv_as_phone)
    TextView tvAsPhone;
    @Bind(R.id.tv_as_sj_phone)
    TextView tvAsSjPhone;         //电话
    @Bind(R.id.ll_as_2)
    LinearLayout llAs2;
    @Bind(R.id.img_as_sphone)
    ImageView imgAsSphone;       //电话图片
    @Bind(R.id.tv_item_as_name)
    TextView tvItemAsName;
    @Bind(R.id.tv_item_as_type)
    TextView tvItemAsType;
    @Bind(R.id.tv_item_as_weight)
    TextView tvItemAsWeight;
    @Bind(R.id.img_item_as_pictures)
    ImageView imgItemAsPictures;
    @Bind(R.id.tv_item_as_fname)
    TextView tvItemAsFname;
    @Bind(R.id.tv_item_as_address)
    TextView tvItemAsAddress;
    @Bind(R.id.tv_item_as_money)
    TextView tvItemAsMoney;
    @Bind(R.id.tv_item_as_xdtime)
    TextView tvItemAsXdtime;
    @Bind(R.id.tv_item_as_jdtime)
    TextView tvItemAsJdtime;
    @Bind(R.id.tv_item_as_qhtime)
    TextView tvItemAsQhtime;
    @Bind(R.id.tv_item_as_songdtime)
    TextView tvItemAsSongdtime;
    @Bind(R.id.tv_item_as_sdsx)
    TextView tvItemAsSdsx;
    @Bind(R.id.tv_item_as_zgys)
    TextView tvItemAsZgys;
    @Bind(R.id.tv_xy)
    TextView tvXy;
    @Bind(R.id.ratingBar)
    RatingBar ratingBar;
    @Bind(R.id.tv_describle)
    TextView tvDescrible;
    @Bind(R.id.tv_send_express)
    TextView tvSendExpress;
    @Bind(R.id.activity_scompleted)
    LinearLayout activityScompleted;
    @Bind(R.id.relative_arrivetime)
    RelativeLayout relativeArrTime;    //送达时间
    @Bind(R.id.relative_totaltime)
    RelativeLayout rlTotaltime;     //总用时
    @Bind(R.id.view_atime)
    View viewAtime;
    @Bind(R.id.view_total)
    View viewTotal;
    /**
     * Status code from the "orderStatus" extra, 0 when the extra is absent; it is read only once
     * the detail response arrives: 4 makes the button pay, 5 makes it open the assessment screen,
     * and any other value makes it close this screen.
     */
    private int orderStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fcompleted;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Title text means "Order details"; the message icon area is hidden because this screen
        // does not use it.
        tvTitle.setText("订单详情");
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
        // The "fcompleted" extra is the order id, later sent as orderId and passed on to payment
        // and assessment; username and phone come from the caller rather than from the response.
        final String fcompleted = getIntent().getStringExtra("fcompleted");
        final String username=getIntent().getStringExtra("username");
        final String phone=getIntent().getStringExtra("phone");
        orderStatus = getIntent().getIntExtra("orderStatus",0);
        // A null or empty id sends no request, so every view keeps its layout default and the
        // bottom button gets no listener.
        if (!TextUtils.isEmpty(fcompleted)) {
            initFCompleted(fcompleted,username,phone);
        }
    }

    /**
     * 根据订单id查询订单详情
     */
    private void initFCompleted(final String scompleted,final String username,final String phone) {
        // Falls back to an empty string when no user id is stored; the value is sent unchanged.
        String userId = PrefUtils.getString(FCompletedActivity.this, "user_id", "");
        // Posts orderId, userId and type as form fields; FindExpressCallBack.parseNetworkResponse
        // turns the body into an OrderEntity before onResponse receives it.
        OkHttpUtils.post()
                .url("https://api.courier.example/courier-app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId",scompleted)
                .addParams("userId",userId)
                .addParams("type","1")
                .build().execute(new FindExpressCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("WDException:" + e.toString());
                // On a network error or a parse exception only a toast is shown; the views are not
                // touched.
                toast(R.string.face_to_please_check_internet);
            }
            @Override
            public void onResponse(final OrderEntity response) {
                L.e("WDresponse1:" + response);
                // All view updates are posted with runOnUiThread so they run on the main thread
                // whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null response (for example from an empty body) or null data leaves the
                        // whole screen at its layout defaults.
                        if (response != null) {
                            if (response.getData() != null) {
                                // The response's recipient name only decides whether the username
                                // passed in the Intent is shown; the response value itself is
                                // shown further down in tvItemAsFname.
                                if (response.getData().getRecipientsName() != null) {
                                    tvAsSjName.setText("" + username);
                                }
                                if (response.getData().getRecipientsPhone() != null) {
                                    // The shown phone and the number handed to Utils.Call on
                                    // tapping the icon both come from the Intent, not from the
                                    // response.
                                    tvAsSjPhone.setText(phone);
                                    //电话
                                    imgAsSphone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Utils.Call(FCompletedActivity.this,phone);
                                        }
                                    });
                                }
                                if (response.getData().getCargoName() != null) {
                                    tvItemAsName.setText("" + response.getData().getCargoName());
                                }


                                // Maps the cargo type code to a label: 0 other, 1 clothing, 2
                                // food, 3 digital products, 4 daily goods, 5 documents, 6 books, 7
                                // crafts. A negative code skips the block, and a code above 7
                                // matches no branch, so the text stays as laid out.
                                if (response.getData().getCargoType()>-1) {
                                    if (response.getData().getCargoType() == 0) {
                                        tvItemAsType.setText("其它");
                                    }
                                    if (response.getData().getCargoType() == 1) {
                                        tvItemAsType.setText("服饰");
                                    }
                                    if (response.getData().getCargoType() == 2) {
                                        tvItemAsType.setText("食品");
                                    }
                                    if (response.getData().getCargoType() == 3) {
                                        tvItemAsType.setText("数码产品");
                                    }
                                    if (response.getData().getCargoType() == 4) {
                                        tvItemAsType.setText("生活用品");
                                    }
                                    if (response.getData().getCargoType() == 5) {
                                        tvItemAsType.setText("文件");
                                    }
                                    if (response.getData().getCargoType() == 6) {
                                        tvItemAsType.setText("书籍");
                                    }
                                    if (response.getData().getCargoType() == 7) {
                                        tvItemAsType.setText("工艺品");
                                    }
                                }

                                // Zero is still shown, for example weight 0 gives "0kg" and 3
                                // gives "3kg"; only a negative weight leaves the text unchanged.
                                if (response.getData().getCargoWeight() >= 0) {
                                    tvItemAsWeight.setText(response.getData().getCargoWeight() + "kg");
                                }
                                // Loads the cargo image from its URL through GlideUtils, with
                                // R.mipmap.baoguo as the resource argument.
                                if (response.getData().getCargoImgUrl()!=null){
                                    //物品图片
                                    GlideUtils.display(imgItemAsPictures,response.getData().getCargoImgUrl(), R.mipmap.baoguo);
                                }
                                if (response.getData().getRecipientsName() != null) {
                                    tvItemAsFname.setText("" + response.getData().getRecipientsName());
                                    //收货人电话
                                    tvItemAsFname.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Utils.Call(FCompletedActivity.this,response.getData().getRecipientsPhone());
                                        }
                                    });
                                }
                                if (response.getData().getEndAddress() != null) {
                                    tvItemAsAddress.setText("" + response.getData().getEndAddress());
                                }
                                // Only a positive amount is shown, with the yuan sign appended: 12
                                // gives "12元", while 0 leaves the layout text.
                                if (response.getData().getMoney() > 0) {
                                    tvItemAsMoney.setText(response.getData().getMoney() + "元");
                                }
                                if (response.getData().getPayTime() != null) {
                                    tvItemAsXdtime.setText("" + response.getData().getPayTime());
                                }

                                if (response.getData().getCargoOutTime() != null) {
                                    tvItemAsQhtime.setText("" + response.getData().getCargoOutTime());
                                }
                                if (response.getData().getJobTime() != null) {
                                    tvItemAsJdtime.setText("" + response.getData().getJobTime());
                                }

                                // When no delivery time is returned, the arrival-time row and its
                                // divider view are hidden together so no empty row or stray line
                                // remains.
                                if (response.getData().getOverTime() != null) {
                                    tvItemAsSongdtime.setText("" + response.getData().getOverTime());
                                } else {
                                    relativeArrTime.setVisibility(View.GONE);
                                    viewAtime.setVisibility(View.GONE);
                                }

                                // Maps the time-limit code to a label: 0 unlimited, 1 three hours,
                                // 2 six hours, 3 twelve hours. Any other non-negative code matches
                                // no branch and leaves the text unchanged.
                                if (response.getData().getValidHour() >= 0) {
                                    if (response.getData().getValidHour() == 0) {
                                        tvItemAsSdsx.setText("不限");
                                    }
                                    if (response.getData().getValidHour() == 1) {
                                        tvItemAsSdsx.setText("3小时");
                                    }
                                    if (response.getData().getValidHour() == 2) {
                                        tvItemAsSdsx.setText("6小时");
                                    }
                                    if (response.getData().getValidHour() == 3) {
                                        tvItemAsSdsx.setText("12小时");
                                    }
                                }
                                // Same pattern as the arrival time: a missing remaining time hides
                                // both the total-time row and its divider.
                                if (response.getData().getRemainTime() != null) {
                                    tvItemAsZgys.setText("" + response.getData().getRemainTime());
                                } else {
                                    rlTotaltime.setVisibility(View.GONE);
                                    viewTotal.setVisibility(View.GONE);
                                }
                                if (response.getData().getCreditLevel() >= 0) {
                                    // The credit level is used directly as the rating value, so a
                                    // level of 4 sets the rating to 4.
                                    ratingBar.setRating(response.getData().getCreditLevel());
                                }

                                if (response.getData().getRemark() != null) {
                                    tvDescrible.setText("" + response.getData().getRemark());
                                }

                                // The bottom button only gets its label and listener here, after a
                                // non-null response, so it does nothing while the request is
                                // pending or if it fails.
                                if (orderStatus==4){
                                    // Label means "Confirm payment"; the click opens the password
                                    // popup for this order id.
                                    tvSendExpress.setText("确定支付");
                                    //支付密码
                                    tvSendExpress.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showPaymentPopupWindow(scompleted);
                                        }
                                    });
                                }else if (orderStatus==5){//评价
                                    // Label means "Review"; the order id is passed to
                                    // AssessActivity under the key "orderid".
                                    tvSendExpress.setText("评价");
                                    tvSendExpress.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(FCompletedActivity.this, AssessActivity.class);
                                            intent.putExtra("orderid", scompleted);
                                            startActivity(intent);
                                            // Finishing after starting the assessment screen means
                                            // going back from it does not return to this detail
                                            // screen.
                                            finish();
                                        }
                                    });
                                }else {
                                    // Label means "Back"; for any other status the button only
                                    // closes the screen.
                                    tvSendExpress.setText("返回");
                                    tvSendExpress.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            FCompletedActivity.this.finish();
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            }
        });
    }
    //支付
    private void showPaymentPopupWindow(final String orderid){
        View rootView = LayoutInflater.from(this).inflate(R.layout.payment_dialog,null);
        // The fourth argument makes the popup focusable, so it can take keyboard input for the
        // password grid; with outside touch enabled, a tap outside dismisses it.
        final PopupWindow popupWindow = new PopupWindow(rootView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.alphaAnim);
        popupWindow.showAtLocation(rootView, Gravity.CENTER,0,0);

        Button btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        final GridPasswordView gridPasswordView = (GridPasswordView) rootView.findViewById(R.id.gpv_password);
        //确定
        Button btnDetermine = (Button) rootView.findViewById(R.id.btn_determine);
        // Confirm closes the popup first; the password grid object is still readable after
        // dismissal, so the value is taken from it afterwards.
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The entered password is passed through Md5Utils.md5, and that result, not the
                // raw input, is sent as payPwd; the user id is read again from preferences at tap
                // time.
                String payPwd= Md5Utils.md5(gridPasswordView.getPassWord());
                String uid=PrefUtils.getString(FCompletedActivity.this,"user_id","");
                showQuaryPay(orderid,payPwd,uid);
            }
        });

    }
    //支付
    private void showQuaryPay(final String orderId, String pwd, String uid){
        // The order id is concatenated with an empty string, so a null id is sent as the text
        // "null" rather than dropped.
        OkHttpUtils.post()
                .url("https://api.courier.example/courier-app/incidentallyOrderPay/affirmOrderPay.shtml")
                .addParams("userId", uid)
                .addParams("orderId",""+orderId)
                .addParams("payPwd",pwd)
                .build().execute(new FindCallBack2() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("WDException:" + e.toString());
                // Message means "Payment failed"; it is also shown when the response cannot be
                // parsed, since that surfaces as an error here.
                toast("支付失败");
            }
            @Override
            public void onResponse(SuccessEntity response) {
                L.e("WDresponse1:" + response);
                // Only code 1 counts as success: it toasts "Payment succeeded" and closes the
                // screen. Any other code shows the failure toast and leaves the screen open, so
                // the user can pay again.
                if (response.getCode()==1){
                    toast("支付成功");
                    finish();
                } else {
                    toast("支付失败");
                }
            }
        });
    }

    /**
     * Inner abstract callback whose parse step turns the order-detail body into an OrderEntity;
     * the anonymous subclass in initFCompleted supplies onError and onResponse.
     */
    abstract class FindExpressCallBack extends Callback<OrderEntity> {

        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            // An OkHttp body can be read only once, so the whole text is taken here and reused for
            // both logging and parsing.
            String result = response.body().string();
            L.i("WD","FindExpressCallBack="+result);
            Gson gson = new Gson();
            // Gson returns null for an empty body, and that null then reaches onResponse, where
            // the null check skips all view updates.
            OrderEntity info = gson.fromJson(result,OrderEntity.class);
            L.i("WD","result="+info);
            return info;
        }
    }
    /**
     * Same parse pattern as FindExpressCallBack, but it yields a SuccessEntity whose code field
     * decides the payment outcome in showQuaryPay.
     */
    abstract class FindCallBack2 extends Callback<SuccessEntity> {

        @Override
        public SuccessEntity parseNetworkResponse(Response response) throws Exception {
            String result = response.body().string();
            L.i("WD","FindExpressCallBack="+result);
            Gson gson = new Gson();
            SuccessEntity info = gson.fromJson(result,SuccessEntity.class);
            L.i("WD","result="+info);
            return info;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field from this activity's views; each of those fields stays null
        // until this call has run.
        ButterKnife.bind(this);
    }
}

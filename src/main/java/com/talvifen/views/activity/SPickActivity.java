/*
 * Shows the details of one delivery order to a courier and lets them confirm that they have picked
 * up the cargo. initData reads the order id from the launching Intent and posts it, with the
 * stored user id, to fetch the order. It then fills the bound views from the parsed OrderEntity on
 * the UI thread. The send button runs a two-step flow: queryLocation asks the server whether the
 * current coordinates match the pickup address, and the returned status picks either a mismatch
 * dialog or a confirm dialog whose accept button calls PickUp, which closes the activity on
 * success. Both dialogs are kept in the shared deleteSkillDialog field.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.ComplainEntity;
import com.talvifen.enity.OrderEntity;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

public class SPickActivity extends BaseAppCompatActivity{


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
    @Bind(R.id.tv_as_sj)
    TextView tvAsSj;
    @Bind(R.id.tv_as_sj_name)
    TextView tvAsSjName;
    @Bind(R.id.ll_as_1)
    LinearLayout llAs1;
    @Bind(R.id.tv_as_phone)
    TextView tvAsPhone;
    @Bind(R.id.tv_as_sj_phone)
    TextView tvAsSjPhone;
    @Bind(R.id.ll_as_2)
    LinearLayout llAs2;
    @Bind(R.id.tv_as_sj_address)
    TextView tvAsSjAddress;
    @Bind(R.id.ll_as_3)
    LinearLayout llAs3;
    @Bind(R.id.img_as_sphone)
    ImageView imgAsSphone;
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
    @Bind(R.id.tv_fad)
    TextView tvFad;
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
    @Bind(R.id.tv_shensu)
    TextView tvShensu;
    @Bind(R.id.re_complain)
    RelativeLayout reComplain;
    @Bind(R.id.tv_complain)
    TextView tvComplain;
    @Bind(R.id.tv_pingjia)
    TextView tvPingjia;
    @Bind(R.id.re_pingjia)
    RelativeLayout rePingjia;
    @Bind(R.id.tv_pj_name)
    TextView tvPjName;
    @Bind(R.id.tv_pj_content)
    TextView tvPjContent;
    @Bind(R.id.img_pingicon)
    ImageView imgPingicon;
    @Bind(R.id.tv_hzc)
    TextView tvHzc;
    @Bind(R.id.re_pjcontent)
    RelativeLayout rePjcontent;
    @Bind(R.id.tv_send_express)
    TextView tvSendExpress;
    @Bind(R.id.activity_scompleted)
    LinearLayout activityScompleted;
    /**
     * Holds whichever dialog showcompalin or showDialogNo built last; each call overwrites it, and
     * every button listener dismisses what the field holds at click time.
     */
    private AlertDialog deleteSkillDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spick;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The title reads "Order details", and the message icon area of the title bar is hidden on
        // this screen.
        tvTitle.setText("订单详情");
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        // Back just finishes the activity and sets no result.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSendExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The extras are read again on every tap rather than cached, so each request uses
                // the values the activity was started with; missing coordinates fall back to the
                // fixed defaults below, and a user id that was never stored becomes an empty
                // string.
                Intent intent = getIntent();
                String orderId = intent.getStringExtra("orderId");
                String userid = PrefUtils.getString(SPickActivity.this,"user_id","");
                double curlong = intent.getDoubleExtra("curlong",119.368956);
                double curlat = intent.getDoubleExtra("curlat",39.568596);
                // This click never calls PickUp directly; pickup is only reachable through the
                // server's location check in queryLocation.
                queryLocation(orderId,userid,curlong,curlat);
            }
        });

    }

    // Checks whether the current position matches the pickup address before allowing pickup
    private void queryLocation(String orderId,String userId,final Double curlong,final Double curlat){
        // Coordinates are sent as strings made by concatenation, so a longitude of 119.368956 is
        // posted as "119.368956".
        OkHttpUtils.post().url("https://api.courier.example/app/incidentallyOrder/isVailedBysWithStartAddress.shtml")
                .addParams("orderId",orderId)
                .addParams("userId",userId)
                .addParams("currentLongitude",curlong+"")
                .addParams("currentLatitude",curlat+"")
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback<ComplainEntity>() {
                    @Override
                    public ComplainEntity parseNetworkResponse(Response response) throws Exception {
                        // An OkHttp response body can be read only once, so it is read here and
                        // the string is handed to Gson.
                        String body = response.body().string();
                        ComplainEntity bean = new Gson().fromJson(body, ComplainEntity.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:"+e.toString());
                        Toast.makeText(SPickActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ComplainEntity response) {
                        // Only code 1 is acted on: status 2 opens the mismatch dialog and status 3
                        // opens the pickup confirmation, while any other code or status leaves the
                        // screen unchanged with no message.
                        if (response.getCode() ==1){
                            if (response.getData().getStatus() ==2){
                                //您的当前位置与发件地址不符
                                showDialogNo();
                            }
                            if (response.getData().getStatus() ==3){
                                // The same order, user and coordinates that the server just
                                // checked are passed on, so the pickup request reports the
                                // position that was validated.
                                showcompalin(orderId,userId,curlong,curlat);

                            }
                        }
                    }
                });

    }
    /**
     * Builds a full-screen confirmation dialog from complain_alertdialog that asks "Are you sure
     * you want to pick up?".
     */
    private void showcompalin(final String orderId,final String userId,final Double curlong,final Double curlat) {
        deleteSkillDialog = new AlertDialog.Builder(this,R.style.DialogStyle).create();
        // show() runs before setContentView because an AlertDialog installs its default content
        // when first shown, which would replace a layout set earlier.
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View view = window.findViewById(R.id.buttonLayout);
        TextView tv_title = (TextView)window. findViewById(R.id.message);
        TextView tv_cancel = (TextView)view. findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_title.setText("您确定取货吗？");
        // The view with id tv_cancel carries the confirm label and starts the pickup, while
        // tv_confirm carries the cancel label and only closes the dialog.
        tv_cancel.setText("确认");
        tv_confirm.setText("取消");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request starts, so after a failed pickup no
                // dialog is left and the user must tap send again, which reruns the location
                // check.
                deleteSkillDialog.dismiss();
                PickUp(orderId,userId,curlong,curlat);

            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSkillDialog.dismiss();
            }
        });
    }
    /**
     * Posts the pickup with the validated order, user and coordinates; code 1 finishes the
     * activity, any other code is only logged, and a network failure shows a "network error, try
     * again later" toast.
     */
    private void PickUp(String orderId,String userid,final Double curlong,final Double curlat) {
        OkHttpUtils.post().url("http://api.courier.example/app/incidentallyOrder/haveTakeCargoBysUserId.shtml")
                .addParams("orderId",orderId)
                .addParams("userId",userid)
                .addParams("currentLongitude",curlong+"")
                .addParams("currentLatitude",curlat+"")
                .build()
                .execute(new FindExpressCallBack2() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:"+e.toString());
                        Toast.makeText(SPickActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(final ComplainEntity response) {
                        L.e("WDresponse1:"+response);
                        if (response.getCode() == 1 ){
                            // Closing the screen is the only feedback the courier gets that the
                            // pickup succeeded.
                            finish();
                        }

                    }
                });


    }
    /**
     * Builds a full-screen dialog saying the current position does not match the sender's address;
     * both buttons are labelled OK and only dismiss it.
     */
    private void showDialogNo() {
        deleteSkillDialog = new AlertDialog.Builder(this,R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.location_alertdialog);
        // FrameLayout.LayoutParams.MATCH_PARENT is inherited from ViewGroup.LayoutParams, the same
        // value used in showcompalin, so both dialogs fill the window.
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        View view = window.findViewById(R.id.buttonLayout);
        TextView tv_title = (TextView)window. findViewById(R.id.message);
        TextView tv_cancel = (TextView)view. findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_title.setText("当前位置与发件地址不一致");
        tv_cancel.setText("确定");
        tv_confirm.setText("确定");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSkillDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSkillDialog.dismiss();
            }
        });
    }
    @Override
    protected void initData() {
        // With a null or empty order id no request is made, and every view keeps the text from the
        // layout.
        String orderId = getIntent().getStringExtra("orderId");
        if (!TextUtils.isEmpty(orderId)) {
            initDataNavi(orderId);
        }
    }

    private void initDataNavi(String orderId) {
        // Falls back to an empty string when no user id has been stored, and that empty value is
        // still posted.
        String userId = PrefUtils.getString(this, "user_id", "");
        OkHttpUtils.post().url("https://api.courier.example/app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId", orderId)
                .addParams("userId", userId)
                .addParams("type", "2")
                .build()
                .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:"+e.toString());
                        Toast.makeText(SPickActivity.this, "获取订单详情失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(final OrderEntity response) {
                        // View updates are wrapped in runOnUiThread, so they reach the main thread
                        // whatever thread delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null response or a response without data updates nothing and
                                // shows no message; each field below is also applied only when
                                // present, so missing fields keep their layout text.
                                if (response != null && response.getData() != null) {
                                    if (response.getData().getRecipientsName() != null) {
                                        tvAsSjName.setText("" + response.getData().getRecipientsName());

                                    }
                                    if(response.getData().getRecipientsPhone() !=null){
                                        tvAsSjPhone.setText("" + response.getData().getRecipientsPhone());
                                        // The listener reads the phone from the response when
                                        // tapped; it is attached only when a recipient phone
                                        // exists, so without one the icon does nothing.
                                        imgAsSphone.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Utils.Call(SPickActivity.this,response.getData().getRecipientsPhone());
                                            }
                                        });

                                    }
                                    if (response.getData().getEndAddress() != null) {
                                        tvAsSjAddress.setText("" + response.getData().getEndAddress());

                                    }

                                    if (response.getData().getCargoName() != null) {
                                        tvItemAsName.setText("" + response.getData().getCargoName());

                                    }
                                    // Codes 0 to 7 map to Other, Clothing, Food, Digital products,
                                    // Daily goods, Documents, Books and Crafts; a code of 8 or
                                    // higher passes this check but matches no branch, so the
                                    // layout text stays.
                                    if(response.getData().getCargoType() >-1){
                                        if (response.getData().getCargoType() ==0){
                                            tvItemAsType.setText("其它");
                                        }
                                        if (response.getData().getCargoType() ==1){
                                            tvItemAsType.setText("服饰");
                                        }
                                        if (response.getData().getCargoType() ==2){
                                            tvItemAsType.setText("食品");
                                        }
                                        if (response.getData().getCargoType() ==3){
                                            tvItemAsType.setText("数码产品");
                                        }
                                        if (response.getData().getCargoType() ==4){
                                            tvItemAsType.setText("生活用品");
                                        }
                                        if (response.getData().getCargoType() ==5){
                                            tvItemAsType.setText("文件");
                                        }
                                        if (response.getData().getCargoType() ==6){
                                            tvItemAsType.setText("书籍");
                                        }
                                        if (response.getData().getCargoType() ==7){
                                            tvItemAsType.setText("工艺品");
                                        }
                                    }
                                    // A non-null complaint is shown with a trailing space; a null
                                    // complaint hides both the complaint label and its block.
                                    if (response.getData().getComplainContent() != null) {
                                        tvShensu.setText(response.getData().getComplainContent()+" ");

                                    }else {
                                        tvComplain.setVisibility(View.GONE);
                                        reComplain.setVisibility(View.GONE);
                                    }

                                    // The unit is appended to the number, so a weight of 3 shows
                                    // "3kg"; a negative weight leaves the layout text.
                                    if (response.getData().getCargoWeight() >=0) {
                                        tvItemAsWeight.setText(response.getData().getCargoWeight() + "kg");
                                    }

                                    if (response.getData().getCargoImgUrl() != null) {
                                        GlideUtils.display(imgItemAsPictures,response.getData().getCargoImgUrl(),R.mipmap.baoguo);
                                    }
                                    // Tapping the sender name dials getFPhone from the same data,
                                    // and the listener is attached only when a name is present.
                                    if (response.getData().getFName() != null) {
                                        tvItemAsFname.setText("" + response.getData().getFName());
                                        tvItemAsFname.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Utils.Call(SPickActivity.this,response.getData().getFPhone());
                                            }
                                        });

                                    }
                                    if (response.getData().getStartAddress() != null) {
                                        tvItemAsAddress.setText("" + response.getData().getStartAddress());

                                    }
                                    // Only positive amounts are shown, with a 元 suffix, so 15
                                    // becomes "15元"; zero or negative leaves the layout text.
                                    if (response.getData().getMoney() > 0) {
                                        tvItemAsMoney.setText(response.getData().getMoney() + "元");

                                    }
                                    // The time fields are shown exactly as the server sends them,
                                    // with no formatting or parsing.
                                    if (response.getData().getPayTime() != null) {
                                        tvItemAsXdtime.setText("" + response.getData().getPayTime());

                                    }
                                    if (response.getData().getCargoOutTime() != null) {
                                        tvItemAsQhtime.setText("" + response.getData().getCargoOutTime());

                                    }
                                    if (response.getData().getJobTime() != null) {
                                        tvItemAsJdtime.setText("" + response.getData().getJobTime());

                                    }
                                    if (response.getData().getOverTime() != null) {
                                        tvItemAsSongdtime.setText("" + response.getData().getOverTime());

                                    }

                                    // Values 0 to 3 become Unlimited, 3 hours, 6 hours and 12
                                    // hours; 4 or higher passes the check but sets nothing.
                                    if (response.getData().getValidHour() >=0) {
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
                                    if (response.getData().getSumTime() != null) {
                                        tvItemAsZgys.setText("" + response.getData().getSumTime());

                                    }
                                    // The credit level is passed straight to the rating bar as its
                                    // star value.
                                    if (response.getData().getCreditLevel() >=0) {
                                        ratingBar.setRating(response.getData().getCreditLevel());

                                    }
                                    if (response.getData().getRemark() != null) {
                                        tvDescrible.setText("" + response.getData().getRemark());

                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Shared parser for the order-detail request: it reads the body once, logs the raw text and
     * the parsed result, and leaves onError and onResponse to the anonymous subclass in
     * initDataNavi.
     */
    abstract class FindExpressCallBack extends com.zhy.http.okhttp.callback.Callback<OrderEntity> {
        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            String successRes = response.body().string();
            L.i("WD", "FindExpressCallBack=" + successRes);
            // Gson returns null for an empty body, which the null check in initDataNavi's
            // onResponse covers.
            OrderEntity result = new Gson().fromJson(successRes, OrderEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }


    }

    /**
     * Same parsing as FindExpressCallBack but into ComplainEntity and without logging; PickUp uses
     * it, while queryLocation repeats this parsing inline.
     */
    abstract class FindExpressCallBack2 extends com.zhy.http.okhttp.callback.Callback<ComplainEntity> {
        @Override
        public ComplainEntity parseNetworkResponse(Response response) throws Exception {
            String successRes = response.body().string();
            ComplainEntity result = new Gson().fromJson(successRes, ComplainEntity.class);
            return result;
        }



    }
}

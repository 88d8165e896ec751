/*
 * Shows the details of one delivery order and lets the user open a follow-up screen for it.
 * initData reads the order id from the launching Intent and, when it is non-empty, initView posts
 * it with the stored user id to a detail endpoint. FindExpressCallBack turns the reply body into a
 * PeiEntity with Gson, and onResponse copies its fields into the bound views on the UI thread. The
 * reply's start and end coordinates and its sUserId are kept in fields. The send-express button
 * only starts FollowUpActivity once both points have arrived, so a tap before the reply, or after
 * a failed request, does nothing.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.PeiEntity;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The annotated fields below are filled by the binder for this class. They keep package access
 * because that binder writes them directly from outside the class.
 */
public class FollowActivity extends BaseAppCompatActivity {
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
    @Bind(R.id.tv_item_as_name)
    TextView tvItemAsName;
    @Bind(R.id.tv_item_as_type)
    TextView tvItemAsType;
    @Bind(R.id.tv_item_as_weight)
    TextView tvItemAsWeight;
    @Bind(R.id.img_item_as_pictures)
    ImageView imgItemAsPictures;
    @Bind(R.id.tv_fperson)
    TextView tvFperson;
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
    @Bind(R.id.tv_as_sj_name)
    TextView tvAsSjName;
    @Bind(R.id.tv_as_sj_phone)
    TextView tvAsSjPhone;
    @Bind(R.id.img_as_sphone)
    ImageView imgAsSphone;

    /**
     * Both points stay null until a detail reply with data arrives; the send-express listener
     * tests them to decide whether to act.
     */
    private LatLonPoint starPoint = null;
    private LatLonPoint endPoint = null;
    /**
     * Holds getSUserId from the latest reply and is 0 until then. It is only passed on once both
     * points are set, and those are set in the same block, so FollowUpActivity never receives the
     * initial 0 from this screen.
     */
    private int suserId=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Fixes the header title text and hides the message area, which nothing else on this
        // screen touches.
        tvTitle.setText("订单详情");
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        // The back area just closes this screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSendExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates must have arrived; otherwise the tap is ignored without any
                // feedback.
                if(starPoint==null||endPoint==null){
                    return;
                }else {
                    // Hands the route to FollowUpActivity as four doubles plus the user id, and
                    // the receiver must read them under these exact keys.
                    Intent intent = new Intent(FollowActivity.this, FollowUpActivity.class);
                    intent.putExtra("startlat", starPoint.getLatitude());
                    intent.putExtra("startlng", starPoint.getLongitude());
                    intent.putExtra("endlat", endPoint.getLatitude());
                    intent.putExtra("endlng", endPoint.getLongitude());
                    intent.putExtra("suserId", suserId);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty is true for both null and the empty string, so a missing extra skips
        // the request and the views keep their layout defaults.
        String orderid = getIntent().getStringExtra("orderid");
        if(!TextUtils.isEmpty(orderid)){
            initView(orderid);
        }
    }

    /**
     * Requests the detail of one order. The user id comes from preferences and defaults to an
     * empty string when none is stored. type is always sent as 1. The reply is parsed by
     * FindExpressCallBack before onResponse sees it.
     */
    private void initView(String orderid) {
        String userId = PrefUtils.getString(FollowActivity.this, "user_id", "");
        OkHttpUtils.post()
                .url("https://api.courier.example/courier-app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId",orderid)
                .addParams("userId", userId)
                .addParams("type", "1")
                .build()
                .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only logs and shows a toast. The points stay null, so
                        // the send-express button stays inactive.
                        L.e("WDException:" + e.toString());
                        toast(R.string.face_to_please_check_internet);
                    }

                    @Override
                    public void onResponse(PeiEntity response) {
                        L.e("WDresponse1:" + response);
                        // View updates are posted to the UI thread, since Android views may only
                        // be touched there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A null entity, or one without data, leaves the whole screen and
                                // all three fields untouched.
                                if(response!=null&&response.getData()!=null){
                                    double startLatitude = response.getData().getStartLatitude();
                                    double startLongtude = response.getData().getStartLongitude();
                                    double endLatitude = response.getData().getEndLatitude();
                                    double endLongtude = response.getData().getEndLongitude();
                                    // The points are stored before any view work, so the
                                    // send-express button works even when later checks skip some
                                    // views.
                                    starPoint=new LatLonPoint(startLatitude,startLongtude);
                                    endPoint=new LatLonPoint(endLatitude,endLongtude);
                                    int sUserId = response.getData().getSUserId();
                                    suserId=sUserId;
                                    // Each view below is written only when its value passes its
                                    // check; otherwise it keeps whatever it held before. Prefixing
                                    // the empty string turns the value into its String form.
                                    if(response.getData().getCargoName()!=null){
                                        tvItemAsName.setText(""+response.getData().getCargoName());
                                    }
                                    // Type codes 0 to 7 each select one fixed label; for example,
                                    // 2 gives 食品. A code above 7 passes the outer test but matches
                                    // no branch, so the view keeps its previous text.
                                    if(response.getData().getCargoType()>-1){
                                        if(response.getData().getCargoType()==0){
                                            tvItemAsType.setText("其它");
                                        }if(response.getData().getCargoType()==1) {
                                            tvItemAsType.setText("服饰");
                                        }
                                        if(response.getData().getCargoType()==2){
                                            tvItemAsType.setText("食品");
                                        }
                                        if(response.getData().getCargoType()==3){
                                            tvItemAsType.setText("数码产品");
                                        }if(response.getData().getCargoType()==4){
                                            tvItemAsType.setText("生活用品");
                                        }if(response.getData().getCargoType()==5){
                                            tvItemAsType.setText("文件");
                                        }if(response.getData().getCargoType()==6){
                                            tvItemAsType.setText("书籍");
                                        }if(response.getData().getCargoType()==7){
                                            tvItemAsType.setText("工艺品");
                                        }
                                    }
                                    // A weight of 0 is still shown, and the unit kg is appended to
                                    // the number's string form.
                                    if(response.getData().getCargoWeight()>=0){
                                        tvItemAsWeight.setText(response.getData().getCargoWeight()+"kg");
                                    }
                                    if(response.getData().getCargoImgUrl()!=null){
                                        // R.mipmap.baoguo is passed to GlideUtils alongside the
                                        // URL; what it does with it is decided there.
                                        GlideUtils.display(imgItemAsPictures,response.getData().getCargoImgUrl(),R.mipmap.baoguo);
                                    }
                                    if(response.getData().getRecipientsName()!=null){
                                        tvItemAsFname.setText(""+response.getData().getRecipientsName());
                                        // Tapping the recipient's name passes the recipient's
                                        // phone to Utils.Call. The listener reads response only
                                        // when tapped, and it reads the reply that attached it.
                                        tvItemAsFname.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Utils.Call(FollowActivity.this,response.getData().getRecipientsPhone());
                                            }
                                        });
                                    }
                                    if(response.getData().getSUser().getUsername()!=null){
                                        tvAsSjName.setText(""+response.getData().getSUser().getUsername());
                                    }
                                    if(response.getData().getSUser().getPhone()!=null){
                                        tvAsSjPhone.setText(""+response.getData().getSUser().getPhone());
                                        // The call action sits on the phone icon rather than the
                                        // number text, and it is only attached when a phone is
                                        // present.
                                        imgAsSphone.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Utils.Call(FollowActivity.this,response.getData().getSUser().getPhone());
                                            }
                                        });
                                    }
                                    if(response.getData().getEndAddress()!=null){
                                        tvItemAsAddress.setText(""+response.getData().getEndAddress());
                                    }
                                    // Unlike weight, a money value of 0 is not shown; only
                                    // positive amounts get the 元 suffix.
                                    if(response.getData().getMoney()>0){
                                        tvItemAsMoney.setText(response.getData().getMoney()+"元");
                                    }
                                    if(response.getData().getPayTime()!=null){
                                        tvItemAsXdtime.setText(""+response.getData().getPayTime());
                                    }
                                    if(response.getData().getCargoOutTime()!=null){
                                        tvItemAsQhtime.setText(""+response.getData().getCargoOutTime());
                                    }
                                    if(response.getData().getJobTime()!=null){
                                        tvItemAsJdtime.setText(""+response.getData().getJobTime());
                                    }
                                    // validHour codes 0 to 3 map to fixed labels; for example, 0
                                    // gives 不限 and 3 gives 12小时. Any other non-negative code
                                    // leaves the view as it was.
                                    if(response.getData().getValidHour()>=0){
                                        if(response.getData().getValidHour()==0){
                                            tvItemAsSdsx.setText("不限");
                                        }
                                        if(response.getData().getValidHour()==1){
                                            tvItemAsSdsx.setText("3小时");
                                        }
                                        if(response.getData().getValidHour()==2){
                                            tvItemAsSdsx.setText("6小时");
                                        }
                                        if(response.getData().getValidHour()==3){
                                            tvItemAsSdsx.setText("12小时");
                                        }
                                    }
                                    if(response.getData().getCreditLevel()>=0){
                                        // Any non-negative level goes straight to the RatingBar,
                                        // which limits values beyond its maximum itself.
                                        ratingBar.setRating(response.getData().getCreditLevel());
                                    }
                                    if(response.getData().getRemark()!=null){
                                        tvDescrible.setText(""+response.getData().getRemark());
                                    }
                                }
                            }
                        });
                    }
                });
    }

    // Parses the response body as a PeiEntity with Gson.
    abstract class FindExpressCallBack extends Callback<PeiEntity> {

        /**
         * Reads the whole body into a String and maps it onto PeiEntity. An OkHttp body can be
         * read only once, so nothing else may consume it before this. Malformed JSON makes Gson
         * throw, and that exception leaves this method.
         */
        @Override
        public PeiEntity parseNetworkResponse(Response response) throws Exception {
            String string = response.body().string();
            PeiEntity result = new Gson().fromJson(string, PeiEntity.class);
            return result;
        }
    }


}

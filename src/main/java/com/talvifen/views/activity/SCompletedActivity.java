/*
 * Shows the details of one order. On start it reads an order id and a status code from the
 * launching Intent, posts them with the stored user id to a remote endpoint, and fills the bound
 * widgets from the parsed OrderEntity. Widgets are assigned through
 * SCompletedActivity$$ViewBinder. The base class takes the layout from getLayoutId and declares
 * the init hooks overridden here. The request is asynchronous: FindExpressCallBack turns the
 * response body into an OrderEntity with Gson, and onResponse moves to the UI thread before
 * touching views. orderStatus is the only state shared between initData and the callback.
 */
package com.talvifen.views.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.OrderEntity;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class SCompletedActivity extends BaseAppCompatActivity {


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
    @Bind(R.id.ll_as_1)
    LinearLayout llAs1;
    @Bind(R.id.tv_as_phone)
    TextView tvAsPhone;
    @Bind(R.id.tv_as_sj_phone)
    TextView tvAsSjPhone;
    @Bind(R.id.ll_as_2)
    LinearLayout llAs2;

    @Bind(R.id.ll_as_3)
    LinearLayout llAs3;
    @Bind(R.id.img_as_sphone)
    ImageView imgAsSphone;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_as_sj)
    TextView tvAsSj;
    @Bind(R.id.tv_as_sj_name)
    TextView tvAsSjName;
    @Bind(R.id.tv_as_sj_address)
    TextView tvAsSjAddress;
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
    @Bind(R.id.re_pjcontent)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_pj_name)
    TextView tvPjName;
    @Bind(R.id.tv_pj_content)
    TextView tvPjContent;
    @Bind(R.id.img_pingicon)
    ImageView imgPingicon;
    @Bind(R.id.tv_hzc)
    TextView tvHzc;
    @Bind(R.id.tv_send_express)
    TextView tvSendExpress;
    @Bind(R.id.activity_scompleted)
    LinearLayout activityScompleted;


    /**
     * Status passed in by the caller and read later by the response handler. Only the value 6
     * changes what is shown, by enabling the evaluation section. It defaults to 0 when the extra
     * is absent.
     */
    private int orderStatus;

    /**
     * The layout returned here must contain every id bound above, since each binding is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scompleted;
    }

    /**
     * Nothing is prepared here; the screen is filled only by the request started from initData.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    /**
     * Sets a fixed page title and removes the message area from the header. It dereferences bound
     * fields, so it must run after binding.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("订单详情");
        llyMessage.setVisibility(View.GONE);
    }

    /**
     * The back control and tvSendExpress both only close the screen. Neither passes a result back
     * to the caller.
     */
    @Override
    protected void initListeners() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSendExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // scompleted carries the order id sent to the server as orderId, not a serialized order.
        String scompleted = getIntent().getStringExtra("scompleted");
        orderStatus = getIntent().getIntExtra("orderStatus",0);

        // An absent or empty id skips the request entirely. The screen then keeps its layout
        // defaults and shows no error.
        if (!TextUtils.isEmpty(scompleted)){
            initSCompleted(scompleted);
        }


    }

    /**
     * Posts the order id, the user id and a fixed type value of 2 as form parameters. The callback
     * below is the only place where results reach the views.
     */
    private void initSCompleted(String scompleted) {
        // If no user id is stored, the empty default is still sent; the request is not aborted.
        String userId = PrefUtils.getString(this, "user_id", "");
        OkHttpUtils
                .post()
                .url("https://api.courier.example/courier-app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId", scompleted)
                .addParams("userId", userId)
                .addParams("type", "2")
                .build()
                .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, final Exception e) {
                        // Failures are logged and toasted. The screen keeps its layout defaults and
                        // there is no retry.
                        L.e("WDException:" + e.toString());
                        toast(R.string.face_to_please_check_internet);
                    }

                    // Receives the OrderEntity built by parseNetworkResponse. The log line runs on
                    // whatever thread delivers the callback, while all view updates are posted to
                    // the UI thread.
                    @Override
                    public void onResponse(final OrderEntity response) {
                        L.e("WDresponse1:" + response);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A missing entity or data object leaves every widget untouched,
                                // so each check below can assume getData() is non-null.
                                if (response == null || response.getData() == null)
                                    return;

                                // Each text field is set only when its value is non-null, so a
                                // missing value keeps the layout's own text rather than clearing
                                // it. The "" + prefix turns the value into a String.
                                if (response.getData().getRecipientsName() != null) {
                                    tvAsSjName.setText("" + response.getData().getRecipientsName());
                                }

                                if (response.getData().getRecipientsPhone() != null) {
                                    tvAsSjPhone.setText("" + response.getData().getRecipientsPhone());
                                    // The dial listener reads the phone number again at tap time,
                                    // from the same response captured by the closure. Without a
                                    // phone number, the icon gets no listener at all.
                                    imgAsSphone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Utils.Call(SCompletedActivity.this,response.getData().getRecipientsPhone());
                                        }
                                    });

                                }
                                if (response.getData().getEndAddress() != null) {
                                    tvAsSjAddress.setText("" + response.getData().getEndAddress());
                                }

                                if (response.getData().getCargoName() != null) {
                                    tvItemAsName.setText("" + response.getData().getCargoName());
                                }

                                // Codes 0 to 7 each map to a fixed category label. A negative
                                // code, or one above 7, matches no branch and leaves the previous
                                // text. The ifs are independent, but at most one can match a given
                                // code.
                                if (response.getData().getCargoType()>-1){
                                    if (response.getData().getCargoType()==0){
                                        tvItemAsType.setText("其它");
                                    }
                                    if (response.getData().getCargoType()==1){
                                        tvItemAsType.setText("服饰");
                                    }
                                    if (response.getData().getCargoType()==2){
                                        tvItemAsType.setText("食品");
                                    }
                                    if (response.getData().getCargoType()==3){
                                        tvItemAsType.setText("数码产品");
                                    }
                                    if (response.getData().getCargoType()==4){
                                        tvItemAsType.setText("生活用品");
                                    }
                                    if (response.getData().getCargoType()==5){
                                        tvItemAsType.setText("文件");
                                    }
                                    if (response.getData().getCargoType()==6){
                                        tvItemAsType.setText("书籍");
                                    }
                                    if (response.getData().getCargoType()==7){
                                        tvItemAsType.setText("工艺品");
                                    }
                                }

                                // Complaint text is shown with a trailing space appended, so
                                // "late" becomes "late ". Without complaint text, both the text
                                // view and its container are hidden.
                                if (response.getData().getComplainContent() != null) {
                                    tvComplain.setText(""+response.getData().getComplainContent()+" ");
                                }else {
                                    tvComplain.setVisibility(View.GONE);
                                    reComplain.setVisibility(View.GONE);
                                }
                                // A weight of zero is still shown because the check is >=. For
                                // example, 2.5 becomes "2.5kg".
                                if (response.getData().getCargoWeight()>=0.00) {
                                    tvItemAsWeight.setText(""+response.getData().getCargoWeight()+"kg");
                                }
                                // The evaluation block is made visible only when the caller passed
                                // status 6 and the evaluation type is not negative. Otherwise
                                // these views keep their layout visibility.
                                if (orderStatus==6) {
                                    if (response.getData().getEvaluationType()>=0){
                                        rePingjia.setVisibility(View.VISIBLE);
                                        relativeLayout.setVisibility(View.VISIBLE);
                                        // Types 0, 1 and 2 each set a label, an icon, the
                                        // evaluation text and the name from getFName(). Any other
                                        // non-negative type shows the containers with whatever
                                        // they already held.
                                        if (response.getData().getEvaluationType()==0){
                                            tvHzc.setText("好评");
                                            imgPingicon.setImageResource(R.mipmap.haoping);
                                            tvPjContent.setText(""+response.getData().getEvaluationContent());
                                            tvPjName.setText(""+response.getData().getFName());
                                        }
                                        if (response.getData().getEvaluationType()==1){
                                            tvHzc.setText("中评");
                                            // Only the branches for types 1 and 2 set a text
                                            // colour, so type 0 keeps the colour defined in the
                                            // layout.
                                            tvHzc.setTextColor(getResources().getColor(R.color.zhong_yellow));
                                            imgPingicon.setImageResource(R.mipmap.zhongping);
                                            tvPjContent.setText(""+response.getData().getEvaluationContent());
                                            tvPjName.setText(""+response.getData().getFName());
                                        }
                                        if (response.getData().getEvaluationType()==2){
                                            tvHzc.setText("差评");
                                            tvHzc.setTextColor(getResources().getColor(R.color.cha_gray));
                                            imgPingicon.setImageResource(R.mipmap.chaping);
                                            tvPjContent.setText(""+response.getData().getEvaluationContent());
                                            tvPjName.setText(""+response.getData().getFName());
                                        }

                                    }
                                }


                                // The third argument, R.mipmap.baoguo, is handed to GlideUtils
                                // along with the URL. With no URL, the view keeps its layout
                                // image.
                                if (response.getData().getCargoImgUrl() != null) {
                                   GlideUtils.display(imgItemAsPictures,response.getData().getCargoImgUrl(),R.mipmap.baoguo);
                                }

                                // Tapping the name passes getFPhone() to Utils.Call. The listener
                                // is attached only when a name exists.
                                if (response.getData().getFName() != null) {
                                    tvItemAsFname.setText("" + response.getData().getFName());
                                    tvItemAsFname.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Utils.Call(SCompletedActivity.this,response.getData().getFPhone());

                                        }
                                    });
                                }

                                if (response.getData ().getStartAddress() != null) {
                                    tvItemAsAddress.setText("" + response.getData().getStartAddress());
                                }

                                // Unlike weight, money must be strictly positive, so a zero amount
                                // keeps the layout's text. A positive value gets the currency
                                // character appended.
                                if (response.getData().getMoney()>0.00){
                                    tvItemAsMoney.setText(""+response.getData().getMoney()+"元");
                                }

                                // Payment time fills the xdtime view, job time fills jdtime,
                                // cargo-out time fills qhtime, and over time fills songdtime. Each
                                // value is written only if it is non-null.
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
                                    tvItemAsSongdtime.setText(""+response.getData().getOverTime());
                                }

                                // Codes 0 to 3 map to fixed labels; for example, 2 selects the
                                // six-hour label. Larger codes leave the text unchanged.
                                if (response.getData().getValidHour()>=0){
                                    if (response.getData().getValidHour()==0){
                                        tvItemAsSdsx.setText("不限");
                                    }
                                    if (response.getData().getValidHour()==1){
                                        tvItemAsSdsx.setText("3小时");
                                    }
                                    if (response.getData().getValidHour()==2){
                                        tvItemAsSdsx.setText("6小时");
                                    }
                                    if (response.getData().getValidHour()==3){
                                        tvItemAsSdsx.setText("12小时");
                                    }
                                }

                                if (response.getData().getRemainTime() != null) {
                                    tvItemAsZgys.setText(""+response.getData().getRemainTime());
                                }

                                // The credit level is passed straight to setRating, so the
                                // RatingBar's own star count and step size decide how it is drawn.
                                if (response.getData().getCreditLevel()>=0) {
                                    ratingBar.setRating(response.getData().getCreditLevel());
                                }

                                if (response.getData().getRemark() != null) {
                                    tvDescrible.setText(""+response.getData().getRemark());
                                }
                            }

                        });
                    }

                });
    }

    /**
     * Supplies the parsing step for the request. The HTTP library calls parseNetworkResponse to
     * build the OrderEntity and then hands the result to onResponse. The anonymous subclass above
     * supplies onError and onResponse.
     */
    abstract class FindExpressCallBack extends Callback<OrderEntity> {
        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            // The body is read once as a whole String. Gson maps its fields onto OrderEntity by
            // name, and a parse failure throws out of this method. An empty body makes Gson return
            // null, which the guard in onResponse handles.
            String json = response.body().string();
            OrderEntity result = new Gson().fromJson(json, OrderEntity.class);
            return result;
        }
    }

}

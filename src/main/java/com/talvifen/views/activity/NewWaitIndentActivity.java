/*
 * Shows the details of one pending delivery order and lets the user cancel it. On load, initData
 * reads the order id and user id from the launching Intent's extras and posts them to the
 * order-detail endpoint. FindDefaultAddressCallBack turns the reply into an OrderEntity, and
 * onResponse copies its fields into the bound views, skipping null or non-positive values. Tapping
 * tvSendExpress reads the same extras and opens a full-screen confirmation dialog. Its confirm
 * action posts to the cancel endpoint through FindExpressCallBack and closes the screen when the
 * server reports code 1; deleteSkillDialog is shared by the dialog's handlers and that callback.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.SuccessEntity;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.enity.OrderEntity;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

public class NewWaitIndentActivity extends BaseAppCompatActivity {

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
    @Bind(R.id.tv_anwi_fname)
    TextView tvAnwiFname;
    @Bind(R.id.tv_anwi_fphone)
    TextView tvAnwiFphone;
    @Bind(R.id.line_ase)
    LinearLayout lineAse;
    @Bind(R.id.tv_ase_fj)
    TextView tvAseFj;
    @Bind(R.id.tv_anwi_faddress)
    TextView tvAnwiFaddress;
    @Bind(R.id.rly_go_position)
    RelativeLayout rlyGoPosition;
    @Bind(R.id.img_ase_detail2)
    ImageView imgAseDetail2;
    @Bind(R.id.tv_anwi_sname)
    TextView tvAnwiSname;
    @Bind(R.id.tv_anwi_sphone)
    TextView tvAnwiSphone;
    @Bind(R.id.line_ase_2)
    LinearLayout lineAse2;
    @Bind(R.id.tv_ase_sj)
    TextView tvAseSj;
    @Bind(R.id.tv_anwi_saddress)
    TextView tvAnwiSaddress;
    @Bind(R.id.tv_name_label)
    TextView tvNameLabel;
    @Bind(R.id.tv_anwi_cargoname)
    TextView tvAnwiCargoname;
    @Bind(R.id.tv_person_detail_address_label)
    TextView tvPersonDetailAddressLabel;
    @Bind(R.id.tv_anwi_express)
    TextView tvAnwiExpress;
    @Bind(R.id.tv_takephoto)
    TextView tvTakephoto;
    @Bind(R.id.img_anwi_add_photo)
    ImageView imgAnwiAddPhoto;
    @Bind(R.id.tv_article_weight)
    TextView tvArticleWeight;
    @Bind(R.id.tv_money_lable)
    TextView tvMoneyLable;
    @Bind(R.id.tv_money_consult)
    TextView tvMoneyConsult;
    @Bind(R.id.tv_anwi_money)
    TextView tvAnwiMoney;
    @Bind(R.id.tv_period)
    TextView tvPeriod;
    @Bind(R.id.rb_unlimited)
    RadioButton rbUnlimited;
    @Bind(R.id.rb_one_day)
    RadioButton rbOneDay;
    @Bind(R.id.rb_three_day)
    RadioButton rbThreeDay;
    @Bind(R.id.rb_seven_day)
    RadioButton rbSevenDay;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.tv_reputation_requirements)
    TextView tvReputationRequirements;
    @Bind(R.id.tv_rr)
    TextView tvRr;
    @Bind(R.id.ratingBar_anwi)
    RatingBar ratingBarAnwi;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.tv_anwi_describle)
    TextView tvAnwiDescrible;
    @Bind(R.id.linear_send)
    LinearLayout linearSend;
    //重量
    @Bind(R.id.tv_anwi_weight)
    TextView tvWeight;

    //取消订单
    @Bind(R.id.tv_send_express)
    TextView tvSendExpress;

    private AlertDialog showCA;

    /**
     * Holds the dialog most recently built by showDialogCancel, so its button handlers and the
     * cancel callback can dismiss it; each new call replaces the reference.
     */
    private AlertDialog deleteSkillDialog;
    @Override
    protected int getLayoutId() {
        // Returns the layout resource whose ids the @Bind fields above refer to.
        return R.layout.activity_new_wait_indent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("订单详情");
        // The message area of the shared title bar is hidden on this screen.
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without setting a result.
                finish();
            }
        });

        tvSendExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拿到传过来的订单id
                Intent intent = getIntent();

                // The extras are read at tap time using the same keys as initData, so cancellation
                // targets the same order that was loaded; a missing extra yields null.
                String orderid = intent.getStringExtra("orderid");
                String userid1 = intent.getStringExtra("user_id1");

                showDialogCancel(orderid,userid1);

            }
        });
    }

    private void showDialogCancel(final String id,final String userid) {
        // The dialog must be shown before its window content is replaced. AlertDialog installs its
        // own layout when it is first shown, so calling setContentView afterwards makes
        // complain_alertdialog the visible content.
        deleteSkillDialog = new AlertDialog.Builder(NewWaitIndentActivity.this,R.style.DialogStyle).create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        //适配屏幕
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View rootView = window.findViewById(R.id.buttonLayout);
        TextView message = (TextView) window.findViewById(R.id.message);
        // Both buttons are looked up inside buttonLayout rather than the whole window.
        TextView tvCancel = (TextView)rootView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView)rootView.findViewById(R.id.tv_confirm);
        message.setText("您确定取消订单吗？");
        // The labels are crossed relative to the ids: tv_cancel shows "确认" and performs the
        // cancellation, while tv_confirm shows "取消" and only closes the dialog.
        tvCancel.setText("确认");
        tvConfirm.setText("取消");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消订单
                cancelIndent(id,userid);

                // The dialog closes as soon as the request is started. The outcome is reported
                // later by a toast from cancelIndent's callback, and the screen is not blocked
                // while the request runs.
                deleteSkillDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSkillDialog.dismiss();
            }
        });
    }

    private void cancelIndent(final String id, final String userid) {
        // Sends a form POST with orderId and userId. The reply body is parsed into a SuccessEntity
        // by FindExpressCallBack before onResponse runs.
        OkHttpUtils.post().url("http://api.courier.example/app/incidentallyOrder/cancelOrderByIdAndfUserId.shtml")
                .addParams("orderId", id)
                .addParams("userId", userid)
                .build()
                .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network or parsing failure is logged and reported with the generic
                        // "取消失败" toast; the screen stays open.
                        L.e("WDException:" + e.toString());
                        toast("取消失败");
                    }

                    @Override
                    public void onResponse(SuccessEntity response) {
                        L.e("WDresponse1:" + response);
                        // Code 1 means the order was cancelled. finish() then removes this detail
                        // screen, so the user returns to the previous screen.
                        if (response.getCode() == 1) {

                            toast("取消成功");
                            deleteSkillDialog.dismiss();

                            finish();
                        } else {
                            // The server's own message is preferred. For example, a reply with
                            // code 0 and msg "订单已接单" shows that text, and a null msg falls back to
                            // "取消失败".
                            toast(response.getMsg() != null ? response.getMsg() : "取消失败");
                        }

                    }


                });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();

        String orderid = intent.getStringExtra("orderid");
        String userid1 = intent.getStringExtra("user_id1");
        // Loads the order as soon as the screen starts, using the ids passed in by the caller.
        initDatas(orderid,userid1);
    }

    private void initDatas(String orderid, String userid1) {
        // The same id pair is posted, plus a fixed type parameter of "1", and the reply is parsed
        // into an OrderEntity.
        OkHttpUtils.post().url("https://api.courier.example/app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId",orderid)
                .addParams("userId",userid1)
                .addParams("type","1")
                .build()
                .execute(new FindDefaultAddressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {

                        // Failures are only logged, so the screen keeps its layout defaults with
                        // no message to the user.
                        L.e("e=" + e.toString());
                    }

                    @Override
                    public void onResponse(OrderEntity response) {
                        // Views change only when the code is 1 and data is present. Any other
                        // reply leaves every field as the layout defines it, without a toast.
                        if (response.getCode() == 1){
                            if (response.getData() != null){

                                // Each text field has its own null check, so a missing value keeps
                                // the layout's placeholder instead of showing "null". The + ""
                                // turns the value into a string.
                                if (response.getData().getFName() != null){

                                    tvAnwiFname.setText(response.getData().getFName() + "");

                                }
                                if (response.getData().getFPhone() != null){

                                    tvAnwiFphone.setText(response.getData().getFPhone() + "");

                                }
                                if (response.getData().getStartAddress() != null){

                                    tvAnwiFaddress.setText(response.getData().getStartAddress() + "");

                                }
                                if (response.getData().getRecipientsName() != null){

                                    tvAnwiSname.setText(response.getData().getRecipientsName() + "");

                                }
                                if (response.getData().getRecipientsPhone() != null){

                                    tvAnwiSphone.setText(response.getData().getRecipientsPhone() + "");

                                }
                                if (response.getData().getEndAddress() != null){

                                    tvAnwiSaddress.setText(response.getData().getEndAddress() + "");

                                }

                                if (response.getData().getCargoName() != null){

                                    tvAnwiCargoname.setText(response.getData().getCargoName() + "");

                                }
                                //重量
                                if (response.getData().getCargoWeight() > 0){
                                    tvWeight.setText(response.getData().getCargoWeight() + "kg");
                                }

                                //物品类型
                                if (response.getData().getCargoType() >= 0){
                                    if (response.getData().getCargoType() == 0){
                                        tvAnwiExpress.setText("其它");
                                    }
                                    if (response.getData().getCargoType() == 1){
                                        tvAnwiExpress.setText("服饰");
                                    }
                                    if (response.getData().getCargoType() == 2){
                                        tvAnwiExpress.setText("食品");
                                    }
                                    if (response.getData().getCargoType() == 3){
                                        tvAnwiExpress.setText("数码产品");
                                    }
                                    if (response.getData().getCargoType() == 4){
                                        tvAnwiExpress.setText("生活用品");
                                    }
                                    if (response.getData().getCargoType() == 5){
                                        tvAnwiExpress.setText("文件");
                                    }
                                    if (response.getData().getCargoType() == 6){
                                        tvAnwiExpress.setText("书籍");
                                    }
                                    if (response.getData().getCargoType() == 7){
                                        tvAnwiExpress.setText("工艺品");
                                    }


                                }
                                //图片
                                if (response.getData().getCargoImgUrl() != null) {
                                    // The image is loaded only when a URL is present, with
                                    // R.mipmap.baoguo passed along to GlideUtils.display.
                                    GlideUtils.display(imgAnwiAddPhoto, response.getData().getCargoImgUrl() , R.mipmap.baoguo);

                                }

                                //价格
                                if (response.getData().getMoney() > 0){

                                    tvAnwiMoney.setText(response.getData().getMoney() + "元");

                                }
                                //有效期
                                if (response.getData().getValidHour() >= 0){

                                    if (response.getData().getValidHour() == 0){

                                        rbUnlimited.setChecked(true);
                                        rbOneDay.setChecked(false);
                                        rbThreeDay.setChecked(false);
                                        rbSevenDay.setChecked(false);

                                    }if (response.getData().getValidHour() == 1){

                                        rbUnlimited.setChecked(false);
                                        rbOneDay.setChecked(true);
                                        rbThreeDay.setChecked(false);
                                        rbSevenDay.setChecked(false);

                                    }if (response.getData().getValidHour() == 2){

                                        rbUnlimited.setChecked(false);
                                        rbOneDay.setChecked(false);
                                        rbThreeDay.setChecked(true);
                                        rbSevenDay.setChecked(false);

                                    }if (response.getData().getValidHour() == 3){

                                        rbUnlimited.setChecked(false);
                                        rbOneDay.setChecked(false);
                                        rbThreeDay.setChecked(false);
                                        rbSevenDay.setChecked(true);

                                    }

                                }
                                //信誉要求
                                if (response.getData().getCreditLevel() > 0){

                                    // A positive credit level is passed straight to the bar; for
                                    // example, 3 fills three stars.
                                    ratingBarAnwi.setRating(response.getData().getCreditLevel());


                                }
                                //货物描述
                                if (response.getData().getRemark() != null){

                                    // The remark is set as received, so an empty string clears the
                                    // placeholder.
                                    tvAnwiDescrible.setText(response.getData().getRemark());

                                }
                            }

                        }

                    }
                });
    }


    /**
     * Reads the whole response body as a string and maps it with Gson onto OrderEntity; the
     * resulting object is what onResponse receives. The class is abstract, so each caller supplies
     * its own onError and onResponse.
     */
    abstract class FindDefaultAddressCallBack extends com.zhy.http.okhttp.callback.Callback<OrderEntity> {
        @Override
        public OrderEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            OrderEntity result = new Gson().fromJson(json, OrderEntity.class);
            return result;        }
    }

    /**
     * Works like FindDefaultAddressCallBack but targets SuccessEntity, whose code and msg drive
     * the cancel result. It also logs both the raw JSON and the parsed object under the "WD" tag.
     */
    abstract class FindExpressCallBack extends com.zhy.http.okhttp.callback.Callback<SuccessEntity> {
        @Override
        public SuccessEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            //创建gson解析器
            SuccessEntity result = new Gson().fromJson(json, SuccessEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }
    }

}

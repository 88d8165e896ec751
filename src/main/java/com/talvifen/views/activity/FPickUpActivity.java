/*
 * Shows one pickup order's details. initData reads the "orderid" extra, posts it with the stored
 * user id and type "1" to a details endpoint, and fills the bound views from the parsed TestEntity
 * on the UI thread. The bottom button's label, chosen from addMoneyStatus, decides whether a click
 * opens AddMoneyActivity for the same order or closes the screen. Two confirmation dialogs share
 * one AlertDialog field, and on confirm each posts the order and user id to a cancel or picked-up
 * endpoint, whose reply is parsed into a SuccessEntity.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.talvifen.R;
import com.talvifen.bean.SuccessEntity;
import com.talvifen.bean.TestEntity;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.utils.GlideUtils;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.talvifen.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Lifecycle work is split into the base class's hook methods: layout id, views, toolbar, listeners
 * and data loading.
 */
public class FPickUpActivity extends BaseAppCompatActivity {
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
    @Bind(R.id.tv_item_as_sdsx)
    TextView tvItemAsSdsx;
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
    @Bind(R.id.tv_sj1)
    TextView tvSj1;
    /**
     * Shared by both confirmation dialogs; each show replaces it, and every button listener
     * dismisses whatever dialog the field holds at click time.
     */
    private AlertDialog deleteSkillDialog;
    /**
     * This layout must contain every id that the binder requires, or binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fpick_up;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText("订单详情");
        // The message area in the shared title bar is hidden on this screen.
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
        // The label decides the action, so this listener depends on initView having set the text
        // to one of the two strings; any other text makes a click do nothing.
        tvSendExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvSendExpress.getText().toString().equals("加价")){
                    // The order id is read again from the intent and passed on unchanged, even
                    // when the extra is missing and the value is null.
                    String orderid = getIntent().getStringExtra("orderid");
                Intent intent = new Intent(FPickUpActivity.this,AddMoneyActivity.class);
                    intent.putExtra("orderid",orderid);
                    startActivity(intent);
                }
                if (tvSendExpress.getText().toString().equals("返回")){
                    finish();
                }
            }
        });
    }
    /**
     * 提示是否取消订单
     */
    private void showDialogCancel(String id,String user_id) {
        // Builds the dialog, then replaces its content with a custom layout once it is shown; the
        // window's content view is set after show().
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.DialogStyle);
        deleteSkillDialog = builder.create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        // -1 is MATCH_PARENT in both directions, so the dialog window fills the screen.
        window.setLayout(-1, -1);
        // The two buttons are looked up inside buttonLayout, while the message view is looked up
        // on the whole window.
        View view = window.findViewById(R.id.buttonLayout);
        TextView mesasage = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        mesasage.setText("您确定取消订单吗？");
        // The tv_cancel view is labelled as confirm and runs the cancellation, while tv_confirm is
        // labelled as cancel and only dismisses.
        cancel.setText("确认");
        confirm.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                // The dialog is dismissed before the request starts, so the result is reported
                // only through a toast.
                cancelIndent(id,user_id);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }
    /**
     * 取消订单
     */
    private void cancelIndent(String id,String userid) {
        // Sends the order and user id as form parameters; FindExpressCallBack turns the body into
        // a SuccessEntity before onResponse runs.
        OkHttpUtils.post().url("http://api.delivery.example/app/incidentallyOrder/cancelOrderByIdAndfUserId.shtml")
                .addParams("orderId", id)
                .addParams("userId",userid)
                .build().execute(new FindExpressCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("WDException:" + e.toString());
                toast("取消失败");
            }

            @Override
            public void onResponse(SuccessEntity response) {
                L.e("WDresponse1:" + response);
                // A code of 1 counts as success; otherwise the server message is shown, or a fixed
                // failure text when that message is null.
                if (response.getCode() == 1) {
                    toast("取消成功");
                } else {
                    toast(response.getMsg() != null ? response.getMsg() : "取消失败");
                }
            }
        });
    }
    /**
     * 提示是否确认取货
     */
    private void showcomplain(String orderId,String userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(FPickUpActivity.this,R.style.DialogStyle);
        deleteSkillDialog = builder.create();
        deleteSkillDialog.show();
        Window window = deleteSkillDialog.getWindow();
        window.setContentView(R.layout.complain_alertdialog);
        window.setLayout(-1, -1);
        View view = window.findViewById(R.id.buttonLayout);
        TextView mesasage = (TextView) window.findViewById(R.id.message);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        mesasage.setText("已取货表明快递员已取走货物，确定吗？");
        cancel.setText("确认");
        confirm.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
                    // Confirming the pickup dismisses the dialog and then calls PickUp with the
                    // same ids the dialog received.
                    PickUp(orderId,userId);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSkillDialog.dismiss();
            }
        });
    }
    /**
     * 确认取货
     */
    private void PickUp(String orderId,String userid) {
        OkHttpUtils.post().url("http://api.delivery.example/app/incidentallyOrder/haveTakeCargoByfUserId.shtml")
                .addParams("orderId", orderId)
                .addParams("userId",userid)
                .build().execute(new FindExpressCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("WDException:" + e.toString());
                toast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(SuccessEntity response) {
                L.e("WDresponse1:" + response);
                // On success the screen closes; otherwise the message is concatenated with an
                // empty string, so a null message shows as the text "null".
                if (response.getCode() == 1) {
                    finish();
                }else {
                    toast(""+response.getMsg());
                }
            }
        });
    }
    @Override
    protected void initData() {
        String orderid = getIntent().getStringExtra("orderid");
        // A missing or empty id skips the request entirely, leaving every view with its layout
        // defaults.
        if (!TextUtils.isEmpty(orderid)){
            initView(orderid);
        }
    }

    private void initView(String orderid) {
        // The user id defaults to an empty string when none is stored and is sent as it is.
        String user_id = PrefUtils.getString(this, "user_id", "");
        // The fixed type "1" is sent with the order and user id as a third form parameter.
        OkHttpUtils.post().url("https://api.delivery.example/app/incidentallyOrder/getOrderDetailById.shtml")
                .addParams("orderId", orderid)
                .addParams("userId", user_id)
                .addParams("type","1")
                .build().execute(new FindExpressCallBack2() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("WDException:" + e.toString());
                toast("加载失败，请检查网络后重试");
            }
            @Override
            public void onResponse(final TestEntity response) {
                // All view updates are posted through runOnUiThread, so they run on the main
                // thread whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each field is checked on its own, so a missing value leaves its view at
                        // the layout text instead of aborting the rest.
                        if (response != null && response.getData() != null) {
                            if (response.getData().getCargoName() != null){
                            //物品名称
                                tvItemAsName.setText(""+response.getData().getCargoName());
                            }
                            if (response.getData().getSUser() != null && response.getData().getSUser().getUsername() != null){
                            //发货人名字
                                tvAsSjName.setText(""+response.getData().getSUser().getUsername());
                            }
                            if (response.getData().getSUser() != null && response.getData().getSUser().getPhone() != null){
//                                发货人手机号
                            tvAsSjPhone.setText(""+response.getData().getSUser().getPhone());
                                // The phone listener is attached only when a phone exists, and it
                                // reads the phone from the response again at click time.
                                imgAsSphone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Utils.Call(FPickUpActivity.this, response.getData().getSUser().getPhone());
                                    }
                                });
                            }
//                            物品类型 0 其它 1 服饰 2 食品 3 数码产品 4 生活用品 5 文件 6 书籍 7 工艺品
                            if (response.getData().getCargoType() > -1){
                                if (response.getData().getCargoType() == 0){
                                    //其它
                                    tvItemAsType.setText("其它");
                                }
                                if (response.getData().getCargoType() == 1){
                                    //服饰
                                    tvItemAsType.setText("服饰");
                                }
                                if (response.getData().getCargoType() == 2){
                                    //食品
                                    tvItemAsType.setText("食品");
                                }
                                if (response.getData().getCargoType() == 3){
                                    //数码产品
                                    tvItemAsType.setText("数码产品");
                                }
                                if (response.getData().getCargoType() == 4){
                                    //生活用品
                                    tvItemAsType.setText("生活用品");
                                }
                                if (response.getData().getCargoType() == 5){
                                    //文件
                                    tvItemAsType.setText("文件");
                                }
                                if (response.getData().getCargoType() == 6){
                                    //书籍
                                    tvItemAsType.setText("书籍");
                                }
                                if (response.getData().getCargoType() == 7){
                                    //工艺品
                                    tvItemAsType.setText("工艺品");
                                }
                            }
//                            重量
                            if (response.getData().getCargoWeight() >= 0){
                                // The weight is joined with "kg", so a weight of 3 shows "3kg";
                                // negative weights are skipped.
                                tvItemAsWeight.setText(response.getData().getCargoWeight()+"kg");
                            }
//                            图片
                            if (response.getData().getCargoImgUrl() != null){
                                GlideUtils.display(imgItemAsPictures, response.getData().getCargoImgUrl(),R.mipmap.baoguo);
                            }
                            //收货人
                            if (response.getData().getRecipientsName() != null){
                                tvItemAsFname.setText(""+response.getData().getRecipientsName());
                                // The recipient's name opens a call to the recipient's phone, and
                                // that phone value is not null-checked before being passed on.
                                tvItemAsFname.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Utils.Call(FPickUpActivity.this, response.getData().getRecipientsPhone());
                                    }
                                });
                            }
                            //地址
                            if (response.getData().getEndAddress() != null){
                                tvItemAsAddress.setText(""+response.getData().getEndAddress());
                            }
                            //钱
                            if (response.getData().getMoney() > 0){
                                tvItemAsMoney.setText(response.getData().getMoney()+"元");
                            }
                            //下单时间
                            if (response.getData().getPayTime() != null ){
                                tvItemAsXdtime.setText(""+response.getData().getPayTime());
                            }
                            //接单时间
                            if (response.getData().getJobTime() != null){
                            tvItemAsJdtime.setText(""+response.getData().getJobTime());
                            }
                            //时效
                            if (response.getData().getValidHour() >= 0 ){
                                if (response.getData().getValidHour() == 0){
                                    tvItemAsSdsx.setText("不限");
                                }
                                if (response.getData().getValidHour() == 1){
                                    tvItemAsSdsx.setText("3小时");
                                }
                                if (response.getData().getValidHour() == 2){
                                    tvItemAsSdsx.setText("6小时");
                                }
                                if (response.getData().getValidHour() == 3){
                                    tvItemAsSdsx.setText("12小时");
                                }
                            }
                            //是否加价
                            if (response.getData().getAddMoneyStatus() == 0 ){
                                tvSendExpress.setText("加价");
                            }else {
                                tvSendExpress.setText("返回");
                            }
                            //星级
                            if (response.getData().getCreditLevel() >= 0 ){
                                // Any non-negative credit level is passed straight to the rating
                                // bar as the number of stars.
                                ratingBar.setRating(response.getData().getCreditLevel());
                            }
                            //留言
                            if (response.getData().getRemark() != null){
                                tvDescrible.setText(""+response.getData().getRemark());
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Parses the whole body with Gson into a TestEntity; the class is abstract, so each use
     * supplies onError and onResponse as an anonymous subclass.
     */
    abstract class FindExpressCallBack2 extends com.zhy.http.okhttp.callback.Callback<TestEntity> {
        @Override
        public TestEntity parseNetworkResponse(Response response) throws Exception {
            // string() consumes the response body, so it can be read only once and must go through
            // this single parse.
            String json = response.body().string();
            TestEntity result = new Gson().fromJson(json, TestEntity.class);
            return result;
        }
    }

    /**
     * Does the same for SuccessEntity, the reply type of the cancel and pickup requests, and logs
     * the raw JSON and the parsed result.
     */
    abstract class FindExpressCallBack extends com.zhy.http.okhttp.callback.Callback<SuccessEntity> {

        @Override
        public SuccessEntity parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("WD", "FindExpressCallBack=" + json);
            // A body that is not valid JSON for SuccessEntity makes fromJson throw, and the method
            // passes that exception on to its caller.
            SuccessEntity result = new Gson().fromJson(json, SuccessEntity.class);
            L.i("WD", "result=" + result);
            return result;
        }

    }
}

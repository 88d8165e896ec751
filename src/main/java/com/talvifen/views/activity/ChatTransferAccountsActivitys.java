/*
 * Shows a chat tip screen for one recipient, whose id, name and avatar URL come from the launching
 * intent. The user picks a fixed amount from a radio group, which launches PlayTourActivty at once
 * with that amount, or taps the other-amount text to open OtherMonyActivity. Both screens are
 * started with request code 100. A result of 100 finishes this screen and posts Boolean true on
 * the default EventBus; any other result clears the radio group. The WeChat handler and user-info
 * callbacks are empty. The payment-view getters supply the payway, the stored user id, the
 * recipient id and type "6", or fixed empty values.
 */
package com.talvifen.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.talvifen.R;
import com.talvifen.bean.Result;
import com.talvifen.bean.YWTPayResult;
import com.talvifen.bean.YWTPayStateResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.iviews.IPaymentView;
import com.talvifen.iviews.IUserInformationView;
import com.talvifen.utils.PrefUtils;
import com.talvifen.widget.MyRadioGroup;
import com.talvifen.widget.radar.CircleImageView;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

/**
 *
 * 聊天 打赏 页面
 *
 */
public class ChatTransferAccountsActivitys extends BaseAppCompatActivity implements IWXAPIEventHandler, IUserInformationView, IPaymentView {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    private String receiveUId;
    private String username;
    @Bind(R.id.pay_heard_img)
    CircleImageView pay_heard_img;
    @Bind(R.id.pay_name_tv)
    TextView pay_name_tv;
    @Bind(R.id.pay_group)
    MyRadioGroup pay_group;
    /**
     * getPayway sends this value to the payment layer as the string "4".
     */
    private int payway = 4;
    /**
     * Set only by the radio listener, always to a whole number, just before goPay reads it.
     */
    private double money;
    private String avataraddress;
    @Bind(R.id.other_pay)
    TextView other_pay;
    private String paypassword;
    private static final int YWT_PAY = 1234;
    /**
     * Returned as-is by getType.
     */
    private static final String YWT_PAY_TYPE = "6";
    private String pwd = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_paytour;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("打赏");
        llyMessage.setVisibility(View.GONE);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Each listed button sets the amount and starts payment immediately, with no confirmation
     * step; any other checked id does nothing.
     */
    MyRadioGroup.OnCheckedChangeListener payCheckeChange = new MyRadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(MyRadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.pay_one:
                    money = 1;
                    goPay();
                    break;
                case R.id.pay_two:
                    money = 2;
                    goPay();
                    break;
                case R.id.pay_five:
                    money = 5;
                    goPay();
                    break;
                case R.id.pay_ten:
                    money = 10;
                    goPay();
                    break;
                case R.id.pay_twenty:
                    money = 20;
                    goPay();
                    break;
                case R.id.pay_fifty:
                    money = 50;
                    goPay();
                    break;

                default:
                    break;
            }
        }

    };

    private void goPay() {
        Intent intent = new Intent(ChatTransferAccountsActivitys.this,
                PlayTourActivty.class);
        // The pattern has no grouping and no forced decimals, so whole amounts lose their ".0":
        // money 5.0 is sent as "5" and 1.5 as "1.5".
        DecimalFormat df = new DecimalFormat("###################.###########");
        intent.putExtra("username", username);
        // The extra key is spelled "mony", so the receiving screen must read that exact key.
        intent.putExtra("mony",df.format(money));
        intent.putExtra("receiveUId", receiveUId);
        // Code 100 is the value onActivityResult matches to decide whether to close this screen.
        startActivityForResult(intent,100);
    }


    @Override
    protected void initListeners() {
        // Fixed-amount selection only starts payment once this listener is attached, so pay_group
        // must already be bound.
        pay_group.setOnCheckedChangeListener(payCheckeChange);
    }

    @Override
    protected void initData() {
        // Any of these extras may be absent and come back null; only the avatar load is guarded
        // against that.
        receiveUId = getIntent().getStringExtra("receiveUId");
        avataraddress = getIntent().getStringExtra("avataraddress");
        username = getIntent().getStringExtra("username");
        if (!TextUtils.isEmpty(avataraddress)) {
            ImageLoader.getInstance().displayImage(avataraddress, pay_heard_img);
        }
        pay_name_tv.setText(username);
    }

    /**
     * No amount is passed here; the other screen collects the amount itself and returns through
     * the same code-100 path.
     */
    @OnClick(R.id.other_pay)
    public void otherPay() {
        Intent mIntent = new Intent(this, OtherMonyActivity.class);
        mIntent.putExtra("username", username);
        mIntent.putExtra("receiveUId", receiveUId);
        startActivityForResult(mIntent,100);

    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * Reads the logged-in user id saved under "user_id", with an empty string if none is stored.
     */
    @Override
    public String getUserId_2() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public String getSex() {
        return null;
    }

    @Override
    public String getAge() {
        return null;
    }

    @Override
    public String getAvatarAddress() {
        return null;
    }

    @Override
    public void findUserSuccess(Result result) {

    }

    @Override
    public void modifyUserNameSuccess(Result result) {

    }

    @Override
    public void modifyUserSexSuccess(Result result) {

    }

    @Override
    public void modifyUserAgeSuccess(Result result) {

    }

    @Override
    public void modifyUserAvatarAddressSuccess(Result result) {

    }

    @Override
    public void onUserExistSuccess(Result result) {

    }

    /**
     * Only dismisses the progress dialog; the user sees no failure message.
     */
    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();

    }

    @Override
    public String getPayway() {
        return String.valueOf(payway);
    }

    @Override
    public String getPayUserId() {
        // The payer is the logged-in user, read from the same "user_id" preference as getUserId_2.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public String getPaymoney() {
        return "";
    }

    @Override
    public String getPyapwd() {
        return pwd;
    }

    @Override
    public String getReceivablesUserId() {
        // The recipient comes from the launching intent's "receiveUId" extra, so it is null if
        // that extra was missing.
        return receiveUId;
    }

    @Override
    public String getYWTPayOrderMark() {
        return null;
    }

    @Override
    public String getCartId() {
        return "";
    }

    @Override
    public String getAddressId() {
        return "";
    }

    @Override
    public String getIsReturn() {
        return "";
    }

    @Override
    public String getCardNumber() {
        return "";
    }

    @Override
    public String getCompany() {
        return "";
    }

    @Override
    public String getCity() {
        return "";
    }

    @Override
    public String getIGetOrderId() {
        return "";
    }

    @Override
    public String getType() {
        return YWT_PAY_TYPE;
    }

    @Override
    public String getIdCard() {
        return "";
    }

    @Override
    public void dingJinSuccess(Result result) {

    }

    @Override
    public void weiKuanSuccess(Result result) {

    }

    @Override
    public void quanKuanSuccess(Result result) {

    }

    @Override
    public void qeuRenSuccess(Result result) {

    }

    @Override
    public void cheHuiSuccess(Result result) {

    }

    @Override
    public void onScannerPaySuccess(Result result) {

    }

    @Override
    public void onAddYWTPaySuccess(YWTPayResult result) {

    }

    @Override
    public void onFindYWTPayStateSuccess(YWTPayStateResult result) {

    }

    @Override
    public void onUserChatTransferAccounts(Result result) {

    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child screen reports a completed payment with result code 100. finish only schedules
        // the close, so the event posted right after it is still delivered.
        if(requestCode ==100 && resultCode==100){
            finish();
            EventBus.getDefault().post(new Boolean(true));

        } else if (requestCode == 100) {
            // On a cancel or any other result the selection is cleared. This lets the user pick
            // the same amount again and still trigger the change listener.
            pay_group.clearCheck();
        }

    }
}

/*
 * Lets the user transfer money to the user given by the "receiveUId" intent extra, using one of
 * five channels chosen with a radio group. initData attaches a user-information presenter and a
 * payment presenter, sets up the WeChat API, and loads the current balance into tvMoney. On
 * confirm, payToTransfer branches on payway. WeChat and Alipay each make a pre-request and then
 * hand off to WxUtils. Wallet and points call userChatTransferAccounts, after a password popup
 * when a pay password is stored. The remaining channel creates an order and opens
 * YWTPayWebActivity for a result. The IPaymentView getters expose this activity's state (payway,
 * pwd, payNo, receiveUId and the amount text), which is why each branch assigns pwd before it
 * calls the presenter. Every success path returns the entered amount under "transferMoney" with
 * result code 0 and finishes.
 */
package com.talvifen.views.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.talvifen.R;
import com.talvifen.bean.AlipayBean;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.YWTPayResult;
import com.talvifen.bean.YWTPayStateResult;
import com.talvifen.core.BaseAppCompatActivity;
import com.talvifen.customview.CustomDialog;
import com.talvifen.imodel.IPaymentModel;
import com.talvifen.imodel.Impl.PaymentModelImpl;
import com.talvifen.iviews.IPaymentView;
import com.talvifen.iviews.IUserInformationView;
import com.talvifen.presenter.PaymentPresenter;
import com.talvifen.presenter.UserInformationPresenter;
import com.talvifen.utils.L;
import com.talvifen.utils.Md5Utils;
import com.talvifen.utils.PayAlipayUtils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.wxapi.PayResultEvent;
import com.talvifen.wxapi.WxUtils;
import com.talvifen.ywtpay.YWTPayWebActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * "转账支付" 页面
 */
public class ChatTransferAccountsActivity extends BaseAppCompatActivity implements IWXAPIEventHandler, IUserInformationView, IPaymentView {

    /**
     * Passed as the type argument to both the WeChat and the Alipay pre-requests, and also
     * returned from getType.
     */
    private static final String YWT_PAY_TYPE = "6";
    /**
     * Request code used when starting YWTPayWebActivity. The returned intent is read in
     * onActivityResult.
     */
    private static final int YWT_PAY = 1234;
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
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rb_cmb_payment)
    RadioButton rbCmbPayment;
    @Bind(R.id.rb_integral_payment)
    RadioButton rbIntegralPayment;
    @Bind(R.id.rb_wallet_payment)
    RadioButton rbWalletPayment;
    @Bind(R.id.rb_we_chat_payment)
    RadioButton rbWeChatPayment;
    @Bind(R.id.rb_alipay_payment)
    RadioButton rbAlipayPayment;
    @Bind(R.id.rg_zhifu)
    RadioGroup rgZhifu;
    @Bind(R.id.et_payment_amount)
    EditText etPaymentAmount;
    @Bind(R.id.btn_complete_payment)
    Button btnCompletePayment;
    @Bind(R.id.tv_alert1)
    TextView tvAlert1;
    @Bind(R.id.tv_alert2)
    TextView tvAlert2;
    @Bind(R.id.tv_alert3)
    TextView tvAlert3;
    @Bind(R.id.ll)
    LinearLayout ll;
    private PaymentPresenter paymentPresenter;
    /**
     * 接收支付人Id
     */
    private String receiveUId;
    /**
     * 微信支付工具类
     */
    private WxUtils wxUtils;
    private IWXAPI api;
    private UserInformationPresenter mUserInformationPresenter;
    /**
     * Balance from findUserSuccess. It is only displayed and is not compared against the entered
     * amount.
     */
    private double money;
    /**
     * 0:微信，1:支付宝，2:钱包，3:积分，4:招行
     */
    private int payway = 4;
    /**
     * Sent to the presenter through getPyapwd. It is reset to "" on paths without a password and
     * set to an MD5 digest after popup entry.
     */
    private String pwd = "";
    /**
     * 钱包支付密码
     */
    private String paypassword;
    /**
     * 订单标识
     */
    private String payNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registers this activity so handleEvent receives PayResultEvent posts. It is balanced by
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        tvTitle.setText("转账支付");
        // Hides the message area and the three alert texts, which this screen doesn't use, and
        // relabels the confirm button.
        llyMessage.setVisibility(View.GONE);
        tvAlert1.setVisibility(View.GONE);
        tvAlert2.setVisibility(View.GONE);
        tvAlert3.setVisibility(View.GONE);
        btnCompletePayment.setText("确认转账");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the newest intent. handleIntent then passes it
        // to the WeChat API, which reports back through onReq or onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        // Maps each checked button id to a payway code. For example, checking rb_wallet_payment
        // sets 2, so getPayway returns "2". An id outside the five cases leaves payway unchanged.
        rgZhifu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_cmb_payment:
                        payway = 4;
                        break;
                    case R.id.rb_integral_payment:
                        payway = 3;
                        break;
                    case R.id.rb_wallet_payment:
                        payway = 2;
                        break;
                    case R.id.rb_we_chat_payment:
                        payway = 0;
                        break;
                    case R.id.rb_alipay_payment:
                        payway = 1;
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        mUserInformationPresenter = new UserInformationPresenter(this);
        mUserInformationPresenter.attachView(this);
        paymentPresenter = new PaymentPresenter(this);
        paymentPresenter.attachView(this);
        // May be null if the extra is absent. It is read back through getReceivablesUserId for
        // every channel.
        receiveUId = getIntent().getStringExtra("receiveUId");
        // The API is registered and given the launching intent before WxUtils wraps it, so WxUtils
        // works with a ready instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        wxUtils = new WxUtils(api, this);

        // The dialog is closed by findUserSuccess or onFailure, whichever answers findUser.
        startProgressDialog();
        mUserInformationPresenter.findUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.btn_complete_payment)
    public void payToTransfer() {
        // Reread from preferences on every click. An empty value decides whether wallet and points
        // show a confirm dialog or a password popup.
        paypassword = PrefUtils.getString(getApplicationContext() , "user_paypassword" , "");
        // Only emptiness is checked. The text is trimmed, so "  " counts as empty, and anything
        // else is passed on as typed.
        if (TextUtils.isEmpty(getPaymoney())) {
            toast("请输入支付金额！");
            return;
        }
        switch (payway) {
            case 0://微信支付
                startProgressDialog();
                pwd = "";
                // The same millisecond value serves as the trade identifier in the pre-request (as
                // a string) and in onPayWXAddTradeNo, so both refer to one trade.
                final long currentMills = System.currentTimeMillis();
                IPaymentModel iPaymentModel = new PaymentModelImpl();
                // The pre-request sends the payer id, the receiver id, the timestamp and type "6",
                // with the unused slots left empty. The final payment result arrives later through
                // handleEvent or onResp.
                iPaymentModel.requestWeiXinPay("0", String.valueOf(currentMills), getUserId_2(), "", getReceivablesUserId(), "", "", "", "", "", YWT_PAY_TYPE, new IPaymentModel.OnRequestWeiXinPay() {
                    @Override
                    public void onRequestWeiXinPaySuccess(CommonResult result) {
                        stopProgressDialog();
                        // The dialog is already closed before code 0 launches WeChat pay. Any
                        // other code shows the server's message.
                        if (result.code == 0) {
                            wxUtils.onPayWXAddTradeNo(currentMills, getUserId_2(), getPaymoney(), getString(R.string.paytour_text1));
                        } else {
                            Toast.makeText(ChatTransferAccountsActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onRequestWeiXinPayFailed(Exception e) {
                        Toast.makeText(ChatTransferAccountsActivity.this, R.string.shop_cart_wx_pay_request_failed, Toast.LENGTH_SHORT).show();
                        stopProgressDialog();
                    }
                });
                break;
            case 1://支付宝支付
                startProgressDialog();
                // Order id built by concatenating GetSystemTime() with the user id, for example
                // time text followed by "42" for user 42. The same id goes to the pre-request and
                // to onPayAlipay.
                final String newId = PayAlipayUtils.GetSystemTime() + getUserId_2();
                PayAlipayUtils.payAlipayZhuangzhang(YWT_PAY_TYPE, getUserId_2(), getReceivablesUserId(), newId, "", new IPaymentModel.AlipayTotalMoney() {
                    @Override
                    public void AlipayTotalMoneySuccess(AlipayBean alipayBean) {
                        // The dialog stays open through the Alipay flow. paySuccess finishes the
                        // activity, and payCancel closes the dialog.
                        wxUtils.onPayAlipay(newId, getUserId_2(), getPaymoney(), getString(R.string.app_name), getString(R.string.paytour_text1), new WxUtils.ApliayCallback() {
                            @Override
                            public void paySuccess() {
                                toast(R.string.shop_cart_pay_success);
                                Intent intent = new Intent();
                                intent.putExtra("transferMoney", getPaymoney());
                                setResult(0, intent);
                                finish();
                            }

                            @Override
                            public void payCancel() {
                                stopProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void AlipayTotalMoneyFailed(Exception exception) {
                        Toast.makeText(ChatTransferAccountsActivity.this, R.string.shop_cart_wx_pay_request_failed, Toast.LENGTH_SHORT).show();
                        stopProgressDialog();
                    }
                });

                break;
            case 2://钱包
                // With no stored pay password, the user confirms the amount in a dialog and the
                // transfer is sent with pwd "". Otherwise the password popup collects one.
                if (TextUtils.isEmpty(paypassword)) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setTitle(getString(R.string.demand_detail_alert));
                    builder.setMessage(getString(R.string.deposit_make_sure_wallet) + getPaymoney() + getString(R.string.deposit_yuan_ma));
                    builder.setPositiveButton(getString(R.string.common_sure),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startProgressDialog();
                                    pwd = "";
                                    // The server's answer comes back in
                                    // onUserChatTransferAccounts, which closes the progress
                                    // dialog.
                                    paymentPresenter.userChatTransferAccounts();
                                }
                            }
                    );
                    builder.setNegativeButton(this.getString(R.string.record_camera_cancel_dialog_no),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    );
                    builder.create().show();
                } else {
                    showPaymentPopupWindow(payway);
                }
                break;
            case 3://积分
                // Same flow as the wallet branch, differing only in the confirm message text.
                // payway is 3 here, so getPayway reports "3".
                if (TextUtils.isEmpty(paypassword)) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setTitle(getString(R.string.demand_detail_alert));
                    builder.setMessage(getString(R.string.deposit_make_sure_integral) + getPaymoney() + getString(R.string.deposit_yuan_ma));
                    builder.setPositiveButton(getString(R.string.common_sure),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    startProgressDialog();
                                    pwd = "";
                                    paymentPresenter.userChatTransferAccounts();
                                }
                            }
                    );
                    builder.setNegativeButton(this.getString(R.string.record_camera_cancel_dialog_no),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                    );
                    builder.create().show();
                } else {
                    showPaymentPopupWindow(payway);
                }
                break;
            // Creates the order through addYWTPay. onAddYWTPaySuccess then opens the payment page
            // with the returned order data.
            case 4:// 招通宝支付
                pwd = "";
                startProgressDialog();
                paymentPresenter.addYWTPay();
                break;
        }
    }

    private void showPaymentPopupWindow(int payway) {
        View contenView = LayoutInflater.from(this).inflate(R.layout.payment_dialog, null);
        // The last constructor argument makes the popup focusable, so the password grid can take
        // keyboard input. The popup is shown centred at once, before its buttons are wired.
        final PopupWindow paymentpopupWindow = new PopupWindow(contenView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        paymentpopupWindow.setTouchable(true);
        paymentpopupWindow.setOutsideTouchable(true);
        paymentpopupWindow.setAnimationStyle(R.style.alphaAnim);
        paymentpopupWindow.showAtLocation(contenView, Gravity.CENTER, 0, 0);

        Button btnPaymentDetermine, btnPaymentCancel;
        btnPaymentCancel = (Button) contenView.findViewById(R.id.btn_cancel);
        btnPaymentCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paymentpopupWindow.dismiss();
            }
        });
        final GridPasswordView gridPasswordView = (GridPasswordView) contenView.findViewById(R.id.gpv_password);
        btnPaymentDetermine = (Button) contenView.findViewById(R.id.btn_determine);
        btnPaymentDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry keeps the popup open and only shows a toast.
                if (TextUtils.isEmpty(gridPasswordView.getPassWord())) {
                    toast(R.string.demand_detail_please_input_paypwd);
                    return;
                } else {
                    paymentpopupWindow.dismiss();
                    // Only the MD5 digest of the entered password is stored and sent, through
                    // getPyapwd.
                    pwd = Md5Utils.md5(gridPasswordView.getPassWord());
                    startProgressDialog();
                    paymentPresenter.userChatTransferAccounts();
                }
            }
        });

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses whose type is 5 are handled, and others are ignored. ERR_OK finishes with
        // the amount; any other error code closes the dialog.
        if (baseResp.getType() == 5) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                toast(R.string.shop_cart_pay_success);
                Intent intent = new Intent();
                intent.putExtra("transferMoney", getPaymoney());
                setResult(0, intent);
                finish();
            } else {
                toast(R.string.shop_cart_pay_fail);
                stopProgressDialog();
            }
        }
    }

    /**
     * The id comes from preferences and is "" if none is stored. getPayUserId reads the same key.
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
        stopProgressDialog();

        // Code 0 fills tvMoney with the balance. Codes 1 and 2 only get the dialog closed above.
        if (result.getCode() == 0) { // 成功
            money = result.getData().getMoney();
            tvMoney.setText(String.valueOf(money)); // 显示账户存量
        } else if (result.getCode() == 1) {

        } else if (result.getCode() == 2) {

        }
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
     * The failure is logged only, and no message is shown to the user.
     */
    @Override
    public void onFailure(String message) {
        stopProgressDialog();
        L.i(message);
    }

    @Override
    public String getPayway() {
        return String.valueOf(payway);
    }

    @Override
    public String getPayUserId() {
        return PrefUtils.getString(this, "user_id", "");

    }

    @Override
    public String getOrderId() {
        return null;
    }

    /**
     * The trimmed amount text, for example " 12.5 " becomes "12.5". It is both the request amount
     * and the "transferMoney" result.
     */
    @Override
    public String getPaymoney() {
        return etPaymentAmount.getText().toString().trim();
    }

    /**
     * Returns "" for channels without a password, or the MD5 digest after popup entry.
     */
    @Override
    public String getPyapwd() {
        return pwd;
    }

    @Override
    public String getReceivablesUserId() {
        return receiveUId;
    }

    /**
     * Null until onAddYWTPaySuccess stores an order number. findYWTPayState relies on this value
     * being set.
     */
    @Override
    public String getYWTPayOrderMark() {
        return payNo;
    }

    /**
     * These fields have no meaning for a transfer, so each returns "".
     */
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
        stopProgressDialog();
        // Here code 1 means success, unlike the other callbacks in this class that treat 0 as
        // success.
        if (result.getCode() == 1) {
            // payNo is kept so a later findYWTPayState can ask about this order if the payment
            // page returns no state.
            payNo = result.getData().getOrderNo();
            String mobile = result.getData().getMobile();
            String amount = result.getData().getAmount();
            pay(payNo, mobile, amount);
        } else {
            toast(result.getMsg());
        }
    }

    /**
     * Opens the payment page with the order number, mobile and amount. Its answer comes back in
     * onActivityResult under request code YWT_PAY.
     */
    private void pay(String orderNo, String mobile, String amount) {
        Intent intent = new Intent(this, YWTPayWebActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("mobile", mobile);
        intent.putExtra("amount", amount);
        startActivityForResult(intent, YWT_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no returned intent, nothing happens and no dialog is shown.
        if (data != null) {
            String payState = data.getStringExtra("pay_state");
            // A pay_state of "1" means success, and any other non-empty value means failure. If
            // the state is missing or empty, the server is asked for the order state using payNo.
            if (!TextUtils.isEmpty(payState)) {
                startProgressDialog();
                if ("1".equals(payState)) {
                    toast(R.string.shop_cart_pay_success);
                    pwd = "";
                    Intent intent = new Intent();
                    intent.putExtra("transferMoney", getPaymoney());
                    setResult(0, intent);
                    finish();
                } else {
                    toast(R.string.shop_cart_pay_fail);
                    stopProgressDialog();
                }
            } else {
                startProgressDialog();
                paymentPresenter.findYWTPayState();
            }
        }
    }

    @Override
    public void onFindYWTPayStateSuccess(YWTPayStateResult result) {
        stopProgressDialog();
        if (result.getCode() == 0) {
            // Success needs both code 0 and an order state of 1. Every other combination shows the
            // failure toast and leaves the screen open.
            if (result.getData().getOrderstate() == 1) {
                toast(R.string.shop_cart_pay_success);
                pwd = "";
                Intent intent = new Intent();
                intent.putExtra("transferMoney", getPaymoney());
                setResult(0, intent);
                finish();
            } else {
                toast(R.string.shop_cart_pay_fail);
            }
        } else {
            toast(R.string.shop_cart_pay_fail);
        }
    }

    @Override
    public void onUserChatTransferAccounts(Result result) {
        // Each known code shows its own toast. Code 6 and unlisted codes show nothing, and every
        // case reaches stopProgressDialog below.
        switch (result.getCode()) {
            case 0://转账成功
                toast(R.string.shop_cart_pay_success);
                Intent intent = new Intent();
                intent.putExtra("transferMoney", getPaymoney());
                setResult(0, intent);
                finish();
                // finish only schedules closing, so this post still runs after the result is set.
                EventBus.getDefault().post(new Boolean(true));
                break;
            case 1://转账失败
                toast(R.string.shop_cart_pay_fail);
                break;
            case 3://钱包密码错误
                toast(R.string.demand_detail_wrong_paypwd);
                break;
            case 4://提示用户设置支付密码
                toast(R.string.pay_password_title);
                break;
            case 5://钱包余额不足
                toast(R.string.alert_not_sufficient_funds);
                break;
            case 6:
                break;
        }
        stopProgressDialog();
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    // 微信支付之后返回时的回调方法
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(PayResultEvent event) {
        // A result of 0 returns the amount and finishes. -1 and -2 show a toast and close the
        // dialog, and other values are ignored.
        switch (event.getResult()) {
            case 0:// 支付成功
                L.i("wx", "success");
                Toast.makeText(this, R.string.shop_cart_pay_success, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("transferMoney", getPaymoney());
                setResult(0, intent);
                finish();
                break;
            case -1:// 支付失败
                L.i("wx", "error");
                toast(R.string.shop_cart_pay_error);
                stopProgressDialog();
                break;
            case -2:// 支付取消
                Toast.makeText(this, "操作取消", Toast.LENGTH_SHORT).show();
                L.i("wx", "操作取消");
                stopProgressDialog();
                break;

            default:
                break;
        }
    }
}

/*
 * Runs the escort-payment screen. It shows an amount and a recipient taken from the launching
 * Intent, lets the user pick a payment method, and then pays through one of four channels selected
 * by payType. WeChat and Alipay requests go through PaymentModelImpl and PayAlipayUtils and then
 * hand off to WxUtils. Wallet and YWT payments go through PaymentPresenter, and this activity
 * supplies payer, amount, password hash and order number through the IPaymentView getters. Results
 * arrive through presenter callbacks, the WeChat IWXAPIEventHandler, an EventBus PayResultEvent
 * and onActivityResult, and success paths end in finishPay.
 */
package com.talvifen.views.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jungly.gridpasswordview.GridPasswordView;
import com.tencent.mm.sdk.constants.ConstantsAPI;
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
import com.talvifen.customview.CustomDialog;
import com.talvifen.customview.CustomProgressDialog;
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
import com.zhy.changeskin.SkinManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

//陪游付款
public class PlayTourActivty extends Activity implements View.OnClickListener, IWXAPIEventHandler, IUserInformationView, IPaymentView {
    /**
     * These are filled by the generated binder during ButterKnife.bind in onCreate and nulled by
     * ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.pay_mony)
    TextView pay_mony;
    @Bind(R.id.pay_name)
    TextView pay_name;
    @Bind(R.id.pay_close)
    ImageView pay_close;
    @Bind(R.id.pay_way)
    RelativeLayout pay_way;
    @Bind(R.id.pay_sure)
    Button pay_sure;
    @Bind(R.id.pay_way_tv)
    TextView pay_way_tv;

    /**
     * These exist only while the payment-method dialog is open: showPayWayDialog creates them and
     * closePayWayDialog sets them back to null.
     */
    private View payWayView;
    private AlertDialog dialog;
    /**
     * Created lazily by startProgressDialog and nulled by stopProgressDialog, so each show that
     * follows a stop builds a new dialog.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * These are raw Intent extras, and each is null if its extra is absent. mony is passed on
     * unchanged through getPaymoney, and receiveUId through getReceivablesUserId.
     */
    private String mony, username, receiveUId;
    /**
     * Holds the wallet balance set by findUserSuccess. It stays 0.0 until that reply arrives, so a
     * method dialog opened earlier shows 0.0.
     */
    private double monys;

    private IWXAPI api;
    private UserInformationPresenter mUserInformationPresenter;
    private WxUtils wxUtils;

    //微信 wx 0 ;支付宝 alipay 1;钱包 wallet 2；威笛支付 3
    private int payType = 2;
    private String pwd = "";//用户支付密码的MD5，仅钱包支付且已设置支付密码时传入
    /**
     * Re-read from preferences on every Pay. An empty value switches the wallet branch from the
     * password popup to a plain confirmation dialog.
     */
    private String paypassword;

    private PaymentPresenter paymentPresenter;
    private static final int YWT_PAY = 1234;
    /**
     * The YWT order number from onAddYWTPaySuccess, returned by getYWTPayOrderMark for the later
     * state query.
     */
    private String payNo;
    private static final String YWT_PAY_TYPE = "8";     //威笛陪游支付类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_play_tour);
        SkinManager.getInstance().register(this);
        // ButterKnife.bind needs the layout already set, because it looks up the bound ids in the
        // content view.
        ButterKnife.bind(this);
        // Registers handleEvent for PayResultEvent posts; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mony = getIntent().getStringExtra("mony");
        username = getIntent().getStringExtra("username");
        receiveUId = getIntent().getStringExtra("receiveUId");
        pay_mony.setText(mony);
        // String concatenation turns a missing username extra into the text "null" after the
        // prefix.
        pay_name.setText(getString(R.string.confirm_to) + username);
        mUserInformationPresenter = new UserInformationPresenter(this);
        mUserInformationPresenter.attachView(this);

        paymentPresenter = new PaymentPresenter(this);
        paymentPresenter.attachView(this);

        // initData must run after the user presenter is attached, because it calls findUser on it.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Lets the WeChat SDK read a callback Intent delivered to this running instance and
        // dispatch it to onReq or onResp.
        api.handleIntent(intent, this);
    }

    protected void initData() {
        // The API object is registered before wxUtils is built around it, and handleIntent lets a
        // WeChat callback that launched this activity reach onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        wxUtils = new WxUtils(api, this);
        // The reply goes to findUserSuccess, which stores the balance shown in the method dialog.
        mUserInformationPresenter.findUser();
    }


    @OnClick(R.id.pay_close)
    public void closeView() {
        finish();
    }

    //选择支付方式
    @OnClick(R.id.pay_way)
    public void payWay() {
        showPayWayDialog();
    }

    //付款
    @OnClick(R.id.pay_sure)
    public void Pay() {
        // Reading the password on each tap picks up a password stored since the screen opened.
        paypassword = PrefUtils.getString(getApplicationContext(), "user_paypassword", "");
        // Branches on payType: 0 is WeChat, 1 is Alipay, 2 is the wallet (the default) and 3 is
        // YWT.
        switch (payType) {
            case 0://微信
                startProgressDialog();
                pwd = "";
                // The same millisecond value goes into the request and later into
                // onPayWXAddTradeNo, so it is captured once in a final local.
                final long currentMills = System.currentTimeMillis();
                PaymentModelImpl paymentModel = new PaymentModelImpl();
                paymentModel.requestWeiXinPay("0", String.valueOf(currentMills), getUserId_2(), "",
                        getReceivablesUserId(), "", "", "","", "", "6", new IPaymentModel.OnRequestWeiXinPay() {
                    @Override
                    public void onRequestWeiXinPaySuccess(CommonResult result) {
                        stopProgressDialog();
                        // On code 0 the progress dialog is already closed when the WeChat payment
                        // starts. Any other code shows the server message and closes the screen
                        // through finishPay.
                        if (result.code == 0) {
                            wxUtils.onPayWXAddTradeNo(currentMills, getUserId_2(), getPaymoney(),
                                    getString(R.string.paytour_text1));
                        } else {
                            Toast.makeText(PlayTourActivty.this, result.msg, Toast.LENGTH_SHORT).show();
                            finishPay();
                        }
                    }

                    @Override
                    public void onRequestWeiXinPayFailed(Exception e) {
                        Toast.makeText(PlayTourActivty.this, R.string.shop_cart_wx_pay_request_failed, Toast.LENGTH_SHORT).show();
                        stopProgressDialog();
                    }
                });
                break;
            case 1://支付宝
                startProgressDialog();
                // newId joins the PayAlipayUtils system time with the user id. It is sent with the
                // transfer request and reused as the trade id for onPayAlipay.
                final String newId = PayAlipayUtils.GetSystemTime() + getUserId_2();
                PayAlipayUtils.payAlipayZhuangzhang("6",getUserId_2(), getReceivablesUserId(),
                        newId, "", new IPaymentModel.AlipayTotalMoney() {
                            @Override
                            public void AlipayTotalMoneySuccess(AlipayBean alipayBean) {
                                if (alipayBean.code == 0) {
                                    wxUtils.onPayAlipay(newId, getUserId_2(), getPaymoney(),
                                            getString(R.string.app_name),
                                            getString(R.string.paytour_text1), new WxUtils.ApliayCallback() {
                                                @Override
                                                public void paySuccess() {
                                                    finishPay();
                                                }

                                                @Override
                                                public void payCancel() {
                                                    stopProgressDialog();
                                                }
                                            });

                                } else {
                                    Toast.makeText(PlayTourActivty.this, alipayBean.msg, Toast.LENGTH_SHORT).show();
                                    finishPay();
                                }
                            }

                            @Override
                            public void AlipayTotalMoneyFailed(Exception e) {
                                Toast.makeText(PlayTourActivty.this, R.string.shop_cart_wx_pay_request_failed, Toast.LENGTH_SHORT).show();
                                stopProgressDialog();
                            }

                        });
                break;

            case 2://钱包
                // With no stored payment password, the wallet pays after a yes/no dialog that
                // shows the amount, with an empty pwd. Otherwise the popup collects the password
                // first.
                if (TextUtils.isEmpty(paypassword)) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(
                            this);
                    builder.setTitle(R.string.demand_detail_alert);
                    builder.setMessage(getString(R.string.deposit_make_sure_wallet) + getPaymoney() + getString(R.string.deposit_yuan_ma));
                    builder.setPositiveButton(R.string.common_sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startProgressDialog();
                            // Clearing pwd keeps a hash from an earlier attempt out of this
                            // request.
                            pwd = "";
                            paymentPresenter.playTour();
                        }
                    });
                    builder.setNegativeButton(R.string.record_camera_cancel_dialog_no,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {
                    showPaymentPopupWindow(payType);
                }
                break;
            case 3: //威帝支付
                // YWT pay first asks the presenter to create an order; onAddYWTPaySuccess then
                // opens the web page for the returned order.
                pwd = "";
                startProgressDialog();
                paymentPresenter.addYWTPay();
                break;
        }
    }

    private void showPaymentPopupWindow(int payWay) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.payment_dialog, null);
        SkinManager.getInstance().injectSkin(contentView);
        //设置宽和高
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        //必须设置该属性 否则点击空白地方不消失
        popupWindow.setOutsideTouchable(true);
        //设置弹出的动画
        popupWindow.setAnimationStyle(R.style.alphaAnim);
        //居中弹出
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final GridPasswordView gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);
        Button btnDetermine = (Button) contentView.findViewById(R.id.btn_determine);
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty entry keeps the popup open with a toast. Otherwise the MD5 of the entry
                // becomes pwd, which getPyapwd returns for the wallet payment.
                if (TextUtils.isEmpty(gridPasswordView.getPassWord())) {
                    Toast.makeText(PlayTourActivty.this, R.string.demand_detail_please_input_paypwd, Toast.LENGTH_SHORT).show();
                } else {
                    popupWindow.dismiss();
                    pwd = Md5Utils.md5(gridPasswordView.getPassWord());
                    startProgressDialog();
                    paymentPresenter.playTour();
                }
            }
        });
    }


    public void startProgressDialog() {
        // An existing dialog is reused, so repeated starts show one dialog rather than stacking
        // several.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(this);
            customProgressDialog.setMessage(getString(R.string.progress_loading));
        }
        customProgressDialog.show();
    }

    public void stopProgressDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
            // Dropping the reference makes the next start build a fresh dialog and makes a second
            // stop do nothing.
            customProgressDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles clicks only from views inside the payment-method dialog. Each option sets
        // payType and the label and then closes the dialog; pay_back closes it and keeps the
        // current choice.
        switch (v.getId()) {
            case R.id.pay_back:
                closePayWayDialog();
                break;
            case R.id.wallet_layout:
                payType = 2;
                pay_way_tv.setText(R.string.paytour_wallet);
                closePayWayDialog();
                break;
            case R.id.wechat_pay_layout:
                payType = 0;
                pay_way_tv.setText(R.string.paytour_wx);
                closePayWayDialog();
                break;
            case R.id.alipay_layout:
                payType = 1;
                pay_way_tv.setText(R.string.deposit_ali_pay);
                closePayWayDialog();
                break;

            case R.id.vpadpay_layout:
                payType = 3;
                pay_way_tv.setText(R.string.payment_pay_ywt);
                closePayWayDialog();

                break;
        }
    }

    private void showPayWayDialog() {
        // Every open inflates a new view and builds a new dialog, and closePayWayDialog releases
        // both.
        payWayView = LayoutInflater.from(this).inflate(R.layout.pay_way_layout, null);
        pay_back = (ImageView) payWayView.findViewById(R.id.pay_back);
        wallet_mony = (TextView) payWayView.findViewById(R.id.wallet_mony);
        wallet_layout = (RelativeLayout) payWayView.findViewById(R.id.wallet_layout);
        wechat_pay_layout = (RelativeLayout) payWayView.findViewById(R.id.wechat_pay_layout);
        alipay_layout = (RelativeLayout) payWayView.findViewById(R.id.alipay_layout);
        vpadpay_layout = (RelativeLayout) payWayView.findViewById(R.id.vpadpay_layout);
        pay_back.setOnClickListener(this);
        wallet_layout.setOnClickListener(this);
        wechat_pay_layout.setOnClickListener(this);
        alipay_layout.setOnClickListener(this);
        vpadpay_layout.setOnClickListener(this);
        dialog = new AlertDialog.Builder(this, R.style.Dialog).create();
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        // The custom view is set after show, because AlertDialog installs its own layout when
        // first shown and that would replace a view set earlier.
        dialog.show();
        dialog.setContentView(payWayView);

        // monys is appended as a double, so a balance of 12.5 shows as 12.5 and a whole 20 shows
        // as 20.0.
        wallet_mony.setText(getString(R.string.paytour_text2) + monys + getString(R.string.yuan) + ")");
    }

    /**
     * These are views from the method dialog, valid only between showPayWayDialog and
     * closePayWayDialog.
     */
    private ImageView pay_back;
    private TextView wallet_mony;
    private RelativeLayout wallet_layout, wechat_pay_layout, alipay_layout,vpadpay_layout;

    private void closePayWayDialog() {
        // Leaves the dialog alone when none is open; in every case it drops the references to the
        // method-dialog views.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        payWayView = null;
        pay_back = null;
        wallet_mony = null;
        wallet_layout = null;
        wechat_pay_layout = null;
        alipay_layout = null;
        vpadpay_layout =null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the binding and the EventBus and skin registrations made in onCreate, and closes
        // any progress dialog so none outlives the activity.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        SkinManager.getInstance().unregister(this);
        stopProgressDialog();
    }

    @Override
    public String getPayway() {
        // Sends payType as decimal text; for example, the wallet's 2 becomes "2".
        return payType + "";
    }

    @Override
    public String getPayUserId() {
        // Reads the same preference key as getUserId_2, so both methods return the same id.
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public String getPaymoney() {
        return mony;
    }

    @Override
    public String getPyapwd() {
        return pwd;
    }

    @Override
    public String getReceivablesUserId() {
        return receiveUId;
    }

    @Override
    public String getYWTPayOrderMark() {
        return payNo;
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

    private void pay(String orderNo, String mobile, String amount) {
        // Opens the YWT web page; its outcome comes back through onActivityResult.
        Intent intent = new Intent(this, YWTPayWebActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("mobile", mobile);
        intent.putExtra("amount", amount);
        startActivityForResult(intent, YWT_PAY);
    }

    @Override
    public void onAddYWTPaySuccess(YWTPayResult result) {
        stopProgressDialog();
        // Order creation counts code 1 as success, while the other replies in this class use 0.
        // The returned order number, mobile number and amount drive the web page.
        if (result.getCode() == 1) {
            payNo = result.getData().getOrderNo();
            String mobile = result.getData().getMobile();
            String amount = result.getData().getAmount();
            pay(payNo, mobile, amount);
        } else {
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFindYWTPayStateSuccess(YWTPayStateResult result) {
        stopProgressDialog();
        // Only orderstate 1 counts as paid. Any other state, or a failed query, shows a failure
        // toast and leaves the screen open.
        if (result.getCode() == 0) {    //查询成功
            if (result.getData().getOrderstate() == 1) {
                Toast.makeText(this, R.string.shop_cart_pay_success, Toast.LENGTH_SHORT).show();
                pwd = "";
                finishPay();
            } else {
                Toast.makeText(this, R.string.shop_cart_pay_fail, Toast.LENGTH_SHORT).show();
            }
        } else {    //查询失败
            Toast.makeText(this, R.string.shop_cart_pay_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUserChatTransferAccounts(Result result) {
        // This is the wallet payment result. On code 0 the screen closes, and a Boolean true is
        // posted on EventBus for any subscriber to that type.
        if (result.getCode() == 0) {
            Toast.makeText(this, R.string.shop_cart_pay_success, Toast.LENGTH_SHORT).show();
            finishPay();
            EventBus.getDefault().post(new Boolean(true));
        } else {
            Toast.makeText(this, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches; after finishPay the dialog is already null, so it does nothing.
        stopProgressDialog();
    }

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
        // Code 0 stores the balance, and codes 1 and 2 show different errors. Any other code is
        // ignored and leaves monys unchanged.
        if (result.getCode() == 0) {
            monys = result.getData().getMoney();
        } else if (result.getCode() == 1) {
            Toast.makeText(this, R.string.operation_error, Toast.LENGTH_SHORT).show();
        } else if (result.getCode() == 2) {
            Toast.makeText(this, R.string.change_account_operation_error, Toast.LENGTH_SHORT).show();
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

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any WeChat pay response closes the screen without checking its error code; handleEvent
        // reacts to the codes carried by PayResultEvent.
        if (baseResp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            finishPay();
        }
    }

    /**
     * Runs on the main thread because it shows toasts and touches the progress dialog. A code
     * other than the three listed is ignored, and the progress dialog stays up.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(PayResultEvent event) {
        switch (event.getResult()) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "操作取消", Toast.LENGTH_SHORT).show();
                L.i("wx", "操作取消");
                stopProgressDialog();
                break;
            case BaseResp.ErrCode.ERR_OK:
                L.i("wx", "success");
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                finishPay();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                L.i("wx", "error");
                Toast.makeText(this, "支付错误", Toast.LENGTH_SHORT).show();
                stopProgressDialog();
                break;
        }
    }

    @Override
    public void onFailure(String failedMessage) {
        // Only logs the message and hides the progress dialog; the screen stays open.
        L.i("payFailure", failedMessage);
        stopProgressDialog();
    }

    public void finishPay() {
        stopProgressDialog();
        // Result code 100 is also set after a server rejection in the WeChat and Alipay branches.
        // It therefore marks the end of the flow, not a confirmed payment.
        setResult(100);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent is ignored. A pay_state of "1" is success and any other non-empty
        // value is failure. An empty or absent state starts a server query, whose answer arrives
        // in onFindYWTPayStateSuccess.
        if (data != null) {
            String payState = data.getStringExtra("pay_state");
            if (!TextUtils.isEmpty(payState)) {  //返回了支付状态
                startProgressDialog();
                L.i("WD", "payState:" + payState);
                if ("1".equals(payState)) {
                    pwd = "";
                    Toast.makeText(this, R.string.shop_cart_pay_success, Toast.LENGTH_SHORT).show();
                    finishPay();
                } else {
                    Toast.makeText(this, R.string.shop_cart_pay_fail, Toast.LENGTH_SHORT).show();
                    stopProgressDialog();
                }
            } else {//直接点击返回来查询支付状态
                startProgressDialog();
                paymentPresenter.findYWTPayState();
            }
        }
    }
}

/*
 * Runs a payment screen in two modes. With an "orderId" extra it pays toward that order; with a
 * "receiveUId" extra it pays a receiving user. The user types an amount and picks one of five
 * methods, which sets payway. initData reads the extras, attaches both presenters, registers with
 * EventBus, sets up the WeChat API and loads the balance into money and tvMoney. The
 * complete-payment button branches on payway: WeChat and Alipay first call a server request and
 * then WxUtils; wallet and integral show a confirmation dialog when no pay password is stored,
 * otherwise a password popup; payway 4 creates an order and opens YWTPayWebActivity. Results
 * arrive through the view callbacks, PayResultEvent and onActivityResult.
 */
package com.talvifen.views.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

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
 * 付款
 */
public class PaymentActivity extends BaseAppCompatActivity implements IWXAPIEventHandler, IUserInformationView, IPaymentView {
    /**
     * Request code passed when YWTPayWebActivity is started in pay.
     */
    private static final int YWT_PAY = 1234;
    private static final String YWT_PAY_TYPE = "4";

    /**
     * Package-visible, not private, so the generated binder can assign these fields when
     * ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.rb_integral_payment)
    RadioButton rbIntegralPayment;
    @Bind(R.id.rb_wallet_payment)
    RadioButton rbWalletPayment;
    @Bind(R.id.rb_we_chat_payment)
    RadioButton rbWeChatPayment;
    @Bind(R.id.rb_alipay_payment)
    RadioButton rbAlipayPayment;
    @Bind(R.id.btn_complete_payment)
    Button btnCompletePayment;
    @Bind(R.id.et_payment_amount)
    EditText etPaymentAmount;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.rg_zhifu)
    RadioGroup rgZhiFu;
    @Bind(R.id.tv_alert1)
    TextView tvAlert1;
    @Bind(R.id.tv_alert2)
    TextView tvAlert2;
    @Bind(R.id.tv_alert3)
    TextView tvAlert3;
    @Bind(R.id.rb_cmb_payment)
    RadioButton rbCmbPayment;

    /**
     * Loads the current user's balance; its answer arrives in findUserSuccess or onFailure.
     */
    private UserInformationPresenter mUserInformationPresenter;
    /**
     * Created in initData and reused by onNewIntent and by wxUtils.
     */
    private IWXAPI api;
    /**
     * Selected method code. The radio listener maps: WeChat 0, Alipay 1, wallet 2, integral 3,
     * rbCmbPayment 4. It starts at 3, may be reset in initData, and is sent to the server as text.
     */
    private int payway = 3;
    /**
     * -1 when the extra is missing; any other value switches the screen into order mode.
     */
    private int orderId;
    private String receiveUId;
    private String userId;
    /**
     * Read with a default of -1 and sent as the receiver in order-mode requests.
     */
    private int receivablesUserId;
    /**
     * Balance from findUserSuccess; success paths subtract the entered amount from it for display.
     */
    private double money;
    /**
     * Reloaded from preferences on each button press. Empty means a confirmation dialog; non-empty
     * means the password popup.
     */
    private String paypassword;
    /**
     * MD5 of the last popup entry, returned by getPyapwd. It stays empty until the popup has been
     * confirmed once.
     */
    private String payPwd = "";
    private WxUtils wxUtils;
    /**
     * Shared by the wallet and integral order payments; the WeChat branch builds its own local
     * instances.
     */
    private PaymentModelImpl paymentModel;
    private boolean isDemandPay;// 是否是qk，定金,尾款
    private PaymentPresenter paymentPresenter;
    /**
     * Order number from onAddYWTPaySuccess, returned by getYWTPayOrderMark; null before that.
     */
    private String payNo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnCompletePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is read once and captured as final for the callbacks below. The popup
                // path rereads the field through getPaymoney instead.
                final String paymoney = etPaymentAmount.getText().toString().trim();
                paypassword = PrefUtils.getString(getApplicationContext(), "user_paypassword", "");
                // An empty amount stops here with a prompt, so no request is sent.
                if (TextUtils.isEmpty(paymoney)) {
                    toast(R.string.deposit_please_input_money);
                } else if (paymoney == null || paymoney.equals("")) {

                } else if (payway == 0) {
                    // The dialog stays up until one of the request callbacks stops it.
                    startProgressDialog();
                    if (isDemandPay) {

                        // The same timestamp is sent as the trade value to the server and to
                        // onPayWXAddTradeNo, so both sides refer to one payment.
                        final long currentMills = System.currentTimeMillis();
                        PaymentModelImpl paymentModel = new PaymentModelImpl();
                        // Order mode sends receivablesUserId, the orderId and type "2". Transfer
                        // mode sends receiveUId, no order and type "4", the same strings getType
                        // returns.
                        paymentModel.requestWeiXinPay("0", String.valueOf(currentMills), userId, "", String.valueOf(receivablesUserId), "", "", "", "", String.valueOf(orderId), "2", new IPaymentModel.OnRequestWeiXinPay() {
                            @Override
                            public void onRequestWeiXinPaySuccess(CommonResult result) {
                                // Code 0 only launches the WeChat payment. Its outcome comes later
                                // through PayResultEvent in handleEvent, not through this
                                // callback.
                                if (result.code == 0) {
                                    wxUtils.onPayWXAddTradeNo(currentMills, userId, paymoney, "付全款");
                                } else {
                                    toast(result.msg);
                                }
                                stopProgressDialog();

                            }

                            @Override
                            public void onRequestWeiXinPayFailed(Exception e) {
                                L.e("e=" + e.toString());
                                toast(R.string.shop_cart_wx_pay_request_failed);
                                stopProgressDialog();
                            }
                        });

                    } else {
                        final long currentMills = System.currentTimeMillis();
                        PaymentModelImpl paymentModel = new PaymentModelImpl();
                        L.i("receivablesUserId=" + receivablesUserId);
                        paymentModel.requestWeiXinPay("0", String.valueOf(currentMills), userId, "", String.valueOf(receiveUId), "", "", "", "", "", "4", new IPaymentModel.OnRequestWeiXinPay() {
                            @Override
                            public void onRequestWeiXinPaySuccess(CommonResult result) {
                                if (result.code == 0) {
                                    wxUtils.onPayWXAddTradeNo(currentMills, userId, paymoney, getString(R.string.payment_wx_pay_des));
                                } else {
                                    toast(result.msg);
                                }
                                stopProgressDialog();
                            }

                            @Override
                            public void onRequestWeiXinPayFailed(Exception e) {
                                L.e("e=" + e.toString());
                                toast(R.string.shop_cart_wx_pay_request_failed);
                                stopProgressDialog();
                            }
                        });
                    }
                } else if (payway == 1) {
                    startProgressDialog();
                    if (isDemandPay) {
                        // The trade number is PayAlipayUtils.GetSystemTime() followed by the user
                        // ID. It is used for both the server preparation and the Alipay call.
                        String newId = PayAlipayUtils.GetSystemTime() + getUserId_2();
                        // The server prepares the Alipay order first; only on success does
                        // wxUtils.onPayAlipay start the payment. In order mode paySuccess also
                        // finishes the screen.
                        PayAlipayUtils.payAlipayFuWeiKuan("2", getUserId_2(), String.valueOf(receivablesUserId), newId, String.valueOf(orderId), new IPaymentModel.AlipayTotalMoney() {
                            @Override
                            public void AlipayTotalMoneySuccess(final AlipayBean alipayBean) {
                                wxUtils.onPayAlipay(newId, userId, paymoney, getString(R.string.payment_qk), getString(R.string.payment_qk), new WxUtils.ApliayCallback() {
                                    @Override
                                    public void paySuccess() {
                                        PaymentActivity.this.finish();
                                        stopProgressDialog();
                                    }

                                    @Override
                                    public void payCancel() {
                                        stopProgressDialog();
                                    }
                                });
                            }

                            @Override
                            public void AlipayTotalMoneyFailed(Exception e) {
                                toast(R.string.shop_cart_pay_fail);
                                stopProgressDialog();
                            }
                        });
                    } else {
                        String newId = PayAlipayUtils.GetSystemTime() + getUserId_2();
                        // The receiver here is receiveUId, through getReceivablesUserId, not the
                        // numeric receivablesUserId used in order mode.
                        PayAlipayUtils.payAlipayZhuangzhang("4", getUserId_2(), getReceivablesUserId(), newId, "", new IPaymentModel.AlipayTotalMoney() {
                            @Override
                            public void AlipayTotalMoneySuccess(AlipayBean alipayBean) {
                                // In transfer mode a successful Alipay payment only dismisses the
                                // progress dialog; the screen stays open.
                                wxUtils.onPayAlipay(newId, userId, paymoney, getString(R.string.payment_wx_pay_des), getString(R.string.payment_wx_pay_des), new WxUtils.ApliayCallback() {
                                    @Override
                                    public void paySuccess() {
                                        stopProgressDialog();

                                    }

                                    @Override
                                    public void payCancel() {
                                        stopProgressDialog();
                                    }
                                });
                            }

                            @Override
                            public void AlipayTotalMoneyFailed(Exception e) {
                                toast(R.string.shop_cart_pay_fail);
                                stopProgressDialog();

                            }
                        });

                    }
                } else if (payway == 2) {
                    // With no stored pay password the user only confirms the amount. Otherwise the
                    // password popup collects it.
                    if (TextUtils.isEmpty(paypassword)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(PaymentActivity.this);
                        builder.setTitle(getString(R.string.demand_detail_alert));
                        // The message is the prefix text, then the raw amount, then the suffix
                        // text. For example, an entry of "50" sits between the two strings.
                        builder.setMessage(getString(R.string.deposit_make_sure_wallet) + paymoney + getString(R.string.deposit_yuan_ma));

                        builder.setPositiveButton(R.string.common_sure,
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        startProgressDialog();
                                        // Order mode calls quanKuan directly with an empty
                                        // password. Transfer mode hands off to
                                        // paymentPresenter.scannerPay, and payPwd then holds
                                        // whatever the popup last set.
                                        if (isDemandPay) {
                                            paymentModel.quanKuan(String.valueOf(payway), userId, String.valueOf(receivablesUserId), String.valueOf(orderId), paymoney, "", new IPaymentModel.OnQuanKuan() {
                                                @Override
                                                public void onQuanKuanSuccess(Result result) {
                                                    // Result codes: 0 is success, 1 is payment failed, 3
                                                    // is wrong pay password, 4 is no pay password set,
                                                    // and anything else gets a generic error. On success
                                                    // with money 100 and an amount of "30", tvMoney
                                                    // shows "70.0".
                                                    if (result.getCode() == 0) {
                                                        toast(R.string.shop_cart_pay_success);
                                                        tvMoney.setText(String.valueOf(money - Double.parseDouble(paymoney)));
                                                        // Only this wallet path and onScannerPaySuccess post
                                                        // Boolean true on the bus before finishing.
                                                        EventBus.getDefault().post(new Boolean(true));
                                                        finish();
                                                    } else if (result.getCode() == 1) {
                                                        toast(R.string.shop_cart_pay_fail);
                                                    } else if (result.getCode() == 3) {
                                                        toast(R.string.demand_detail_wrong_paypwd);
                                                    } else if (result.getCode() == 4) {
                                                        toast(R.string.demand_detail_please_setup_paypwd);
                                                    } else {
                                                        toast(R.string.change_account_operation_error);
                                                    }
                                                    stopProgressDialog();
                                                }

                                                @Override
                                                public void onQuanKuanFailed(Exception e) {
                                                    toast(R.string.shop_cart_pay_fail);
                                                    stopProgressDialog();

                                                }
                                            });

                                        } else {
                                            paymentPresenter.scannerPay();
                                        }
                                    }
                                });

                        builder.setNegativeButton(R.string.record_camera_cancel_dialog_no,
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });

                        builder.create().show();

                    } else {
                        showPaymentPopupWindow(payway);
                    }

                } else if (payway == 3) {
                    // Integral payment follows the same dialog-or-popup choice as the wallet; only
                    // the confirmation text differs.
                    if (TextUtils.isEmpty(paypassword)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(PaymentActivity.this);
                        builder.setTitle(R.string.demand_detail_alert);
                        builder.setMessage(getString(R.string.deposit_make_sure_integral) + paymoney + getString(R.string.deposit_yuan_ma));

                        builder.setPositiveButton(R.string.common_sure,
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        startProgressDialog();
                                        L.i("payway=" + payway +
                                                "userId=" + userId + "String.valueOf(receivablesUserId)=" + String.valueOf(receivablesUserId) + "String.valueOf(orderId)=" + String.valueOf(orderId) + "String.valueOf(orderId)=" + String.valueOf(orderId) + "paymoney=" + paymoney);
                                        if (isDemandPay) {
                                            paymentModel.quanKuan(String.valueOf(payway), userId, String.valueOf(receivablesUserId), String.valueOf(orderId), paymoney, "", new IPaymentModel.OnQuanKuan() {
                                                @Override
                                                public void onQuanKuanSuccess(Result result) {
                                                    // On success the integral order path finishes
                                                    // without updating tvMoney or posting a bus event.
                                                    if (result.getCode() == 0) {
                                                        toast(R.string.shop_cart_pay_success);
                                                        finish();

                                                    } else if (result.getCode() == 1) {
                                                        toast(R.string.shop_cart_pay_fail);

                                                    } else if (result.getCode() == 3) {
                                                        toast(R.string.demand_detail_wrong_paypwd);
                                                    } else if (result.getCode() == 4) {
                                                        toast(R.string.demand_detail_please_setup_paypwd);
                                                    } else {
                                                        toast(R.string.change_account_operation_error);
                                                    }
                                                    stopProgressDialog();
                                                }

                                                @Override
                                                public void onQuanKuanFailed(Exception e) {
                                                    toast(R.string.shop_cart_pay_fail);
                                                    stopProgressDialog();
                                                }
                                            });
                                        } else {
                                            paymentPresenter.scannerPay();
                                        }
                                    }
                                });

                        builder.setNegativeButton(R.string.record_camera_cancel_dialog_no,
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });

                        builder.create().show();
                    } else {
                        showPaymentPopupWindow(payway);
                    }
                } else if (payway == 4) {
                    // Creates a payment order on the server; onAddYWTPaySuccess then opens the web
                    // payment page.
                    startProgressDialog();
                    paymentPresenter.addYWTPay();
                }
            }
        });

        // The only place payway changes after initData. An unmatched ID leaves the previous value.
        rgZhiFu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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


    /**
     * Delivered on the main thread while the activity is registered (from initData until
     * onDestroy). The values follow the WeChat response codes: 0 success, -1 error, -2 user
     * cancel. Other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(PayResultEvent event) {
        switch (event.getResult()) {
            case 0:
                L.i("wx", "success");
                Toast.makeText(this, R.string.shop_cart_pay_success, Toast.LENGTH_SHORT).show();
                stopProgressDialog();
                finish();
                if (isDemandPay) {
                }
                break;
            case -1:
                L.i("wx", "error");
                toast(R.string.shop_cart_pay_error);
                stopProgressDialog();

                break;
            case -2:
                Toast.makeText(this, R.string.shop_cart_pay_cancel, Toast.LENGTH_SHORT).show();
                L.i("wx", "操作取消");
                stopProgressDialog();

                break;
        }

    }

    /**
     * Stores the new intent so getIntent returns it, then lets the WeChat API parse it. That API
     * calls back onReq or onResp, which do nothing here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void initData() {
        // Both presenters get this activity as their view, so their results come back through the
        // callbacks below.
        mUserInformationPresenter = new UserInformationPresenter(this);
        mUserInformationPresenter.attachView(this);
        paymentPresenter = new PaymentPresenter(this);
        paymentPresenter.attachView(this);

        // 注册EventBus
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.payment_title);
        llyMessage.setVisibility(View.GONE);
        settingSystemBarColor();
        // Order mode is checked first, so it wins if both extras are present. With neither extra,
        // isDemandPay stays false and payway stays 3.
        orderId = getIntent().getIntExtra("orderId", -1);
        receiveUId = getIntent().getStringExtra("receiveUId");
        if (orderId != -1) {
            isDemandPay = true;
            payway = 3;
            // Order mode hides the payway-4 button and preselects integral, matching payway 3.
            rbCmbPayment.setVisibility(View.GONE);
            rgZhiFu.check(R.id.rb_integral_payment);
        } else if (!TextUtils.isEmpty(receiveUId)) {
            isDemandPay = false;
            payway = 4;
            tvAlert1.setText(R.string.payment_text1);
            tvAlert2.setText(R.string.payment_text2);
            tvAlert3.setText(R.string.payment_text3);
        }
        // Read in both modes, but only order-mode requests send it.
        receivablesUserId = getIntent().getIntExtra("ReceivablesUserId", -1);
        userId = PrefUtils.getString(this, "user_id", "");
        // The same ID string is used to create and register the API. The launch intent is then
        // parsed at once, as onNewIntent does for later intents.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        wxUtils = new WxUtils(api, this);
        paymentModel = new PaymentModelImpl();

        // Stays up until findUserSuccess or onFailure stops it.
        startProgressDialog();
        mUserInformationPresenter.findUser();
    }

    /**
     * 弹出支付密码输入框，确认后按所选方式付款
     */
    private void showPaymentPopupWindow(final int payway) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.payment_dialog, null);
        // The last argument makes the popup focusable, so the password grid can receive keyboard
        // input. Touches outside dismiss it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.alphaAnim);
        // The button only supplies the window token; the popup is centred on screen.
        popupWindow.showAtLocation(btnCompletePayment, Gravity.CENTER, 0, 0);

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
                popupWindow.dismiss();
                // payPwd gets the MD5 of the entry for the presenter path, while quanKuan below
                // receives the entry as typed.
                payPwd = Md5Utils.md5(gridPasswordView.getPassWord());
                startProgressDialog();
                if (payway == 2) {
                    if (isDemandPay) {
                        paymentModel.quanKuan(String.valueOf(payway), userId, String.valueOf(receivablesUserId), String.valueOf(orderId), getPaymoney(), gridPasswordView.getPassWord(), new IPaymentModel.OnQuanKuan() {
                            @Override
                            public void onQuanKuanSuccess(Result result) {
                                // Same code mapping as the dialog path. This path updates tvMoney
                                // but posts no bus event before finishing.
                                if (result.getCode() == 0) {
                                    toast(R.string.shop_cart_pay_success);
                                    tvMoney.setText(String.valueOf(money - Double.parseDouble(getPaymoney())));
                                    finish();
                                } else if (result.getCode() == 1) {
                                    toast(R.string.shop_cart_pay_fail);

                                } else if (result.getCode() == 3) {
                                    toast(R.string.demand_detail_wrong_paypwd);
                                } else if (result.getCode() == 4) {
                                    toast(R.string.demand_detail_please_setup_paypwd);
                                } else {
                                    toast(R.string.change_account_operation_error);
                                }
                                stopProgressDialog();
                            }

                            @Override
                            public void onQuanKuanFailed(Exception e) {
                                toast(R.string.shop_cart_pay_fail);
                                stopProgressDialog();

                            }
                        });

                    } else {
                        paymentPresenter.scannerPay();
                    }
                } else if (payway == 3) {
                    if (isDemandPay) {
                        // The integral order payment uses the same quanKuan call as the wallet,
                        // with payway 3 and the typed password.
                        paymentModel.quanKuan(String.valueOf(payway), userId, String.valueOf(receivablesUserId), String.valueOf(orderId), getPaymoney(), gridPasswordView.getPassWord(), new IPaymentModel.OnQuanKuan() {
                            @Override
                            public void onQuanKuanSuccess(Result result) {
                                if (result.getCode() == 0) {
                                    toast(R.string.shop_cart_pay_success);
                                    tvMoney.setText(String.valueOf(money - Double.parseDouble(getPaymoney())));
                                    finish();
                                } else if (result.getCode() == 1) {
                                    toast(R.string.shop_cart_pay_fail);

                                } else if (result.getCode() == 3) {
                                    toast(R.string.demand_detail_wrong_paypwd);
                                } else if (result.getCode() == 4) {
                                    toast(R.string.demand_detail_please_setup_paypwd);
                                } else {
                                    toast(R.string.change_account_operation_error);
                                }
                                stopProgressDialog();
                            }

                            @Override
                            public void onQuanKuanFailed(Exception e) {
                                toast(R.string.shop_cart_pay_fail);
                                stopProgressDialog();

                            }
                        });


                    } else {
                        paymentPresenter.scannerPay();
                    }
                }
            }
        });
    }


    /**
     * User ID loaded from preferences in initData; also used to build the Alipay trade number.
     */
    @Override
    public String getUserId_2() {
        return userId;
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

    /**
     * Only code 0 sets the balance; for example 120.5 is shown as "120.5". Codes 1 and 2 show a
     * toast, and other codes change nothing.
     */
    @Override
    public void findUserSuccess(Result result) {
        stopProgressDialog();
        if (result.getCode() == 0) {
            money = result.getData().getMoney();
            tvMoney.setText("" + money);
        } else if (result.getCode() == 1) {
            toast(R.string.operation_error);
        } else if (result.getCode() == 2) {
            toast(R.string.change_account_operation_error);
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

    }

    /**
     * Stops the progress dialog and logs only; the user sees no message.
     */
    @Override
    public void onFailure(String failedMessage) {
        stopProgressDialog();
        L.i(failedMessage);

    }

    @Override
    public String getPayway() {
        return String.valueOf(payway);
    }

    /**
     * Reads preferences on every call instead of using the userId field.
     */
    @Override
    public String getPayUserId() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getOrderId() {
        return null;
    }

    /**
     * Rereads the field each call, so it reflects edits made after the button was pressed.
     */
    @Override
    public String getPaymoney() {
        return etPaymentAmount.getText().toString().trim();
    }

    @Override
    public String getPyapwd() {
        return payPwd;
    }

    /**
     * String.valueOf of the receiveUId extra.
     */
    @Override
    public String getReceivablesUserId() {
        return String.valueOf(receiveUId);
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

    /**
     * -1 (no order) becomes "", otherwise the number as text; for example 57 becomes "57".
     */
    @Override
    public String getIGetOrderId() {
        return orderId == -1 ? "" : String.valueOf(orderId);
    }

    /**
     * "2" for order payments, "4" for transfers, matching the type strings in the WeChat and
     * Alipay requests.
     */
    @Override
    public String getType() {
        return isDemandPay ? "2" : "4";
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

    /**
     * Uses the same code mapping as quanKuan. On success the displayed balance drops by the
     * entered amount, for example 80 minus "20" shows "60.0".
     */
    @Override
    public void onScannerPaySuccess(Result result) {
        stopProgressDialog();
        if (result.getCode() == 0) {
            toast(R.string.shop_cart_pay_success);
            tvMoney.setText(String.valueOf(money - Double.parseDouble(etPaymentAmount.getText().toString().trim())));
            EventBus.getDefault().post(new Boolean(true));
            finish();
        } else if (result.getCode() == 1) {
            toast(R.string.shop_cart_pay_fail);

        } else if (result.getCode() == 3) {
            toast(R.string.demand_detail_wrong_paypwd);
        } else if (result.getCode() == 4) {
            toast(R.string.demand_detail_please_setup_paypwd);
        } else {
            toast(R.string.change_account_operation_error);
        }
    }

    /**
     * Unlike the other results, success here is code 1. The order number is kept in payNo for a
     * later state query.
     */
    @Override
    public void onAddYWTPaySuccess(YWTPayResult result) {
        stopProgressDialog();
        if (result.getCode() == 1) {
            payNo = result.getData().getOrderNo();
            String mobile = result.getData().getMobile();
            String amount = result.getData().getAmount();
            pay(payNo, mobile, amount);
        } else {
            toast(result.getMsg());
        }
    }

    /**
     * Passes the order number, mobile and amount as extras named "orderNo", "mobile" and "amount".
     */
    private void pay(String orderNo, String mobile, String amount) {
        Intent intent = new Intent(this, YWTPayWebActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("mobile", mobile);
        intent.putExtra("amount", amount);
        startActivityForResult(intent, PaymentActivity.YWT_PAY);
    }

    /**
     * A null result intent does nothing. A non-empty "pay_state" decides directly: "1" is success
     * and anything else is failure. A missing or empty state asks the presenter for the order's
     * state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String payState = data.getStringExtra("pay_state");
            if (!TextUtils.isEmpty(payState)) {
                // On success the dialog is shown and the screen finishes without stopping it.
                startProgressDialog();
                if ("1".equals(payState)) {// 返回成功
                    toast(R.string.shop_cart_pay_success);
                    tvMoney.setText(String.valueOf(money - Double.parseDouble(etPaymentAmount.getText().toString().trim())));
                    finish();
                } else {
                    toast(R.string.shop_cart_pay_fail);
                    stopProgressDialog();
                }
            } else {
                startProgressDialog();
                // The answer to this query arrives in onFindYWTPayStateSuccess.
                paymentPresenter.findYWTPayState();
            }

        }
    }

    /**
     * Success needs both code 0 and orderstate 1. Every other combination is treated as failure.
     */
    @Override
    public void onFindYWTPayStateSuccess(YWTPayStateResult result) {
        stopProgressDialog();
        if (result.getCode() == 0) {
            if (result.getData().getOrderstate() == 1) {// 返回成功
                toast(R.string.shop_cart_pay_success);
                tvMoney.setText(String.valueOf(money - Double.parseDouble(etPaymentAmount.getText().toString().trim())));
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

    }


    /**
     * Matches the register call in initData, so the bus stops delivering PayResultEvent to this
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}

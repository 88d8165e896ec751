/*
 * Pays the remaining balance of an order, using the order id and receiving user id from the
 * starting intent. initData builds the presenters and payment helpers and asks for the user's
 * balance, which findUserSuccess shows. The pay button then reads the amount and the method code
 * in payway and branches into WeChat, Alipay, wallet, integral or YWT flows. Wallet and integral
 * call weiKuan after a confirm dialog or a password popup, and YWT creates an order, opens
 * YWTPayWebActivity and checks the state when it returns. The WeChat outcome arrives later as a
 * PayResultEvent over EventBus, which is registered in initViews and unregistered in onDestroy.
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
import com.talvifen.utils.DialogUtil;
import com.talvifen.utils.L;
import com.talvifen.utils.PayAlipayUtils;
import com.talvifen.utils.PrefUtils;
import com.talvifen.wxapi.PayResultEvent;
import com.talvifen.wxapi.WxUtils;
import com.talvifen.ywtpay.YWTPayWebActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * <br> 功能描述:尾款支付
 */
public class TailActivity extends BaseAppCompatActivity implements IWXAPIEventHandler, IUserInformationView, IPaymentView {
    /**
     * Bound views: the generated binder writes these package-private fields, so they are null
     * before binding and after unbind.
     */
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.lly_message)
    RelativeLayout llyMessage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Method code: 0 WeChat, 1 Alipay, 2 wallet, 3 integral, 4 YWT. It starts at 3, the integral
     * code, and changes only when the radio group reports a new check.
     */
    private int payway = 3;
    /**
     * Returned by getType for the YWT order request.
     */
    private static final String YWT_PAY_TYPE = "1";
    /**
     * Request code for starting YWTPayWebActivity; onActivityResult handles any returned data
     * without comparing against it.
     */
    private static final int YWT_PAY = 3343;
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
    @Bind(R.id.rg_zhifu)
    RadioGroup rgZhiFu;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    /**
     * Balance loaded in findUserSuccess. After a payment, the display shows money minus the
     * entered amount; only the no-password wallet path also reduces this field.
     */
    private double money;
    /**
     * Both presenters are created and attached in initData before any request is made through
     * them.
     */
    private UserInformationPresenter mUserInformationPresenter;
    private PaymentPresenter paymentPresenter;
    /**
     * Read from the intent extras in initData, -1 when the extra is missing, and sent as a string
     * in every payment request.
     */
    private int orderId;
    private int receivablesUserId;
    private String userId;
    /**
     * Re-read from preferences on every pay click. Empty selects the confirm-dialog path,
     * otherwise the password popup.
     */
    private String paypassword;
    private IWXAPI api;
    private WxUtils wxUtils;
    private DialogUtil dialogUtil;
    /**
     * Shared model for the wallet and integral calls; the WeChat branch creates its own instance
     * instead.
     */
    private PaymentModelImpl paymentModel;
    /**
     * Order number set by onAddYWTPaySuccess and returned by getYWTPayOrderMark; null until a YWT
     * order has been created.
     */
    private String payNo;
    /**
     * Replaced each time the popup opens; that popup's confirm button reads the typed password
     * from it.
     */
    private GridPasswordView gridPasswordView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registers so that PayResultEvent reaches handleEvent; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super means no event is delivered to the activity while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only records the code for the checked button; nothing is charged until the complete
        // button is pressed.
        rgZhiFu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    /**
                     * 招商银行
                     */
                    case R.id.rb_cmb_payment:
                        // This id selects the YWT flow, which the pay button starts through
                        // addYWTPay.
                        payway = 4;
                        break;
                    /**
                     * 微币
                     */
                    case R.id.rb_integral_payment:
                        payway = 3;
                        break;
                    /**
                     * 钱包
                     */
                    case R.id.rb_wallet_payment:
                        payway = 2;
                        break;
                    /**
                     * 微信
                     */
                    case R.id.rb_we_chat_payment:
                        payway = 0;
                        break;
                    /**
                     * 支付宝
                     */
                    case R.id.rb_alipay_payment:
                        payway = 1;
                        break;
                }
            }
        });
        btnCompletePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed amount is captured once and reused by the callbacks below, so edits
                // made while a request runs do not change the amount those callbacks use.
                final String paymoney = etPaymentAmount.getText().toString().trim();
                paypassword = PrefUtils.getString(getApplicationContext(), "user_paypassword", "");
                // Input of only spaces trims to empty and gets the same toast, so no payment call
                // starts without an amount.
                if (TextUtils.isEmpty(paymoney)) {
                    toast(R.string.deposit_please_input_money);
                } else if (paymoney != null && !paymoney.equals("")) {
                    if (payway == 0) {
                        dialogUtil.showProgressDialog();
                        // One timestamp serves as the trade number for both the server request and
                        // onPayWXAddTradeNo, so both refer to the same payment.
                        final long currentMills = System.currentTimeMillis();
                        PaymentModelImpl paymentModel = new PaymentModelImpl();
                        paymentModel.requestWeiXinPay("0", String.valueOf(currentMills), userId, "", String.valueOf(receivablesUserId), "", "", "", "", String.valueOf(orderId), "1", new IPaymentModel.OnRequestWeiXinPay() {
                            @Override
                            public void onRequestWeiXinPaySuccess(CommonResult result) {
                                // Code 0 lets the helper start the WeChat payment, any other code
                                // shows the server message, and the spinner closes in both cases;
                                // the final outcome arrives later in handleEvent.
                                if (result.code == 0) {
                                    wxUtils.onPayWXAddTradeNo(currentMills, userId, paymoney, getString(R.string.tail_pay_tail));
                                } else {
                                    toast(result.msg);
                                }
                                dialogUtil.dismissProgressDialog();
                            }

                            @Override
                            public void onRequestWeiXinPayFailed(Exception e) {
                                L.e("e=" + e.toString());
                                toast(R.string.shop_cart_wx_pay_request_failed);
                                dialogUtil.dismissProgressDialog();
                            }
                        });
                    } else if (payway == 1) {
                        dialogUtil.showProgressDialog();
                        // Made from the current system time followed by the user id, and passed
                        // both to the server request and to onPayAlipay, so the two share one id.
                        final String newId = PayAlipayUtils.GetSystemTime() + getUserId_2();
                        PayAlipayUtils.payAlipayFuWeiKuan("1", getUserId_2(), getReceivablesUserId(), newId, String.valueOf(orderId), new IPaymentModel.AlipayTotalMoney() {
                            @Override
                            public void AlipayTotalMoneySuccess(AlipayBean alipayBean) {
                                // The helper opens the payment only after the server accepts the
                                // order. Its callbacks just close the spinner, with no toast on
                                // success or on cancel.
                                wxUtils.onPayAlipay(newId, userId, paymoney, getString(R.string.tail_pay_tail), getString(R.string.tail_pay_tail), new WxUtils.ApliayCallback() {
                                    @Override
                                    public void paySuccess() {
                                        dialogUtil.dismissProgressDialog();
                                    }

                                    @Override
                                    public void payCancel() {
                                        dialogUtil.dismissProgressDialog();
                                    }
                                });
                            }

                            @Override
                            public void AlipayTotalMoneyFailed(Exception e) {
                                toast(R.string.shop_cart_pay_fail);
                                dialogUtil.dismissProgressDialog();
                            }
                        });
                    } else if (payway == 2) {
                        // Without a stored payment password the user confirms in a dialog and
                        // weiKuan receives an empty password string; with one, the popup asks for
                        // it.
                        if (TextUtils.isEmpty(paypassword)) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(TailActivity.this);
                            builder.setTitle(getString(R.string.demand_detail_alert));
                            builder.setMessage(getString(R.string.deposit_make_sure_wallet) + paymoney + getString(R.string.deposit_yuan_ma));

                            builder.setPositiveButton(getString(R.string.common_sure),
                                    new android.content.DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            dialogUtil.showProgressDialog();
                                            // Sends payway 2 with the amount captured at the
                                            // click, the receiving user id and the order id.
                                            paymentModel.weiKuan(String.valueOf(payway), userId, String.valueOf(receivablesUserId), String.valueOf(orderId), paymoney, "", new IPaymentModel.OnWeiKuan() {
                                                @Override
                                                public void onWeiKuanSuccess(Result result) {
                                                    dialogUtil.dismissProgressDialog();
                                                    // Codes 0 to 5 each choose their own toast, such as
                                                    // success for 0 and the not-sufficient-funds text
                                                    // for 5, and any other code the general operation
                                                    // error. The same mapping repeats in every weiKuan
                                                    // callback in this class.
                                                    if (result.getCode() == 0) {
                                                        toast(getString(R.string.shop_cart_pay_success));

                                                        // Reduces the stored balance, e.g. money 100.0 and
                                                        // amount "30" show "70.0".
                                                        money -= Double.parseDouble(paymoney);
                                                        tvMoney.setText(String.valueOf(money));
                                                        // Posts a Boolean true on EventBus; among the
                                                        // payment paths here, only this no-password wallet
                                                        // success posts it.
                                                        EventBus.getDefault().post(new Boolean(true));
                                                    } else if (result.getCode() == 1) {
                                                        toast(getString(R.string.shop_cart_pay_fail));
                                                    } else if (result.getCode() == 3) {
                                                        toast(getString(R.string.demand_detail_wrong_paypwd));
                                                    } else if (result.getCode() == 4) {
                                                        toast(getString(R.string.demand_detail_please_setup_paypwd));
                                                    } else if (result.getCode() == 2) {
                                                        toast(getString(R.string.demand_detail_please_input_paypwd));
                                                    } else if (result.getCode() == 5) {
                                                        toast(getString(R.string.alert_not_sufficient_funds));
                                                    } else {
                                                        toast(getString(R.string.change_account_operation_error));
                                                    }
                                                }

                                                @Override
                                                public void onWeiKuanFailed(Exception e) {
                                                    dialogUtil.dismissProgressDialog();
                                                    toast(getString(R.string.shop_cart_pay_fail));
                                                }
                                            });
                                        }
                                    });

                            // Cancelling only closes the dialog; no request is sent.
                            builder.setNegativeButton(getString(R.string.record_camera_cancel_dialog_no),
                                    new android.content.DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                int which) {
                                            dialog.dismiss();
                                        }
                                    });

                            builder.create().show();
                        } else {
                            showPaymentPopupWindow(payway);
                        }
                    } else if (payway == 3) {
                        // Same structure as the wallet branch, but the confirm text is built from
                        // the integral strings.
                        if (TextUtils.isEmpty(paypassword)) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(TailActivity.this);
                            builder.setTitle(getString(R.string.demand_detail_alert));
                            builder.setMessage(getString(R.string.deposit_make_sure_integral) + paymoney + getString(R.string.deposit_integral));

                            builder.setPositiveButton(getString(R.string.common_sure),
                                    new android.content.DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                            dialogUtil.showProgressDialog();
                                            // Integral payment without a password goes through
                                            // weiKuan with the receiver id, like the popup path.
                                            paymentModel.weiKuan(String.valueOf(payway), userId, String.valueOf(receivablesUserId), String.valueOf(orderId), paymoney, "", new IPaymentModel.OnWeiKuan() {
                                                @Override
                                                public void onWeiKuanSuccess(Result result) {
                                                    // Unlike the wallet callback, the spinner closes
                                                    // after the toast here and the balance text is not
                                                    // touched.
                                                    if (result.getCode() == 0) {
                                                        toast(getString(R.string.shop_cart_pay_success));
                                                    } else if (result.getCode() == 1) {
                                                        toast(getString(R.string.shop_cart_pay_fail));
                                                    } else if (result.getCode() == 3) {
                                                        toast(getString(R.string.demand_detail_wrong_paypwd));
                                                    } else if (result.getCode() == 4) {
                                                        toast(getString(R.string.demand_detail_please_setup_paypwd));
                                                    } else if (result.getCode() == 2) {
                                                        toast(getString(R.string.demand_detail_please_input_paypwd));
                                                    } else if (result.getCode() == 5) {
                                                        toast(getString(R.string.alert_not_sufficient_funds));
                                                    } else {
                                                        toast(getString(R.string.change_account_operation_error));
                                                    }
                                                    dialogUtil.dismissProgressDialog();
                                                }

                                                @Override
                                                public void onWeiKuanFailed(Exception e) {
                                                    dialogUtil.dismissProgressDialog();
                                                    toast(getString(R.string.shop_cart_pay_fail));
                                                }
                                            });
                                        }
                                    });

                            builder.setNegativeButton(getString(R.string.record_camera_cancel_dialog_no),
                                    new android.content.DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });

                            // Nothing is charged until the positive button is pressed.
                            builder.create().show();
                        } else {
                            showPaymentPopupWindow(payway);
                        }
                    } else if (payway == 4) {
                        // Uses the activity's own progress dialog rather than dialogUtil.
                        // stopProgressDialog in onAddYWTPaySuccess, onFindYWTPayStateSuccess,
                        // onFailure or onActivityResult closes it.
                        startProgressDialog();
                        paymentPresenter.addYWTPay();
                    }
                }
            }
        });
    }


    /**
     * Runs on the main thread because it changes views and shows toasts. Result 0 closes the
     * screen, -1 and -2 keep it open after a toast, and any other value is ignored and leaves the
     * spinner as it is.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(PayResultEvent event) {
        switch (event.getResult()) {
            case 0:
                L.i("wx", "success");
                dialogUtil.dismissProgressDialog();
                Toast.makeText(TailActivity.this, getString(R.string.shop_cart_pay_success), Toast.LENGTH_SHORT).show();
                // Of the results handled here, only success closes the screen.
                finish();
                break;
            case -1:
                L.i("wx", "error");
                toast(getString(R.string.shop_cart_pay_error));
                dialogUtil.dismissProgressDialog();
                break;
            case -2:
                Toast.makeText(TailActivity.this, getString(R.string.shop_cart_pay_cancel), Toast.LENGTH_SHORT).show();
                L.i("wx", "操作取消");
                dialogUtil.dismissProgressDialog();
                break;
        }
    }

    /**
     * Shows a centred password popup whose confirm button calls weiKuan with the typed password
     * for payway 2 or 3. The amount is read from the field again at confirm time, not taken from
     * the value captured by the pay click.
     */
    private void showPaymentPopupWindow(final int payway) {
        View view = LayoutInflater.from(TailActivity.this).inflate(R.layout.payment_dialog, null);

        // The last argument makes the popup focusable, so the password grid can receive key input.
        final PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.alphaAnim);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup sends no request.
                mPopupWindow.dismiss();

            }
        });
        gridPasswordView = (GridPasswordView) view.findViewById(R.id.gpv_password);
        final Button determine = (Button) view.findViewById(R.id.btn_determine);
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the request starts, so its button cannot be tapped again
                // while the request runs.
                mPopupWindow.dismiss();
                dialogUtil.showProgressDialog();
                if (payway == 2) {
                    paymentModel.weiKuan(String.valueOf(payway), userId, String.valueOf(receivablesUserId), String.valueOf(orderId), etPaymentAmount.getText().toString().trim(), gridPasswordView.getPassWord(), new IPaymentModel.OnWeiKuan() {
                        @Override
                        public void onWeiKuanSuccess(Result result) {
                            dialogUtil.dismissProgressDialog();
                            if (result.getCode() == 0) {
                                toast(getString(R.string.shop_cart_pay_success));
                                // Shows money minus the amount without storing the result. For
                                // example, money 100.0 and amount "30" show 70.0 while money stays
                                // 100.0.
                                tvMoney.setText(String.valueOf(money - Double.parseDouble(etPaymentAmount.getText().toString().trim())));
                            } else if (result.getCode() == 1) {
                                toast(getString(R.string.shop_cart_pay_fail));
                            } else if (result.getCode() == 3) {
                                toast(getString(R.string.demand_detail_wrong_paypwd));
                            } else if (result.getCode() == 4) {
                                toast(getString(R.string.demand_detail_please_setup_paypwd));
                            } else if (result.getCode() == 2) {
                                toast(getString(R.string.demand_detail_please_input_paypwd));
                            } else if (result.getCode() == 5) {
                                toast(getString(R.string.alert_not_sufficient_funds));
                            } else {
                                toast(getString(R.string.change_account_operation_error));
                            }
                        }

                        @Override
                        public void onWeiKuanFailed(Exception e) {
                            dialogUtil.dismissProgressDialog();
                            toast(getString(R.string.shop_cart_pay_fail));
                        }
                    });
                } else if (payway == 3) {
                    // Like the no-password integral path, this sends weiKuan with the receiver
                    // id. Success does not update the shown balance.
                    paymentModel.weiKuan(String.valueOf(payway), userId, String.valueOf(receivablesUserId), String.valueOf(orderId), etPaymentAmount.getText().toString().trim(), gridPasswordView.getPassWord(), new IPaymentModel.OnWeiKuan() {
                        @Override
                        public void onWeiKuanSuccess(Result result) {
                            dialogUtil.dismissProgressDialog();
                            if (result.getCode() == 0) {
                                toast(getString(R.string.shop_cart_pay_success));
                            } else if (result.getCode() == 1) {
                                toast(getString(R.string.shop_cart_pay_fail));
                            } else if (result.getCode() == 3) {
                                toast(getString(R.string.demand_detail_wrong_paypwd));
                            } else if (result.getCode() == 4) {
                                toast(getString(R.string.demand_detail_please_setup_paypwd));
                            } else if (result.getCode() == 2) {
                                toast(getString(R.string.demand_detail_please_input_paypwd));
                            } else if (result.getCode() == 5) {
                                toast(getString(R.string.alert_not_sufficient_funds));
                            } else {
                                toast(getString(R.string.change_account_operation_error));
                            }
                        }

                        @Override
                        public void onWeiKuanFailed(Exception e) {
                            dialogUtil.dismissProgressDialog();
                            toast(getString(R.string.shop_cart_pay_fail));
                        }
                    });
                }
            }
        });
    }

    /**
     * Called when a new intent is delivered.
     *
     * @param intent The new intent that was delivered.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this one.
        setIntent(intent);
        // Passes any SDK request or response in the new intent to onReq or onResp, which are both
        // empty here.
        api.handleIntent(intent, this);
    }

    @Override
    protected void initData() {
        settingSystemBarColor();
        tvTitle.setText(R.string.tail_pay_tail);
        llyMessage.setVisibility(View.GONE);
        mUserInformationPresenter = new UserInformationPresenter(this);
        mUserInformationPresenter.attachView(this);
        paymentPresenter = new PaymentPresenter(this);
        paymentPresenter.attachView(this);
        // A missing extra leaves -1, which is then sent in requests as "-1".
        orderId = getIntent().getIntExtra("orderId", -1);
        receivablesUserId = getIntent().getIntExtra("ReceivablesUserId", -1);
        userId = PrefUtils.getString(TailActivity.this, "user_id", "");
        // Creates the SDK client and registers the app id; handleIntent then checks the starting
        // intent, as onNewIntent does for later intents.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        wxUtils = new WxUtils(api, this);
        // dialogUtil and paymentModel must exist before any click handler or callback uses them,
        // so they are set up here before the first request.
        dialogUtil = DialogUtil.getDialogManager(this);
        paymentModel = new PaymentModelImpl();
        // The spinner stays open until findUserSuccess dismisses it.
        dialogUtil.showProgressDialog();
        mUserInformationPresenter.findUser();
    }

    @Override
    public String getUserId_2() {
        return userId;
    }

    @Override
    public String getUserName() {
        // Returns null, like the other profile getters here; nothing in this class supplies
        // profile values.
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
        dialogUtil.dismissProgressDialog();
        if (result.getCode() == 0) {
            money = result.getData().getMoney();
            tvMoney.setText(money + "");

        } else if (result.getCode() == 1) {
            toast(getString(R.string.operation_error));
        } else if (result.getCode() == 2) {
            toast(getString(R.string.change_account_operation_error));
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
    public void onUserChatTransferAccounts(Result result) {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }


    @Override
    public void onFailure(String failedMessage) {
        dialogUtil.dismissProgressDialog();
        stopProgressDialog();
        toast(getString(R.string.deposit_select_recharge_failed));
    }

    @Override
    public String getPayway() {
        return null;
    }

    @Override
    public String getPayUserId() {
        return userId;
    }

    @Override
    public String getOrderId() {
        return null;
    }

    @Override
    public String getPaymoney() {
        return etPaymentAmount.getText().toString().trim();
    }

    @Override
    public String getPyapwd() {
        return null;
    }

    @Override
    public String getReceivablesUserId() {
        return String.valueOf(receivablesUserId);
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
        return String.valueOf(orderId);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String payState = data.getStringExtra("pay_state");
            if (!TextUtils.isEmpty(payState)) {
                stopProgressDialog();
                if ("1".equals(payState)) {
                    toast(getString(R.string.shop_cart_pay_success));
                    // Shows money minus the entered amount without storing it, so 100.0 and "30"
                    // give 70.0; the screen then closes.
                    tvMoney.setText(String.valueOf(money - Double.parseDouble(etPaymentAmount.getText().toString().trim())));
                    finish();
                } else {
                    toast(getString(R.string.shop_cart_pay_fail));
                }
            } else {
                startProgressDialog();
                paymentPresenter.findYWTPayState();
            }
        }
    }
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
     * 调用一网通支付
     *
     * @param orderNo 订单号
     * @param mobile 手机号
     * @param amount 金额
     */
    private void pay(String orderNo, String mobile, String amount) {
        // Started for a result, so the page's answer comes back to onActivityResult.
        Intent intent = new Intent(this, YWTPayWebActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("mobile", mobile);
        intent.putExtra("amount", amount);
        startActivityForResult(intent, YWT_PAY);
    }

    @Override
    public void onFindYWTPayStateSuccess(YWTPayStateResult result) {
        stopProgressDialog();
        if (result.getCode() == 0) {
            if (result.getData().getOrderstate() == 1) {
                toast(getString(R.string.shop_cart_pay_success));
                tvMoney.setText(String.valueOf(money - Double.parseDouble(etPaymentAmount.getText().toString().trim())));
                finish();
            } else {
                toast(getString(R.string.shop_cart_pay_fail));
            }
        } else {
            toast(getString(R.string.shop_cart_pay_fail));
        }
    }
}

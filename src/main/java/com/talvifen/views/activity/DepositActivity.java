/*
 * Pays a deposit on an order in one of five ways chosen in a radio group, which sets payway: 0
 * WeChat, 1 through PayAlipayUtils, 2 wallet, 3 integral (the default) and 4 a web flow in
 * YWTPayWebActivity. initData reads the user id from preferences and the order and receivables ids
 * from the launching Intent, sets up the WeChat API and both presenters, and loads the balance
 * into tvMoney. The pay button dispatches on payway. Wallet and integral go to
 * paymentModel.dingJin, either after a confirm dialog or after a password popup. WeChat results
 * arrive as EventBus PayResultEvents, and payway 4 returns through onActivityResult. Each
 * successful path finishes the activity.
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
import android.widget.ImageView;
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
 * 保证金界面
 */
public class DepositActivity extends BaseAppCompatActivity implements IWXAPIEventHandler, IUserInformationView, IPaymentView {

    /**
     * Written by the radio group listener and read when the pay button is pressed. It starts at 3,
     * so the integral branch runs if the user never changes the selection. Requests send it as its
     * decimal string; for example, wallet 2 becomes "2".
     */
    private int payway = 3;
    private UserInformationPresenter mUserInformationPresenter;
    /**
     * Balance set by findUserSuccess. The wallet, web and state-query success paths subtract the
     * entered amount from it before showing the result in tvMoney.
     */
    private double money;
    private IWXAPI api;
    private WxUtils wxUtils;
    private String userId;
    /**
     * Taken from the launching Intent's "orderId" extra, and -1 when that extra is absent. Every
     * payment request sends it as a string.
     */
    private int orderId;
    private DialogUtil dialogUtil;
    private PaymentModelImpl paymentModel;
    private GridPasswordView gridPasswordView;
    private String paypassword;
    private boolean isPayFinish = false;   //标识微信支付成功后的回调方法调用多次的情况，成功一次后置为true;
    /**
     * Taken from the "ReceivablesUserId" extra, and -1 when absent. Only the payway 1 request
     * reads it.
     */
    private int receivablesUserId;
    /**
     * Answer of getType, used for the payway 4 flow.
     */
    private static final String YWT_PAY_TYPE = "3";
    /**
     * Request code given to startActivityForResult when YWTPayWebActivity is opened.
     */
    private static final int YWT_PAY = 3343;
    private PaymentPresenter paymentPresenter;
    /**
     * Order number stored by onAddYWTPaySuccess. getYWTPayOrderMark returns it so that a later
     * state query refers to the same order. It is null until that callback runs.
     */
    private String payNo;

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
    @Bind(R.id.rg_zhifu)
    RadioGroup rgZhiFu;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.iv_message_circle)
    ImageView ivMessageCircle;
    @Bind(R.id.ll)
    LinearLayout ll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit;
    }

    /**
     * Registers before any payment can start, so PayResultEvents posted by the WeChat flow reach
     * handleEvent. onDestroy undoes this.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        //注册订阅者
        EventBus.getDefault().register(this);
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
                // Read once per click and trimmed, with no further checks. An empty value stops
                // with a toast, and each branch below sends the text as entered.
                final String paymoney = etPaymentAmount.getText().toString().trim();
                // Read again on each click. An empty stored pay password sends wallet and integral
                // through a confirm dialog with an empty password. A non-empty one opens the
                // password popup instead.
                paypassword = PrefUtils.getString(getApplicationContext(), "user_paypassword", "");
                if (TextUtils.isEmpty(paymoney)) {
                    toast(getString(R.string.deposit_please_input_money));
                } else if (paymoney != null && !paymoney.equals("")) {
                    if (payway == 0) {//微信支付
                        dialogUtil.showProgressDialog();
                        // A new local model is used for this request, not the paymentModel field.
                        PaymentModelImpl paymentModel = new PaymentModelImpl();
                        // The same timestamp is sent to the server as the trade number and later
                        // passed to wxUtils. Both calls therefore carry one shared value for this
                        // order.
                        final long currentMills = System.currentTimeMillis();
                        paymentModel.requestWeiXinPay("0", String.valueOf(currentMills), userId, "", "", "", "", "", "", String.valueOf(orderId), "3", new IPaymentModel.OnRequestWeiXinPay() {
                            @Override
                            public void onRequestWeiXinPaySuccess(CommonResult result) {
                                // Code 0 passes the timestamp, user and amount on to
                                // wxUtils.onPayWXAddTradeNo, and the final outcome comes back
                                // later as a PayResultEvent to handleEvent. Any other code shows
                                // the server's message instead.
                                if (result.code == 0)
                                    wxUtils.onPayWXAddTradeNo(currentMills, userId, paymoney, getString(R.string.deposit_pay_deposit));
                                else
                                    toast(result.msg);
                                // Runs after either branch above, so the progress dialog closes as
                                // soon as the server answers, before the payment outcome is known.
                                dialogUtil.dismissProgressDialog();
                            }

                            @Override
                            public void onRequestWeiXinPayFailed(Exception e) {
                                L.e("e=" + e.toString());
                                toast(getString(R.string.shop_cart_wx_pay_request_failed));
                                dialogUtil.dismissProgressDialog();
                            }
                        });
                    } else if (payway == 1) {//支付宝支付
                        dialogUtil.showProgressDialog();
                        // Trade number made of PayAlipayUtils.GetSystemTime() followed by the user
                        // id. The same string goes to the server request and to
                        // wxUtils.onPayAlipay, so both refer to one order.
                        final String newId = PayAlipayUtils.GetSystemTime() + getUserId_2();
                        PayAlipayUtils.payAlipayFuWeiKuan("3", getUserId_2(), String.valueOf(receivablesUserId),
                                newId, String.valueOf(orderId), new IPaymentModel.AlipayTotalMoney() {
                                    @Override
                                    public void AlipayTotalMoneySuccess(AlipayBean alipayBean) {
                                        // paySuccess closes the screen. payCancel only hides the
                                        // progress dialog, which leaves the user on this page to
                                        // choose again.
                                        wxUtils.onPayAlipay(newId, userId, paymoney, getString(R.string.deposit_pay_deposit), getString(R.string.deposit_pay_deposit), new WxUtils.ApliayCallback() {
                                            @Override
                                            public void paySuccess() {
                                                dialogUtil.dismissProgressDialog();
                                                finish();
                                            }

                                            @Override
                                            public void payCancel() {
                                                dialogUtil.dismissProgressDialog();
                                            }
                                        });
                                    }

                                    @Override
                                    public void AlipayTotalMoneyFailed(Exception e) {
                                        // The server request failed, so onPayAlipay is never
                                        // reached and no payment is started.
                                        toast(getString(R.string.shop_cart_pay_fail));
                                        dialogUtil.dismissProgressDialog();
                                    }
                                });
                    } else if (payway == 2) {
                        // No pay password is stored, so the user confirms the amount in a dialog
                        // and dingJin is sent with an empty password.
                        if (TextUtils.isEmpty(paypassword)) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(DepositActivity.this);
                            builder.setTitle(getString(R.string.demand_detail_alert));
                            builder.setMessage(getString(R.string.deposit_make_sure_wallet) + paymoney + getString(R.string.deposit_yuan_ma));
                            builder.setPositiveButton(getString(R.string.common_sure), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    dialogUtil.showProgressDialog();
                                    // payway is the field and is read when the confirm button is
                                    // tapped, so it is whatever the radio group holds at that
                                    // moment.
                                    paymentModel.dingJin(String.valueOf(payway), userId,
                                            String.valueOf(orderId), paymoney, "", new IPaymentModel.OnDingJin() {
                                                @Override
                                                public void onDingJinSuccess(Result result) {
                                                    // Result codes map to messages as follows: 0
                                                    // success, 1 payment failed, 2 input the pay
                                                    // password, 3 wrong pay password, 4 set up a pay
                                                    // password, 5 insufficient funds, and anything else
                                                    // a generic error. Only code 0 closes the screen.
                                                    // The progress dialog is dismissed after every code.
                                                    if (result.getCode() == 0) {
                                                        toast(getString(R.string.shop_cart_pay_success));
                                                        // Updates the shown balance locally; with money
                                                        // 100.0 and "30" entered it shows "70.0". The
                                                        // entered text has to parse as a double for this
                                                        // line to complete.
                                                        tvMoney.setText(String.valueOf(money - Double.parseDouble(paymoney)));
                                                        // Posts Boolean true on the default EventBus so
                                                        // other subscribers learn of the payment before this
                                                        // screen closes.
                                                        EventBus.getDefault().post(new Boolean(true));
                                                        finish();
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
                                                public void onDingJinFailed(Exception e) {
                                                    // A transport failure only closes the progress
                                                    // dialog on this path and shows no toast.
                                                    dialogUtil.dismissProgressDialog();
                                                }
                                            });
                                }
                            });
                            builder.setNegativeButton(getString(R.string.record_camera_cancel_dialog_no), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        } else {
                            // A pay password is stored, so the popup collects it and sends dingJin
                            // itself. Only 2 or 3 reach this call.
                            showPaymentPopupWindow(payway);
                        }
                    } else if (payway == 3) {
                        // Same flow as the wallet branch, but success leaves tvMoney unchanged.
                        if (TextUtils.isEmpty(paypassword)) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(DepositActivity.this);
                            builder.setTitle(getString(R.string.demand_detail_alert));
                            builder.setMessage(getString(R.string.deposit_make_sure_integral) + paymoney + getString(R.string.deposit_integral));
                            builder.setPositiveButton(getString(R.string.common_sure), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    dialogUtil.showProgressDialog();
                                    paymentModel.dingJin(String.valueOf(payway), userId,
                                            String.valueOf(orderId), paymoney, "", new IPaymentModel.OnDingJin() {
                                                @Override
                                                public void onDingJinSuccess(Result result) {
                                                    if (result.getCode() == 0) {
                                                        toast(getString(R.string.shop_cart_pay_success));
                                                        EventBus.getDefault().post(new Boolean(true));
                                                        finish();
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
                                                public void onDingJinFailed(Exception e) {
                                                    dialogUtil.dismissProgressDialog();
                                                }
                                            });
                                }
                            });
                            builder.setNegativeButton(getString(R.string.record_camera_cancel_dialog_no), new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        } else {
                            showPaymentPopupWindow(payway);
                        }
                    } else if (payway == 4) {
                        // The web flow starts with addYWTPay, and its result continues in
                        // onAddYWTPaySuccess.
                        startProgressDialog();
                        paymentPresenter.addYWTPay();
                    }
                }
            }
        });

        rgZhiFu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to a payway. An id not listed here keeps the previous value;
                // for example, tapping rb_cmb_payment sets 4, and the next click goes down the web
                // flow.
                switch (checkedId) {
                    case R.id.rb_we_chat_payment:
                        payway = 0;
                        break;
                    case R.id.rb_alipay_payment:
                        payway = 1;
                        break;
                    case R.id.rb_wallet_payment:
                        payway = 2;
                        break;
                    case R.id.rb_integral_payment:
                        payway = 3;
                        break;
                    case R.id.rb_cmb_payment://一网通支付
                        payway = 4;
                        break;
                }
            }
        });
    }

    //微信支付结果回调的方法
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(PayResultEvent event) {
        // Handles only ERR_COMM, ERR_USER_CANCEL and ERR_OK. Any other code falls through the
        // switch without action and leaves the progress dialog as it is.
        switch (event.getResult()) {
            case BaseResp.ErrCode.ERR_COMM:  //普通错误类型
                L.i("wx", "error");
                toast(getString(R.string.shop_cart_pay_error));
                dialogUtil.dismissProgressDialog();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:  //用户点击取消并返回
                Toast.makeText(this, getString(R.string.shop_cart_pay_cancel), Toast.LENGTH_SHORT).show();
                L.i("wx", "操作取消");
                dialogUtil.dismissProgressDialog();
                break;
            case BaseResp.ErrCode.ERR_OK: //成功
                L.i("wx-success");
                // On repeated success events the toast is suppressed, but dismiss and finish still
                // run each time.
                if (!isPayFinish) {
                    Toast.makeText(this, getString(R.string.shop_cart_pay_success), Toast.LENGTH_SHORT).show();
                    isPayFinish = true;
                }
                dialogUtil.dismissProgressDialog();
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // Both presenters are attached before findUser is called, so its answer can be delivered
        // to this view.
        mUserInformationPresenter = new UserInformationPresenter(this);
        mUserInformationPresenter.attachView(this);
        paymentPresenter = new PaymentPresenter(this);
        paymentPresenter.attachView(this);
        tvTitle.setText(getString(R.string.deposit_pay_deposit));
        llyMessage.setVisibility(View.GONE);//设置消息图片隐藏
        settingSystemBarColor();
        // Empty when no "user_id" preference is stored, and sent as is in every request.
        userId = PrefUtils.getString(this, "user_id", "");
        orderId = getIntent().getIntExtra("orderId", -1);
        // Creates the WeChat API and registers it with the same app id. It then hands over the
        // launching Intent, so any WeChat data in it is passed to onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
        wxUtils = new WxUtils(api, this);
        // Must exist before any click handler or callback runs, since they all show or dismiss
        // dialogs through it.
        dialogUtil = DialogUtil.getDialogManager(this);
        paymentModel = new PaymentModelImpl();
        receivablesUserId = getIntent().getIntExtra("ReceivablesUserId", -1);
        // Shown here and closed by findUserSuccess or onFailure once the user lookup answers.
        dialogUtil.showProgressDialog();
        mUserInformationPresenter.findUser();
    }

    /**
     * 弹出支付widows
     */
    private void showPaymentPopupWindow(final int payway) {
        // The parameter shadows the field, so the value passed in by the click handler, 2 or 3,
        // picks the branch. The popup is focusable and outside touches close it. It is shown
        // before its buttons are looked up, which works because the view is already inflated.
        View view = LayoutInflater.from(this).inflate(R.layout.payment_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.alphaAnim);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        gridPasswordView = (GridPasswordView) view.findViewById(R.id.gpv_password);
        Button btnDetermine = (Button) view.findViewById(R.id.btn_determine);
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the request is sent. The amount is read again from
                // etPaymentAmount, and the password is read from gridPasswordView, both at the
                // moment confirm is tapped.
                popupWindow.dismiss();
                dialogUtil.showProgressDialog();
                if (payway == 2) {
                    paymentModel.dingJin(String.valueOf(payway), userId,
                            String.valueOf(orderId), etPaymentAmount.getText().toString().trim(), gridPasswordView.getPassWord(), new IPaymentModel.OnDingJin() {
                                @Override
                                public void onDingJinSuccess(Result result) {
                                    // Same result-code mapping as the confirm-dialog path; only 0
                                    // updates tvMoney, posts the event and finishes.
                                    if (result.getCode() == 0) {
                                        toast(getString(R.string.shop_cart_pay_success));
                                        // Subtracts the current field text from money. For
                                        // example, 50.0 with "20" entered shows "30.0".
                                        tvMoney.setText(String.valueOf(money - Double.parseDouble(etPaymentAmount.getText().toString().trim())));
                                        EventBus.getDefault().post(new Boolean(true));
                                        finish();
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
                                public void onDingJinFailed(Exception e) {
                                    dialogUtil.dismissProgressDialog();
                                    toast(getString(R.string.shop_cart_pay_fail));
                                }
                            });
                } else if (payway == 3) {
                    paymentModel.dingJin(String.valueOf(payway), userId,
                            String.valueOf(orderId), etPaymentAmount.getText().toString().trim(), gridPasswordView.getPassWord(), new IPaymentModel.OnDingJin() {
                                @Override
                                public void onDingJinSuccess(Result result) {
                                    // Integral success posts the event and finishes without
                                    // changing tvMoney.
                                    if (result.getCode() == 0) {
                                        toast(getString(R.string.shop_cart_pay_success));
                                        EventBus.getDefault().post(new Boolean(true));
                                        finish();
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
                                public void onDingJinFailed(Exception e) {
                                    dialogUtil.dismissProgressDialog();
                                    toast(getString(R.string.shop_cart_pay_fail));
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

    }



    /**
     * Only the user id is given to the user presenter. The other profile getters return null.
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
     * Closes the progress dialog from initData. Code 0 stores the balance and shows it; 12.5 shows
     * as "12.5". Codes 1 and 2 show error toasts, and any other code only closes the dialog.
     */
    @Override
    public void findUserSuccess(Result result) {
        dialogUtil.dismissProgressDialog();
        if (result.getCode() == 0) {
            money = result.getData().getMoney();
            tvMoney.setText("" + money);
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

    /**
     * Closes any open progress dialog and shows the recharge-failed string whatever the message
     * says.
     */
    @Override
    public void onFailure(String failedMessage) {
        dialogUtil.dismissProgressDialog();
        toast(getString(R.string.deposit_select_recharge_failed));
    }

    /**
     * Reflects the radio selection at call time as a string, for example "4" for the web flow.
     */
    @Override
    public String getPayway() {
        return String.valueOf(payway);
    }

    @Override
    public String getPayUserId() {
        return userId;
    }

    @Override
    public String getOrderId() {
        return null;
    }

    /**
     * Read live from the input and trimmed, so it matches what the pay button saw only if the text
     * has not changed since.
     */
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
        return "";
    }

    /**
     * Null until onAddYWTPaySuccess has run.
     */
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

    /**
     * The order id as text, which is "-1" when the extra was missing.
     */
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

    /**
     * Handles any non-null returned Intent whatever the request code, and does nothing when data
     * is null. A non-empty "pay_state" decides the outcome directly: "1" is success and any other
     * value is a failure. An empty one asks the server through findYWTPayState, which answers in
     * onFindYWTPayStateSuccess.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String payState = data.getStringExtra("pay_state");
            if (!TextUtils.isEmpty(payState)) {
                startProgressDialog();
                if ("1".equals(payState)) {
                    toast(getString(R.string.shop_cart_pay_success));
                    // Uses the same balance arithmetic as the wallet path and closes the screen
                    // right after.
                    tvMoney.setText(String.valueOf(money - Double.parseDouble(etPaymentAmount.getText().toString().trim())));
                    finish();
                } else {
                    toast(getString(R.string.shop_cart_pay_fail));
                    stopProgressDialog();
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
     * Opens YWTPayWebActivity with the order number, mobile and amount as extras. Its result
     * returns to onActivityResult under request code YWT_PAY.
     */
    private void pay(String orderNo, String mobile, String amount) {
        Intent intent = new Intent(this, YWTPayWebActivity.class);
        intent.putExtra("orderNo", orderNo);   //支付订单号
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

    @Override
    public void onUserChatTransferAccounts(Result result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册订阅者
        EventBus.getDefault().unregister(this);
    }
}

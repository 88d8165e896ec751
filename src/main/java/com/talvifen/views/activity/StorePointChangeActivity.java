/*
 * Sells store points: the user picks a number of units worth faceMoney each, chooses a payment
 * channel on a radio group, and confirms. OnClickConfirm branches on the type field set by the
 * radio listener into four flows. The YWT flow sends an order through PaymentPresenter, opens
 * YWTPayWebActivity, and queries the order state when that returns no state. The WxUtils flow
 * sends a request through PaymentModelImpl, and its outcome arrives as a PayResultEvent on
 * EventBus. The PayAlipayUtils flow sends a request and then calls WxUtils.onPayAlipay. The wallet
 * flow pays through StorePointModel behind a password popup or a confirm dialog. Every flow
 * derives the amount from the count text times faceMoney.
 */
package com.talvifen.views.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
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
import com.talvifen.imodel.IPaymentModel;
import com.talvifen.imodel.IStoreModel;
import com.talvifen.imodel.Impl.PaymentModelImpl;
import com.talvifen.imodel.Impl.StorePointModel;
import com.talvifen.iviews.IPaymentView;
import com.talvifen.presenter.PaymentPresenter;
import com.talvifen.utils.DialogUtil;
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

/**
 * The activity acts as its own IWXAPIEventHandler for intents passed to api. It is also the click
 * listener for the confirm dialog's buttons and the IPaymentView attached to PaymentPresenter.
 */
public class StorePointChangeActivity extends BaseAppCompatActivity implements IWXAPIEventHandler, View.OnClickListener, IPaymentView {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.iv_second)
    ImageView ivSecond;
    @Bind(R.id.iv_ontheway)
    ImageView ivOntheway;
    private WxUtils wxUtils;

    /**
     * Request code used when launching YWTPayWebActivity. onActivityResult reads any returned data
     * without comparing against this code.
     */
    private static final int YWT_PAY = 1234;
    private static final String YWT_PAY_TYPE = "7";
    /**
     * Payment channel chosen on mRgZhifu: 0 is YWT (rb_cmb_payment), 1 is wallet, 2 goes through
     * PaymentModelImpl and WxUtils, and 3 goes through PayAlipayUtils. It starts at 0, so
     * confirming without touching the radio group takes the YWT path.
     */
    private int type = 0;
    /**
     * Number of units to buy. onClickDecrease keeps it at 1 or more, and it is mirrored into
     * mTvCount, whose text is what the payment code parses.
     */
    private int count = 1;
    /**
     * Price of one unit, set to 10 in initViews. Every amount is count × faceMoney; for example, a
     * count of 3 gives 30.
     */
    private int faceMoney;
    private IWXAPI api;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_first)
    ImageView mIvFirst;
    @Bind(R.id.tv_second)
    TextView mTvSecond;
    @Bind(R.id.lly_right_title)
    LinearLayout mLlyRightTitle;
    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.go_shop)
    TextView mGoShop;
    @Bind(R.id.tv_lable)
    TextView mTvLable;
    @Bind(R.id.rb_qianbao)
    RadioButton mRbQianbao;
    @Bind(R.id.rb_weixin)
    RadioButton mRbWeixin;
    @Bind(R.id.rb_zhifubao)
    RadioButton mRbZhifubao;
    @Bind(R.id.rg_zhifu)
    RadioGroup mRgZhifu;
    @Bind(R.id.insufficient_account)
    TextView mInsufficientAccount;
    @Bind(R.id.tv_confirm_zhifu)
    TextView mTvConfirmZhifu;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.tv_decrease)
    TextView tvDecrease;
    @Bind(R.id.tv_increase)
    TextView tvIncrease;
    @Bind(R.id.left_textview)
    TextView leftTextview;
    @Bind(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @Bind(R.id.rb_cmb_payment)
    RadioButton rbCmbPayment;
    @Bind(R.id.tv_store_label)
    TextView tvStoreLabel;


    private String uid;

    AlertDialog mDialog;
    private GridPasswordView gridPasswordView;

    /**
     * Sends wallet payments, both from the password popup and from the confirm dialog.
     */
    StorePointModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_point_change;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so handleEvent receives PayResultEvent
        // only between those two points.
        EventBus.getDefault().register(this);
        LinearLayout header = (LinearLayout) findViewById(R.id.title);
        mBack = (ImageView) header.findViewById(R.id.back);
        TextView title = (TextView) header.findViewById(R.id.tv_title);
        title.setText(R.string.store_point_change_dh);
        model = new StorePointModel();
        // Falls back to an empty string when no user id is stored, and is sent as it is in every
        // payment request.
        uid = PrefUtils.getString(this, "user_id", "");
        faceMoney = 10;
        // Both the label and the total show faceMoney, which matches the starting count of 1:
        // "￥10" followed by the yuan string.
        tvStoreLabel.setText(faceMoney + getString(R.string.store_point_change2));
        tvTotalMoney.setText("￥" + faceMoney + getString(R.string.yuan));
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRgZhifu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id with no matching case leaves type unchanged.
                switch (checkedId) {
                    case R.id.rb_zhifubao:
                        type = 3;
                        break;
                    case R.id.rb_weixin:
                        type = 2;
                        break;
                    case R.id.rb_cmb_payment:
                        type = 0;
                        break;
                    case R.id.rb_qianbao:
                        type = 1;
                        break;
                }
            }
        });
    }

    @OnClick(R.id.tv_confirm_zhifu)
    public void OnClickConfirm() {
        // The amount comes from the displayed count rather than the count field. parseInt throws
        // if mTvCount holds anything but an integer, and the +/- handlers only write integers. For
        // example, text "3" with faceMoney 10 gives 30.
        final int rechargeMoney2 = Integer.parseInt((mTvCount.getText().toString()) )* faceMoney;
        final String rechargeMoney = rechargeMoney2+"";
        if (rechargeMoney == null || rechargeMoney.equals("")) {
            return;
        }
        if (type == 0) {//一网通支付
            startProgressDialog();
            // The presenter's YWT answer lands in onAddYWTPaySuccess, which stops this progress
            // dialog.
            mPrensenter.addYWTPay();
        } else if (type == 2) {
            dialogUtil.showProgressDialog();
            // The timestamp is passed both to the request and to the later WxUtils call, so both
            // use the same trade number.
            final long currentMills = System.currentTimeMillis();
            final PaymentModelImpl paymentModel = new PaymentModelImpl();
            paymentModel.requestWeiXinPay("0",
                    String.valueOf(currentMills),
                    uid,
                    "", "", "", "", "", "", "", "7",
                    new IPaymentModel.OnRequestWeiXinPay() {
                        @Override
                        public void onRequestWeiXinPaySuccess(CommonResult result) {

                            // Code 0 moves on to WxUtils. The final outcome is left to
                            // handleEvent, which receives PayResultEvent from EventBus.
                            if (result.code == 0) {
                                wxUtils.onPayWXAddTradeNo(currentMills, uid, rechargeMoney, "购买积分");

                            } else {
                                toast(result.msg);
                            }
                            // The progress dialog is dismissed for every code, so it does not stay
                            // up while waiting for that event.
                            dialogUtil.dismissProgressDialog();
                        }

                        @Override
                        public void onRequestWeiXinPayFailed(Exception e) {
                            L.e("e=" + e.toString());
                            toast(R.string.shop_cart_wx_pay_request_failed);
                            dialogUtil.dismissProgressDialog();
                        }
                    });
        } else if (type == 3) {
            dialogUtil.showProgressDialog();
            // The order id is the system time string followed by uid. The same id goes to both
            // payAlipayjifen and onPayAlipay.
            final String newId = PayAlipayUtils.GetSystemTime() + uid;
            PayAlipayUtils.payAlipayjifen("7", uid, newId,
                    new IPaymentModel.AlipayTotalMoney() {
                        @Override
                        public void AlipayTotalMoneySuccess(AlipayBean alipayBean) {
                            // This runs only after payAlipayjifen succeeds. The returned
                            // AlipayBean is not read here; the amount comes from rechargeMoney.
                            wxUtils.onPayAlipay(newId, uid, rechargeMoney, "购买积分", "购买积分", new WxUtils.ApliayCallback() {
                                @Override
                                public void paySuccess() {
                                    toast(R.string.store_point_change_hint);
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

        } else if (type == 1) {//钱包支付

            // Wallet path: builds a full-screen, focusable popup holding a password grid. It is
            // shown only when a pay password is stored, as checked at the end of this branch.
            View contentView = LayoutInflater.from(this).inflate(R.layout.pay_popwindow, null);
            SkinManager.getInstance().injectSkin(contentView);
            // 全屏弹窗，可获得焦点
            final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setTouchable(true);
            // 设置点击窗口外边窗口消失
            popupWindow.setOutsideTouchable(true);
            // 实例化一个ColorDrawable颜色为半透明
            ColorDrawable dw = new ColorDrawable(0x90000000);
            popupWindow.setBackgroundDrawable(dw);

            Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            //密码
            GridPasswordView gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);
            //确定
            Button btnDetermine = (Button) contentView.findViewById(R.id.btn_determine);
            btnDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The typed password is hashed with Md5Utils before it is sent. The amount is
                    // recomputed from mTvCount at tap time rather than taken from rechargeMoney.
                    String password = Md5Utils.md5(gridPasswordView.getPassWord());
                    popupWindow.dismiss();
                    dialogUtil.showProgressDialog();
                    int storePoint = Integer.parseInt((mTvCount.getText().toString())) * faceMoney;
                    model.pay(uid, storePoint + "", "2", password, new IStoreModel.OnPayListener() {
                        @Override
                        public void onPaySuccess(CommonResult result) {
                            // A null result dismisses the progress dialog without a toast. Code 0
                            // shows the success hint, and any other code shows the server message.
                            if (result != null) {
                                if (result.code == 0) {
                                    toast(R.string.store_point_change_hint2);
                                } else {
                                    toast(result.msg);
                                }
                            }
                            dialogUtil.dismissProgressDialog();
                        }

                        @Override
                        public void onPayFailed(Exception e) {
                            dialogUtil.dismissProgressDialog();
                        }
                    });
                }
            });
            // An empty or absent user_paypassword preference means no pay password is set. In that
            // case createDialog offers a payment without one instead of the popup.
            if (!TextUtils.isEmpty(PrefUtils.getString(this, "user_paypassword", ""))) {
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            } else {
                //未设置支付密码时弹出确认框
                createDialog();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current. api.handleIntent then passes the new intent to this
        // activity's onReq and onResp.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    private PaymentPresenter mPrensenter;

    @Override
    protected void initData() {
        // The presenter is built with this activity and attached to it as the IPaymentView.
        mPrensenter = new PaymentPresenter(this);
        mPrensenter.attachView(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        // WxUtils is built from api, so api must be created and registered first. Both the type 2
        // and type 3 flows call into wxUtils.
        wxUtils = new WxUtils(api, this);
        // dialogUtil is assigned here, and the progress dialogs in every flow rely on it, so
        // initData must have run before any confirm click.
        dialogUtil = DialogUtil.getDialogManager(this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    DialogUtil dialogUtil;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(PayResultEvent event) {
        // 0 shows success, dismisses the dialog and finishes the activity; -1 means error and -2
        // means cancel, both of which only dismiss. Any other value matches no case and does
        // nothing.
        switch (event.getResult()) {
            case 0:
                L.i("wx", "success");
                Toast.makeText(this, R.string.shop_cart_pay_success, Toast.LENGTH_SHORT).show();
                dialogUtil.dismissProgressDialog();
                finish();
                break;
            case -1:
                L.i("wx", "error");
                toast(R.string.shop_cart_pay_error);
                dialogUtil.dismissProgressDialog();

                break;
            case -2:
                Toast.makeText(this, R.string.shop_cart_pay_cancel, Toast.LENGTH_SHORT).show();
                L.i("wx", "操作取消");
                dialogUtil.dismissProgressDialog();

                break;
        }
    }

    @OnClick(R.id.tv_decrease)
    public void onClickDecrease() {
        // Keeps count at 1 or more, so a tap at 1 just redraws the same values.
        if (count > 1) {
            count--;
        }
        mTvCount.setText(count + "");
        int storePoint = count * faceMoney;
        tvTotalMoney.setText("￥" + storePoint + getString(R.string.yuan));
    }

    @OnClick(R.id.tv_increase)
    public void onClickinCrease() {
        // There is no upper bound here. The total is count × faceMoney; for example, a count of 4
        // shows ￥40.
        count++;
        mTvCount.setText(count + "");
        int storePoint = count * faceMoney;
        tvTotalMoney.setText("￥" + storePoint + getString(R.string.yuan));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shown when no pay password is stored. Its tv_cancel and tv_confirm views route to onClick
     * below.
     */
    public void createDialog() {
        mDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The content view is set after show() on the dialog's own window, so the buttons are
        // looked up through window rather than through the activity.
        window.setContentView(R.layout.comfirm_pay);
        View rootView = window.findViewById(R.id.buttonLayout);
        View cancel = rootView.findViewById(R.id.tv_cancel);
        View confirm = rootView.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Handles only the confirm dialog's two buttons. Confirming pays from the wallet with an
        // empty password and toasts whatever message the server returns, whatever its code.
        switch (view.getId()) {
            case R.id.tv_cancel:
                mDialog.dismiss();
                L.i("123");
                break;
            case R.id.tv_confirm:
                mDialog.dismiss();
                int storePoint = Integer.parseInt((mTvCount.getText().toString())) * faceMoney;
                model.pay(uid, storePoint + "", "2", "", new IStoreModel.OnPayListener() {
                    @Override
                    public void onPaySuccess(CommonResult result) {
                        if (result != null) {
                            toast(result.msg);
                        }
                        dialogUtil.dismissProgressDialog();
                    }

                    @Override
                    public void onPayFailed(Exception e) {
                        dialogUtil.dismissProgressDialog();
                    }
                });
                break;
        }
    }

    @Override
    public String getPayway() {
        return null;
    }

    @Override
    public String getPayUserId() {
        return PrefUtils.getString(this, "user_id", "");
    }

    @Override
    public String getOrderId() {
        return "";
    }

    @Override
    public String getPaymoney() {
        // Returns the same count × faceMoney amount as OnClickConfirm, read from mTvCount when
        // called.
        return String.valueOf(Integer.parseInt((mTvCount.getText().toString())) * faceMoney);
    }

    @Override
    public String getPyapwd() {
        return "";
    }

    @Override
    public String getReceivablesUserId() {
        return "";
    }

    /**
     * YWT order number saved in onAddYWTPaySuccess and returned by getYWTPayOrderMark. It is null
     * until the first order is created.
     */
    private String payNo;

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
        // Fixed at "7", the same value passed as the last argument of requestWeiXinPay and the
        // first argument of payAlipayjifen.
        return "7";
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
        // Here code 1 means the order was created. Its number, mobile and amount are handed to
        // pay(); any other code shows the message instead.
        if (result.getCode() == 1) {
            payNo = result.getData().getOrderNo();
            final String mobile = result.getData().getMobile();
            final String amount = result.getData().getAmount();
            pay(payNo, mobile, amount);
        } else {
            toast(result.getMsg());
        }
    }

    private void pay(String orderNo, String mobile, String amount) {

        Intent intent = new Intent(this, YWTPayWebActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("mobile", mobile);
        intent.putExtra("amount", amount);
        // The web page's outcome comes back through onActivityResult.
        startActivityForResult(intent, YWT_PAY);
    }

    @Override
    public void onFindYWTPayStateSuccess(YWTPayStateResult result) {
        stopProgressDialog();
        // Success needs both code 0 and orderstate 1. Every other combination shows the failure
        // toast.
        if (result.getCode() == 0) {
            if (result.getData().getOrderstate() == 1) {
                toast(R.string.store_point_change_hint);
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

    @Override
    public void onFailure(String failedMessage) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no data comes back, nothing is done. A non-empty pay_state decides the result
        // directly: "1" means success and anything else means failure. An empty or missing
        // pay_state falls back to findYWTPayState, which uses the saved payNo.
        if (data != null) {
            String payState = data.getStringExtra("pay_state");
            if (!TextUtils.isEmpty(payState)) {
                if ("1".equals(payState)) {
                    toast("积分已到账!");
                } else {
                    toast("支付失败");
                }
            } else {
                mPrensenter.findYWTPayState();
            }
        }
    }
}

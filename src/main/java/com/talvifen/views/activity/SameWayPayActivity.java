/*
 * Takes an amount for the order in expOrderId and pays it by wallet, WeChat, Alipay or a web
 * payment screen, closing with result 110 on success. initViews reads an optional fixed amount,
 * initListeners maps the radio group to payway and routes the pay button to the matching flow, and
 * initData builds the presenters, the WeChat API and WxUtils and asks for the balance. Wallet and
 * points payments pass through createDialog, which confirms or asks for a password, then
 * payCallBack. WeChat outcomes arrive as EventBus PayResultEvents. The web payment returns through
 * onActivityResult, which falls back to a presenter state query.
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
import com.talvifen.utils.DialogUtil;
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
 * 快递--支付界面
 */
public class SameWayPayActivity extends BaseAppCompatActivity implements IWXAPIEventHandler,IUserInformationView, IPaymentView {

	/**
	 * Set by the ButterKnife binder and nulled by its unbind; rbIntegralPayment is the button that
	 * selects PAY_YI_WANG_TONG in the checked-change listener.
	 */
	@Bind(R.id.tv_title) TextView tvTitle;
	@Bind(R.id.back) LinearLayout back;
	@Bind(R.id.lly_message) RelativeLayout llyMessage;
	@Bind(R.id.rb_integral_payment) RadioButton rbIntegralPayment;
	@Bind(R.id.rb_wallet_payment) RadioButton rbWalletPayment;
	@Bind(R.id.rb_we_chat_payment) RadioButton rbWeChatPayment;
	@Bind(R.id.rb_alipay_payment) RadioButton rbAlipayPayment;
	@Bind(R.id.btn_complete_payment) Button btnCompletePayment;
	@Bind(R.id.et_payment_amount) EditText etPaymentAmount;
	@Bind(R.id.tv_money) TextView tvMoney;
	@Bind(R.id.rg_zhifu) RadioGroup rgZhiFu;
	@Bind(R.id.tv_alert1) TextView tvAlert1;
	@Bind(R.id.tv_alert2) TextView tvAlert2;
	@Bind(R.id.tv_alert3) TextView tvAlert3;

	//当前用户id
	private String userId;
	/**
	 * Registered in initData and given every launching or new intent, so WeChat callbacks reach
	 * onReq and onResp.
	 */
	private IWXAPI api;
	private UserInformationPresenter mUserInformationPresenter;
	private PaymentModelImpl paymentModel;
	/**
	 * Balance shown in tvMoney, set only when findUserSuccess gets code 0.
	 */
	private double money;
	private PaymentPresenter paymentPresenter;
	private DialogUtil dialogUtil;
	/**
	 * Stored payment password, re-read on each pay tap; empty makes createDialog ask for
	 * confirmation instead of a password.
	 */
	private String paypassword;
	private int receivablesUserId;
	private String expOrderId;
	private int orderId;
	/**
	 * Order number from onAddYWTPaySuccess, returned by getYWTPayOrderMark for the presenter's
	 * state query.
	 */
	private String payNo;

	/**
	 * Values of payway. payCallBack sends the wallet and points codes as decimal strings, e.g.
	 * PAY_WALLET becomes "2".
	 */
	public static final int PAY_WEIXIN = 0x00;//微信支付
	public static final int PAY_ALIPAY = 0x01;//支付宝支付
	public static final int PAY_WALLET = 0x02;//零钱支付
	public static final int PAY_STORE_POINTS = 0x03;//积分支付
	public static final int PAY_YI_WANG_TONG = 0x04;//翼网通支付

	//支付方式,默认选中零钱支付
	private int payway = PAY_WALLET;
	/**
	 * MD5 of the popup's password, kept after the popup closes.
	 */
	private String payPwd = "";
	private boolean isDemandPay;
	private WxUtils wxUtils;
	private String receiveUId;
	/**
	 * Request code for the web payment activity started in pay.
	 */
	private static final int YWT_PAY = 1234;
	/**
	 * Sent as the type in the WeChat request and returned by getType to the presenter.
	 */
	private static final String YWT_PAY_TYPE = "5";
	@Override
	protected int getLayoutId() {
		return R.layout.activity_same_way_pay;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		// handleEvent receives PayResultEvent only while registered; onDestroy unregisters.
		EventBus.getDefault().register(this);
		paymentModel = new PaymentModelImpl();
		llyMessage.setVisibility(View.GONE);
		// A caller-supplied amount is filled in and made unfocusable so it cannot be edited;
		// without it the user types the amount.
		String expectMoney = getIntent().getStringExtra("expectMoney");
		if (!TextUtils.isEmpty(expectMoney)) {
			etPaymentAmount.setFocusable(false);
			etPaymentAmount.setText(expectMoney);
		}
	}

	@Override
	protected void initToolbar(Bundle savedInstanceState) {

	}

	@Override
	protected void initListeners() {
		// Needed by every pay flow and by getIGetOrderId; null if the launching intent lacks the
		// extra.
		expOrderId = getIntent().getStringExtra("expOrderId");

		//选择支付方式
		rgZhiFu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				// Other ids leave payway unchanged, so PAY_WALLET holds until a button is checked.
				switch (checkedId) {
					case R.id.rb_wallet_payment:
						payway = PAY_WALLET;
						break;
					case R.id.rb_integral_payment:
						payway = PAY_YI_WANG_TONG;
						break;
					case R.id.rb_alipay_payment:
						payway = PAY_ALIPAY;
						break;
					case R.id.rb_we_chat_payment:
						payway = PAY_WEIXIN;
						break;
				}
			}
		});

		//立即支付，
		btnCompletePayment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//获取金额
				final String paymoney = etPaymentAmount.getText().toString().trim();
				// Re-read on each tap, so a password saved since the screen opened reaches
				// createDialog.
				paypassword = PrefUtils.getString(getApplicationContext(), "user_paypassword", "");
				if (TextUtils.isEmpty(paymoney)) {
					toast(R.string.deposit_please_input_money);
					return;
				} else if (paymoney != null && !paymoney.equals("")) {
					if (payway == PAY_WEIXIN) {//微信支付
						startProgressDialog();
						// One timestamp goes to requestWeiXinPay and later to onPayWXAddTradeNo,
						// so both calls carry the same value.
						final long currentMills = System.currentTimeMillis();//当前的时间
						PaymentModelImpl paymentModel = new PaymentModelImpl();
						paymentModel.requestWeiXinPay("0", String.valueOf(currentMills), userId,
								"", String.valueOf(receivablesUserId), "", "", "", "", expOrderId, YWT_PAY_TYPE, new IPaymentModel.OnRequestWeiXinPay() {
									@Override
									public void onRequestWeiXinPaySuccess(CommonResult result) {
										// Only code 0 leads to onPayWXAddTradeNo with the typed
										// amount; the progress dialog stops either way.
										if (result.code == 0) {
											//支付金额，支付描述
											wxUtils.onPayWXAddTradeNo(currentMills, userId, paymoney, getString(R.string.same_way_pay_text));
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

					} else if (payway == PAY_ALIPAY) {//支付宝支付
						startProgressDialog();
						// The time string from PayAlipayUtils followed by the user id; the same
						// value goes to the server request and to onPayAlipay.
						final String newId = PayAlipayUtils.GetSystemTime() + getUserId_2();
						PayAlipayUtils.payAlipayFuWeiKuan(
								"5",
								getUserId_2(),
								getReceivablesUserId(),
								newId,
								expOrderId,
								new IPaymentModel.AlipayTotalMoney() {
							@Override
							public void AlipayTotalMoneySuccess(AlipayBean alipayBean) {
								// The progress dialog stays up until the callback reports success
								// or cancel.
								wxUtils.onPayAlipay(newId, userId, paymoney, getString(R.string.same_way_pay_text2),
										getString(R.string.same_way_pay_text2), new WxUtils.ApliayCallback() {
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
								L.e("e=" + e.toString());
								toast(R.string.shop_cart_pay_fail);
								stopProgressDialog();
							}
						});
					} else if (payway == PAY_WALLET) {//零钱支付
						// Wallet and points payments need a confirmation or a password first,
						// which createDialog chooses.
						createDialog(PAY_WALLET);
					}else if (payway == PAY_YI_WANG_TONG) {//翼网通
						startProgressDialog();
						// The progress dialog stays up until onAddYWTPaySuccess or onFailure stops
						// it.
						paymentPresenter.addYWTPay();
					} else if (payway == PAY_STORE_POINTS) {//积分支付
						createDialog(PAY_STORE_POINTS);
					}
				}
			}
		});

	}

	@Override
	protected void initData() {
		// Both presenters use this activity as their view and read request values through the
		// getters below.
		mUserInformationPresenter = new UserInformationPresenter(this);
		mUserInformationPresenter.attachView(this);
		paymentPresenter = new PaymentPresenter(this);
		paymentPresenter.attachView(this);
		userId = PrefUtils.getString(this, "user_id","");
		//注册微信
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		api.registerApp("YOUR_WECHAT_APP_ID");
		// Handles the starting intent; onNewIntent does the same for later ones.
		api.handleIntent(getIntent(), this);
		wxUtils = new WxUtils(api, this);
		dialogUtil = DialogUtil.getDialogManager(this);
		// Balance request, answered in findUserSuccess or onFailure.
		mUserInformationPresenter.findUser();
	}


	@Override
	public void onReq(BaseReq baseReq) {

	}
	// =========== 微信支付回调 ============
	@Override
	public void onResp(BaseResp baseResp) {
	}

	@Subscribe(threadMode = ThreadMode.MainThread)
	public void handleEvent(PayResultEvent event) {
		// 0 is success and closes the screen; -2 (cancel) and -1 (error) keep it open. Any other
		// value is ignored and leaves the progress dialog up.
		switch (event.getResult()) {
			case -2:
				Toast.makeText(this, R.string.shop_cart_pay_cancel, Toast.LENGTH_SHORT).show();
				stopProgressDialog();
				break;
			case -1:
				L.i("wx", "error");
				toast(R.string.shop_cart_pay_error);
				stopProgressDialog();
				break;
			case 0:
				stopProgressDialog();
				Toast.makeText(this,R.string.shop_cart_pay_success,Toast.LENGTH_SHORT).show();
				finish();
				break;
		}
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current for later reads.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@OnClick(R.id.back)
	public void onBackClick(){
		finish();
	}


	private void showPaymentPopupWindow(final int payway) {
		final View contentView;
		// Inflated without a parent, so the popup's size comes from the WRAP_CONTENT values below.
		contentView = LayoutInflater.from(this).inflate(R.layout.payment_dialog, null);
		// The true flag makes the popup focusable so the password grid can take keyboard input.
		final PopupWindow popupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setAnimationStyle(R.style.alphaAnim);
		popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
		//取消
		Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		//确定
		final GridPasswordView gridPasswordView = (GridPasswordView) contentView.findViewById(R.id.gpv_password);
		Button btnDetermine = (Button) contentView.findViewById(R.id.btn_determine);
		btnDetermine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// Only the MD5 hash of the entered digits is passed on.
				payPwd = Md5Utils.md5(gridPasswordView.getPassWord());
				startProgressDialog();
				if (payway == PAY_WALLET) {
					payCallBack(PAY_WALLET, payPwd);
				} else if (payway == PAY_STORE_POINTS) {
					payCallBack(PAY_STORE_POINTS, payPwd);
				}
			}
		});
	}
	/**
	 * 创建dialog提示用户钱包支付
	 */
	private void createDialog(final int payway) {
		//没有支付密码，直接购买;已经设置了支付密码，调出密码输入框
		if (TextUtils.isEmpty(paypassword)) {
			// No stored password: a dialog showing the typed amount suffices, and payCallBack gets
			// an empty password.
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setTitle(getString(R.string.demand_detail_alert));
			builder.setMessage(getString(R.string.deposit_make_sure_wallet) + etPaymentAmount.getText().toString().trim()
					+ getString(R.string.deposit_yuan_ma));
			builder.setPositiveButton(getString(R.string.common_sure), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					startProgressDialog();
					payCallBack(payway, "");
				}
			});
			builder.setNegativeButton(getString(R.string.record_camera_cancel_dialog_no), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.create().show();
		}else {
			// A stored password exists, so it must be entered in the popup first.
			showPaymentPopupWindow(payway);
		}
	}

	/**
	 * 零钱,积分回调
	 */
	private void payCallBack(int payWay, String pwd) {
		// Sends the payway code as a string, the order id, the amount re-read from the field and
		// the hashed or empty password.
		paymentModel.expressPay(
				payWay + "",
				userId,
				expOrderId,
				etPaymentAmount.getText().toString().trim(),
				pwd,
				new IPaymentModel.OnExpressPay() {
			@Override
			public void onExpressSuccess(CommonResult result) {
				// Code 0 closes with result 110 and posts Boolean true on EventBus. Codes 1, 2, 3
				// and 5 toast failure, missing password, wrong password and low balance; any other
				// code only stops the dialog.
				if (result.code == 0) {
					toast(R.string.shop_cart_pay_success);
					stopProgressDialog();
					setResult(110, new Intent());
					finish();
					EventBus.getDefault().post(new Boolean(true));
				} else if (result.code == 1) {
					toast(R.string.shop_cart_pay_fail);
				} else if (result.code == 2) {
					toast(R.string.demand_detail_please_input_paypwd);
				} else if (result.code == 3) {
					toast(R.string.demand_detail_wrong_paypwd);
				} else if (result.code == 5) {
					toast(R.string.demand_detail_recharge_not_enough);
				}
				stopProgressDialog();
			}

			@Override
			public void onExpressFailed(Exception e) {
				L.e("e=" + e.toString());
				toast(R.string.shop_cart_pay_fail);
				stopProgressDialog();
			}
		});
	}


	// =========== Presenter Implementation ============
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

	@Override
	public void findUserSuccess(Result result) {
		// Stops any running dialog. Only code 0 carries a balance, printed as a raw double, e.g.
		// 12.5 shows "12.5".
		stopProgressDialog();
		if (result.getCode() == 0) {
			money = result.getData().getMoney();
			tvMoney.setText(money + "");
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
	public void onFailure(String failedMessage) {
		stopProgressDialog();
		L.i(failedMessage);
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
		return "";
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
        return expOrderId;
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
		// Here code 1 means the order was created, unlike the 0 the other responses use. Its order
		// number, mobile and amount go to pay.
		if (result.getCode() == 1) {
			payNo = result.getData().getOrderNo();
			String mobile = result.getData().getMobile();
			String amount = result.getData().getAmount();
			pay(payNo, mobile, amount);
		}else {
			toast(result.getMsg());
		}
	}
	private void pay (String orderNo, String mobile, String amount) {
		Intent intent = new Intent(this, YWTPayWebActivity.class);
		intent.putExtra("orderNo", orderNo);
		intent.putExtra("mobile", mobile);
		intent.putExtra("amount", amount);
		// The outcome returns to onActivityResult under YWT_PAY.
		startActivityForResult(intent, YWT_PAY);
	}

	@Override
	public void onFindYWTPayStateSuccess(YWTPayStateResult result) {
		stopProgressDialog();
		// Success needs code 0 and order state 1; anything else shows the failure toast and keeps
		// the screen open.
		if (result.getCode() == 0) {
			if (result.getData().getOrderstate() == 1) {
				toast(R.string.shop_cart_pay_success);
				stopProgressDialog();
				setResult(110, new Intent());
				finish();
			}else {
				toast(R.string.shop_cart_pay_fail);
			}
		}else {
			toast(R.string.shop_cart_pay_fail);
		}
	}

	@Override
	public void onUserChatTransferAccounts(Result result) {

	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With null data nothing happens. The request code is not compared, so any returned intent
        // is read as a web payment result.
        if(data != null) {
			String pay_state = data.getStringExtra("pay_state");
			if(!TextUtils.isEmpty(pay_state)) {
				startProgressDialog();
				// "1" means success; any other non-empty value means failure.
				if("1".equals(pay_state)) {
					toast(R.string.shop_cart_pay_success);
					stopProgressDialog();
					setResult(110, new Intent());
					finish();
				}else {
					toast(R.string.shop_cart_pay_fail);
					stopProgressDialog();
				}
			}else {
				// Without pay_state the outcome is unknown, so the server is asked and
				// onFindYWTPayStateSuccess decides.
				startProgressDialog();
				paymentPresenter.findYWTPayState();
			}
        }
    }
}

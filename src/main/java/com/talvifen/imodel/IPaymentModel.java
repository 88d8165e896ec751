package com.talvifen.imodel;

import com.talvifen.bean.AlipayBean;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.YWTPayResult;
import com.talvifen.bean.YWTPayStateResult;

public interface IPaymentModel {

	public interface OnRequestWeiXinPay {
		void onRequestWeiXinPaySuccess(CommonResult result);

		void onRequestWeiXinPayFailed(Exception exception);
	}

	/**
	 * Eleven Strings come before the listener, in a fixed order that includes sign and signType.
	 * Any reordering still compiles, so check call sites against this order.
	 */
	void requestWeiXinPay(String attach, String userId, String amount,
			String bankCard, String bankName, String paymentDigest,
			String payType, String signType, String serviceName, String sign,
			String statusTime, OnRequestWeiXinPay listener);

	public interface OnUserChatTransferAccounts {
		void onUserTransferAccountsSuccess(Result result);

		void onUserTransferAccountsFailed(Exception exception);
	}

	/**
	 * amount is a String, so its formatting and range are left to callers and implementations.
	 */
	void chatUserTransferAccounts(String getFromId, String sendToId,
			String password, String amount, String extra,
			OnUserChatTransferAccounts listener);

	public interface OnFindYWTPayState {
		void onFindYWTPaySuccess(YWTPayStateResult result);

		void onFindYWTPayFailed(Exception exception);
	}

	void findYWTPayState(String orderNumber, String extra,
			OnFindYWTPayState listener);

	public interface OnAddYWTPay {
		void onAddYWTPaySuccess(YWTPayResult result);

		void onAddYWTPayFailed(Exception exception);
	}

	/**
	 * Thirteen Strings come before the listener. bankCard, bankName and bank are distinct
	 * parameters, and so are number and outNumber.
	 */
	void addYWTPay(String attach, String bankCard, String bankName,
			String serviceName, String userId, String amount, String bank,
			String payname, String number, String outNumber, String payType,
			String payPassword, String extra, OnAddYWTPay listener);

	public interface AlipayTotalMoney {
		void AlipayTotalMoneySuccess(AlipayBean result);

		void AlipayTotalMoneyFailed(Exception exception);
	}

	public interface OnFindPassword {
		/**
		 * The success method is onFindPassword, with no Success suffix; implementations must use
		 * that exact name.
		 */
		void onFindPassword(CommonResult result);

		void onFindPasswordFailed(Exception exception);
	}

	void findPayPassword(String userId, OnFindPassword listener);

	/**
	 * 用户开支付宝小额转账
	 * 
	 * @param logisticsOrderId
	 * @param forShipper
	 * @param listener
	 */
	public interface OnExpressPay {
		void onExpressSuccess(CommonResult result);

		void onExpressFailed(Exception exception);
	}

	void expressPay(String logisticsOrderId, String forShipper, String phone,
			String num, String password, OnExpressPay listener);

	/**
	 * 用户收到支付宝小额转账进行确认
	 * 
	 * @param id
	 * @param logisticsOrderId
	 *            订单Id
	 * @param listener
	 */
	public interface OnConfirmpay {
		void onConfirmPaySuccess(CommonResult result);

		void onConfirmPayFailed(Exception exception);
	}

	/**
	 * The method is spelled comfirmExpressPay, while its listener is OnConfirmpay.
	 */
	void comfirmExpressPay(String id, String logisticsOrderId,
			OnConfirmpay listener);

	/**
	 * 二维码扫描用户填写金额、支付用户
	 * 
	 * @param payFromId
	 * @param payToId
	 * @param num
	 * @param desc
	 * @param password
	 */
	public interface OnScannerPay {
		void onScannerPaySuccess(Result result);

		void onScannerPayFailed(Exception exception);
	}

	/**
	 * The order here is (num, desc, password). dingJin uses (num, password, desc), so copying a
	 * call between the two swaps desc and password and still compiles.
	 */
	void scannerPay(String payFromId, String payToId, String num, String desc,
			String password, OnScannerPay listener);

	/**
	 * 1)定金 2)尾款 3)全款 4）保修
	 * 
	 * @param payFromId
	 * @param payToId
	 *            听众Id
	 * @param num
	 * @param password
	 * @param desc
	 */
	public interface OnDingJin {
		void onDingJinSuccess(Result result);

		void onDingJinFailed(Exception exception);
	}

	/**
	 * password comes before desc here, the opposite of scannerPay.
	 */
	void dingJin(String payFromId, String payToId, String num, String password,
			String desc, OnDingJin listener);

	/**
	 * 修改支付方式
	 * 
	 * @param userId
	 * @param orderId
	 * @param payForId
	 * @param payType
	 * @param status
	 * @param mode
	 */
	public interface OnWeiKuan {
		void onWeiKuanSuccess(Result result);

		void onWeiKuanFailed(Exception exception);
	}

	/**
	 * weiKuan ends with mode. quanKuan and qeuRen take the same first five Strings but end with
	 * finalstatus instead.
	 */
	void weiKuan(String userId, String orderId, String payForId,
			String payType, String status, String mode, OnWeiKuan listener);

	/**
	 * 修改支付方式
	 * 
	 * @param userId
	 * @param orderId
	 * @param payForId
	 * @param payType
	 * @param status
	 * @param finalstatus
	 */
	public interface OnQuanKuan {
		void onQuanKuanSuccess(Result result);

		void onQuanKuanFailed(Exception exception);
	}

	void quanKuan(String userId, String orderId, String payForId,
			String payType, String status, String finalstatus, OnQuanKuan listener);

	/**
	 * 修改支付方式
	 * 
	 * @param userId
	 * @param orderId
	 * @param payForId
	 * @param payType
	 * @param status
	 * @param finalstatus
	 */
	public interface OnQeuRen {
		void onQeuRenSuccess(Result result);

		void onQeuRenFailed(Exception exception);
	}

	/**
	 * qeuRen has the same parameter list as quanKuan, so a call to the wrong one still compiles.
	 */
	void qeuRen(String userId, String orderId, String payForId, String payType,
			String status, String finalstatus, OnQeuRen listener);

	/**
	 * 取消订单
	 * 
	 * @param userId
	 * @param orderId
	 * @param status
	 * @param listener
	 */
	public interface OnCheHui {
		void onCheHuiSuccess(Result result);

		void onCheHuiFailed(Exception exception);
	}

	/**
	 * status is a String; no allowed values are fixed here.
	 */
	void cheHui(String userId, String orderId, String status, OnCheHui listener);

}

/*
 * Declares two phone-number calls around registration. findPhone checks a number and answers with
 * a plain Result. mobileCode requests a code and answers with a MobileCodeResult.
 */
package com.talvifen.imodel;

import com.talvifen.bean.MobileCodeResult;
import com.talvifen.bean.Result;

public interface IMobileCodeModel {
	/**
	 * 获取验证码
	 * 
	 * @param phone
	 */
	public interface OnMobileCode {
		void onMobileCodeFailed(Exception exception);

		void onMobileCodeSuccess(MobileCodeResult result);
	}

	void mobileCode(String phone, OnMobileCode listener);

	/**
	 * 注册注册发短信前请调用接口检测手机号是否可注册
	 * 
	 * @param phone
	 */
	public interface OnFindPhone {
		void onFindPhoneFailed(Exception exception);

		void onFindPhoneSuccess(Result result);
	}

	void findPhone(String phone, OnFindPhone listener);

}

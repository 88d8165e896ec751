package com.talvifen.imodel;

import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.Result;

public interface ISettingModel {

	/**
	 * 检测是否有过手机绑定
	 * 
	 * @param userID
	 * @param userPhone
	 * @param listener
	 */
	public interface OnUserFindUserPhoneVerify {
		/**
		 * The failure method is spelled onUserFindUserPhoneVerifyFialed; implementations must
		 * match that exact spelling.
		 */
		void onUserFindUserPhoneVerifyFialed(Exception exception);

		void onUserFindUserPhoneVerifySuccess(Result result);
	}

	void userFindUserPhoneVerify(String userID, String userPhone,
			OnUserFindUserPhoneVerify listener);

	public interface OnAddUserPhoneVerify {
		void onAddUserPhoneVerifySuccess(Result result);

		void onAddUserPhoneVerifyFailed(Exception exception);
	}

	/**
	 * Takes getFromId and verifyCode only; no phone number is passed here.
	 */
	void addUserPhoneVerify(String getFromId, String verifyCode,
			OnAddUserPhoneVerify listener);

	/**
	 * 修改用户密码
	 * 
	 * @param id
	 * @param oldPassword
	 * @param modifyNewPassword
	 * @param listener
	 */
	public interface OnModifyUserPassword {
		void onModifyUserPasswordSuccess(Result result);

		void onModifyUserPasswordFailed(Exception exception);
	}

	/**
	 * This password change is keyed by id. ILoginModel.modifyUserPwd does the same kind of change
	 * keyed by phone.
	 */
	void modifyUserPassword(String id, String oldPassword,
			String modifyNewPassword, OnModifyUserPassword listener);

	/**
	 * 修改支付密码
	 * 
	 * @param payFromId
	 * @param password
	 * @param modifypassword
	 * @param listener
	 */
	public interface OnModifyPaymentPwd {
		void onModifyPaymentPwdSuccess(Result result);

		void onModifyPaymentPwdFailed(Exception exception);
	}

	/**
	 * password comes before modifypassword. Both are Strings, so reversing them still compiles.
	 */
	void modifyPaymentPwd(String payFromId, String password,
			String modifypassword, OnModifyPaymentPwd listener);

	/**
	 * 修改支付密码，账号验证
	 * 
	 * @param payId
	 * @param newPassword
	 * @param listener
	 */
	public interface OnModifyPaymentPwdRetrieve {
		void onModifyPaymentPwdRetrieveSuccess(Result result);

		void onModifyPaymentPwdRetrieveFailed(Exception exception);
	}

	/**
	 * The method is spelled mofidyPaymentPwdRetrieve. Unlike modifyPaymentPwd, it takes no current
	 * password.
	 */
	void mofidyPaymentPwdRetrieve(String payId, String newPassword,
			OnModifyPaymentPwdRetrieve listener);

	/**
	 * 修改用户手机号
	 * 
	 * @param id
	 * @param phone
	 * @param codeId
	 * @param code
	 * @param listener
	 */
	public interface OnModifyUserPhone {
		void onModifyUserPhoneSuccess(Result result);

		void onModifyUserPhoneFailed(Exception exception);
	}

	/**
	 * codeId comes before code, the same order as mobileCodeId and mobileCode in
	 * ILoginModel.addUser.
	 */
	void modifyUserPhone(String id, String phone, String codeId, String code,
			OnModifyUserPhone listener);

	/**
	 * 查找服务器的翻译设置
	 */
	public interface OnFindMapLanguageSetting {

		/**
		 * Failure methods in the two language listeners end in lower-case failed; implementations
		 * must match that exactly.
		 */
		void onFindMapLanguagefailed(Exception exception);

		void onFindMapLanguageSuccess(MapLanguageSettingResult result);
	}

	void findMapLanguageSetting(String id, OnFindMapLanguageSetting listener);

	/**
	 * 修改服务器的翻译设置
	 * 
	 * @param id
	 * @param fromApp
	 * @param fromPc
	 * @param toLanguage
	 * @param listener
	 */
	public interface OnModifyMapLanguageSetting {

		void onModifyMapLanguagefailed(Exception exception);

		void onModifyMapLanguageSuccess(Result result);
	}

	/**
	 * fromApp, fromPc and toLanguage are Strings in a fixed order; a swap still compiles.
	 */
	void modifyMapLanguageSetting(String id, String fromApp, String fromPc,
			String toLanguage, OnModifyMapLanguageSetting listener);

}

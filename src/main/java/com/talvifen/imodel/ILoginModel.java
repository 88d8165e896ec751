package com.talvifen.imodel;

import com.talvifen.bean.Result;

public interface ILoginModel {

	/**
	 * 
	 * 注册账号
	 * 
	 * @param phone
	 * @param password
	 * @param mobileCodeId
	 * @param mobileCode
	 * @param extraJSON
	 */
	public interface OnAddUser {
		void onAddUserSuccess(Result result);

		void onAddUserFailed(Exception exception);
	}

	/**
	 * mobileCodeId comes before mobileCode. Both are Strings, so passing them in the wrong order
	 * still compiles.
	 */
	void addUser(String phone, String password, String mobileCodeId,
			String mobileCode, String extraJSON, OnAddUser listener);

	/**
	 * 用户登录接口
	 */

	public interface OnLogin {
		void onLoginSuccess(Result result);

		void onLoginFailed(Exception exception);
	}

	/**
	 * extraJSON is passed as a String; this interface neither parses nor checks it.
	 */
	void login(String username, String password, String clientId,
			String extraJSON, OnLogin listener);

	/**
	 * 修改用户密码
	 * 
	 * @param oldPwd 原密码
	 * @param password 新密码
	 */
	public interface OnModifyUserPwd {
		void onModifyUserPwdSuccess(Result result);

		void onModifyUserPwdFailed(Exception exception);
	}

	void modifyUserPwd(String phone, String oldPwd, String password,
			OnModifyUserPwd listener);

	/**
	 * 完善用户信息
	 * 
	 * @param id
	 * @param nickname
	 * @param image
	 */

	public interface OnModifycompleteUser {

		/**
		 * The failure method is spelled onModifycompltetUserFailed; an implementation must match
		 * it exactly, or it won't override it.
		 */
		void onModifycompltetUserFailed(Exception exception);

		void onModifycompleteUserSuccess(Result result);
	}

	void modifycompleteUser(String id, String nickname, String image,
			String extra, OnModifycompleteUser listener);

}

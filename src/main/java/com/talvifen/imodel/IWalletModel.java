/*
 * Declares asynchronous wallet requests: a user's bill list, the wallet summary, a cash-out
 * carrying an amount and a password, binding a bank with its branch, and one bill's detail by its
 * repay id. Each request reports through a listener whose success method gets the result bean and
 * whose failure method gets the Exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.BillList;
import com.talvifen.bean.BillListDetail;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindMineWallet;

public interface IWalletModel {
	
	public void findAccount(String uid,OnFindAccount onFindAccount);
	
	interface OnFindAccount{
		void onFindAccountSuccess(BillList billList);
		void onFindAccountFailed(Exception e);
	}
	
	public void findMineWallet(String uid,OnFindMineWallet onFindMineWallet);
	
	interface OnFindMineWallet{
		void onFindMineWalletSuccess(FindMineWallet findMineWallet);
		void onFindMineWalletFailed(Exception e);
	}
	
	/**
	 * The amount is a string, so parsing and range checks sit with the implementation.
	 */
	public void addPay(String uid,String amount,String password,OnCashOut onCashOut);
	
	interface OnCashOut{
		void onCashOutSuccess(CommonResult commonResult);
		void onCashOutFailed(Exception e);
	}
	
	public void addWXAplayBand(String uid,String bank,String bankBranch ,AddWXAplayBand addWXAplayBand);
	
	interface AddWXAplayBand{
		void addwXAplayBandSuccess(CommonResult commonResult);
		void addwXAplayBandFailed(Exception e);
	}
	
	public void findAccountDetail(String repayId,OnFindAccountDetail onFindAccountDetail);
	
	interface OnFindAccountDetail{
		void onFindAccountDetailSuccess(BillListDetail billListDetail);
		void onFindAccountDetailFailed(Exception e);
	}

}

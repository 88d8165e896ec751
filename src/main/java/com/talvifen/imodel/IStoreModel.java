/*
 * Declares the asynchronous store operations a caller can request: adding a store point for a
 * user, listing a user's stores, loading one store point's detail, paying, and checking the pay
 * password. Each request method takes its own listener, whose success method receives the parsed
 * result bean and whose failure method receives an Exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindStorePointDetail;
import com.talvifen.bean.FindStoreResult;

public interface IStoreModel {
	
	public void addStore(String uid,String storePointId,OnAddStoreListener onAddStoreListener);
	
	interface OnAddStoreListener{
		void onAddStoreSuccess(CommonResult commonResult);
		void onAddStoreFailed(Exception e);
	}

	public void findStore(String uid,OnFindStoreListener onFindStoreListener);
	
	interface OnFindStoreListener{
		void onFindStoreSuccess(FindStoreResult findStoreResult);
		void onFindStoreFailed(Exception e);
	}
	
	public void findStoreDetail(String storePointId,OnFindStoreDetailListener onFindStoreDetailListener);
	
	interface OnFindStoreDetailListener{
		void onFindStoreDetailSuccess(FindStorePointDetail findStorePointDetail);
		void onFindStoreDetaukFailed(Exception e);
	}
	
	/**
	 * Price and discounts arrive as strings, so any numeric format or validation is left to the
	 * implementation and the server.
	 */
	public void pay(String uid,String storeId,String price,String discounts, OnPayListener onPayListener);
	
	interface OnPayListener{
		void onPaySuccess(CommonResult commonResult);
		void onPayFailed(Exception e);
	}
	
	public void checkPayPassword(String uid,OnCheckListener onCheckListener);
	
	interface OnCheckListener{
		void onCheckSuccess(CommonResult commonResult);
		void onCheckFailed(Exception e);
	}
}

/*
 * Declares asynchronous requests for user accueil data, either by uid or for another user given by
 * phone number, and for adding an access record by id. Each request reports through its own
 * success/failure listener pair.
 */
package com.talvifen.imodel;

import com.talvifen.bean.Result;
import com.talvifen.bean.UserAccueilResult;

public interface IUserAccueilModel {
	
	public void userAccueil(String uid,OnUserAccueil onUserAccueil);
	
	interface OnUserAccueil{
		void onUserAccueilSuccess(UserAccueilResult userAccueilResult);
		void onUserAccueilFailed(Exception e);
	}
	
	public void addAccess(String uid,String accessId,OnAddAccess onAddAccess);
	
	interface OnAddAccess{
		void onAddAccessSuccess(Result result);
		void onAddAccessFailed(Exception e);
	}
	
	public void userAccueilOther(String uid,String otherPhoneNum,OnUserAccueilOther onUserAccueilOther);
	
	interface OnUserAccueilOther{
		void onUserAccueilOtherSuccess(UserAccueilResult userAccueilResult);
		void onUserAccueilOtherFailed(Exception e);
	}
	

}

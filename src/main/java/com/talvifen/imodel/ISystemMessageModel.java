/*
 * Declares one asynchronous request for a user's system messages, answered through a success or a
 * failure callback.
 */
package com.talvifen.imodel;

import com.talvifen.bean.SystemMessageModel;

public interface ISystemMessageModel {
	
	public void getSystemMessagetData(String uid,SystemMessagetData systemMessagetData);
	interface SystemMessagetData {
		void onSystemMessagetDataSuccess(SystemMessageModel systemMessageModel);
		void onSystemMessagetDataFail(Exception e);
	}

}

/*
 * Wraps a CustomProgressDialog built for a given Context and preset with a default loading
 * message, and exposes show, dismiss and message changes on it.
 */
package com.talvifen.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.talvifen.customview.CustomProgressDialog;

public class DialogUtil {
	private static DialogUtil mDialogUtil;
	private ProgressDialog progDialog;
	private Context context;
	private CustomProgressDialog customProgressDialog;

	private DialogUtil(Context context){
		this.context = context;
		customProgressDialog = CustomProgressDialog.createDialog(context);
		customProgressDialog.setMessage("正在加载中...");
	}

	public void setMessage(String string) {
		customProgressDialog.setMessage(string);
	}

	/**
	 * Returns mDialogUtil when it is set; otherwise it builds a fresh DialogUtil, and with it a
	 * new dialog, for the passed context.
	 */
	public static synchronized DialogUtil getDialogManager(Context context){
		if (mDialogUtil!=null) {
			return mDialogUtil;
		}else{
			return new DialogUtil(context);
		}
	}

	public void showProgressDialog(){
		if(customProgressDialog != null){
			customProgressDialog.show();
		}
	}

	public void dismissProgressDialog(){
		if(customProgressDialog != null){
			customProgressDialog.dismiss();
		}
	}
}

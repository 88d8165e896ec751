/*
 * Declares two indent requests: a paged list of all of a user's indents, and a paged list filtered
 * by status and order genre, each answered through a success/failure listener. It also declares
 * the callback types indentAll, IndentSure, IndentBeforeSure and IndentDelete, which report
 * success only. Finally it declares a synchronous conversion of a JSONObject into a list of
 * IndentAllBean.
 */
package com.talvifen.imodel;

import com.talvifen.bean.AllIndentResult;
import com.talvifen.bean.IndentAllBean;

import java.util.List;

import org.json.JSONObject;

public interface IndentModel {
		
		public void getIndentForAll(String uid,String page,GetAllIndent getAllIndent);
		
		interface GetAllIndent{
			void onGetAllIndentSuccess(AllIndentResult allIndentResult);
			void onGetAllIndentFailed(Exception e);
		}
	
	/**
	 * The page and the page size are strings, handed on for the implementation to send or parse.
	 */
	public void getWaitIndent(String uid,String status,String orderGenre,String page,String pageSize,GetWaitIndent getWaitIndent);
	
	interface GetWaitIndent{
		void onGetWaitIndentSuccess(AllIndentResult allIndentResult);
		void onGetWaitIndentFailed(Exception e);
	}
		
		public interface 	indentAll{

			public void indentAllSuccess(String uid, String page,
					List<IndentAllBean> indentAllList);

			public void indentAllError(Exception e);

		}
		public interface IndentSure{

			public void indentSureSuccess(String orderId, String uid);

		}
		public interface IndentBeforeSure{

			public void indentBeforeSureSuccess(String orderId, String uid,
					String page);

		}
		public interface IndentDelete{

			public void indentDeleteSuccess(String orderId, String uid,
					int position);

		}
		List<IndentAllBean> getIndentAllList(JSONObject object);
		
}

/*
 * Declares an asynchronous request for one indent's details by uid and indent id. It also declares
 * callback types for delete and sure outcomes, each passing an order id and a page on success or
 * an Exception on error.
 */
package com.talvifen.imodel;

import com.talvifen.bean.IndentDetailBean;

public interface IndetDetailsModel {
	
	public void getIndentDetails(String uid,String indentId,IndentDetails indentDetails);
	
	interface IndentDetails{
		void IndentError(Exception e);
		void IndentDetailSuccess(IndentDetailBean indentDetailBean);
	}
	
	interface IndentDetailsDelete{
		void indentDetailsDeleteSuccess(String orderId,String page);
		void IndentDetailsDeleteError(Exception e);
	}
	
	interface IndentDetailsSure{
		void indentDetailsSureSuccess(String orderId,String page);
		void IndentDetailsSureError(Exception e);
	}

}

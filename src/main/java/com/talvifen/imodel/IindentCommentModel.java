/*
 * Declares one asynchronous request for an indent's evaluation data, keyed by indent id, with
 * success and error callbacks.
 */
package com.talvifen.imodel;

import com.talvifen.bean.IndentEvaluateBean;

public interface IindentCommentModel {

	public void getIndentCommentData(String indentId,IndentComment indentComment);
	interface IndentComment {
		void IndentCommentSuccess(
				IndentEvaluateBean indentEvaluateBean);
		void IndentCommentError(Exception e);
	}
	
}

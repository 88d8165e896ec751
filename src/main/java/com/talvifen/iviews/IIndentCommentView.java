/*
 * Supplies the user id and receives either the IndentEvaluateBean reply or the exception that
 * prevented it.
 */
package com.talvifen.iviews;

import com.talvifen.bean.IndentEvaluateBean;
import com.talvifen.core.mvp.MvpView;

public interface IIndentCommentView extends MvpView{
    void IndentCommentSuccess(IndentEvaluateBean indentEvaluateBean);
    void IndentCommentError(Exception e);
    String getUserid();
}

/*
 * Loads order evaluation data for the user id the view supplies and passes either the resulting
 * bean or the exception back to the same view.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.IndentEvaluateBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IindentCommentModel;
import com.talvifen.imodel.Impl.IndentCommentModellmpl;
import com.talvifen.iviews.IIndentCommentView;

public class IndentCommentPersenter  extends BasePresenter<IIndentCommentView>{
    private Context mContext;
    private IndentCommentModellmpl indentCommentModellmpl;
    public IndentCommentPersenter(Context mContext) {
        this.mContext = mContext;
        this.indentCommentModellmpl=new IndentCommentModellmpl();
    }

    public void getIndentCommentData() {
        // The user id is read when the call is made, so the view must be attached first.
        indentCommentModellmpl.getIndentCommentData(mMvpView.getUserid(), new IindentCommentModel.IndentComment() {
            @Override
            public void IndentCommentSuccess(IndentEvaluateBean indentEvaluateBean) {
                mMvpView.IndentCommentSuccess(indentEvaluateBean);
            }

            @Override
            public void IndentCommentError(Exception e) {
                mMvpView.IndentCommentError(e);
            }
        });
    }
}

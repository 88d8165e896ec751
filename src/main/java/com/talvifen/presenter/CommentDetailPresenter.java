/*
 * Loads comment details through CommentDetailModelImpl for the id returned by the view's uid
 * method. It hands the CommentDetailBean to addCommentDetailSuccess, or the exception's toString
 * text to onFailure.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.CommentDetailBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.ICommentDetailModel;
import com.talvifen.imodel.Impl.CommentDetailModelImpl;
import com.talvifen.iviews.ICommentDetailView;

//评论详情
public class CommentDetailPresenter extends BasePresenter<ICommentDetailView> {
    private CommentDetailModelImpl mCommentDetailModel;
    private Context mContext;
    public CommentDetailPresenter(Context context) {
        mContext=context;
        mCommentDetailModel=new CommentDetailModelImpl();
    }
    /**
     * The presenter keeps no result state; each call goes to the model again, and the view
     * receives whatever that call's callback delivers.
     */
    public void getCommentDetailMessage(){
        mCommentDetailModel.getCommentDetail(mMvpView.uid(), new ICommentDetailModel.OnCommentDetail() {
            @Override
            public void OnCommentDetailSucess( CommentDetailBean commentDetailBean) {
                mMvpView.addCommentDetailSuccess(commentDetailBean);
            }

            @Override
            public void OnCommentDetailFail(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }

}

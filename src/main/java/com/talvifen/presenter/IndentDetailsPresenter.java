/*
 * Drives the order detail screen: loads one order, cancels or confirms it, asks for a
 * pre-confirmation value and runs the two delete variants, all through one IndentDetailsModellmpl.
 * Results return through the attached view; load, cancel and confirm failures all share
 * IndentDetailsError, so the view cannot tell them apart by method alone. Unlike the list
 * presenters, ids come in as arguments rather than from view getters.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.IndentDetailBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.Impl.IndentDetailsModellmpl;
import com.talvifen.imodel.IndentModel;
import com.talvifen.imodel.IndetDetailsModel;
import com.talvifen.iviews.IIndentDetailsView;

public class IndentDetailsPresenter  extends BasePresenter<IIndentDetailsView>{
    private Context mContext;
    private IndentDetailsModellmpl indentDetailsModellmpl;
    public IndentDetailsPresenter(Context mContext) {
        this.mContext = mContext;
        this.indentDetailsModellmpl=new IndentDetailsModellmpl();
    }

    public void getIndentDetails(String userid,String id) {
        indentDetailsModellmpl.getIndentDetails(userid, id,new IndetDetailsModel.IndentDetails() {
            @Override
            public void IndentDetailSuccess(IndentDetailBean data) {
                mMvpView.IndentDetailsSuccess(data);
            }

            @Override
            public void IndentError(Exception e) {
                mMvpView.IndentDetailsError(e);
            }
        });
    }

    public void IndentDetailsCancle(String id) {
        // Cancel success is reported through IndentDetailsDelete, the same view method the delete
        // variants use.
        indentDetailsModellmpl.IndentDetailsCancle(id, new IndetDetailsModel.IndentDetailsDelete() {
            @Override
            public void indentDetailsDeleteSuccess(String code, String msg) {
                mMvpView.IndentDetailsDelete(code,msg);
            }

            @Override
            public void IndentDetailsDeleteError(Exception e) {
                mMvpView.IndentDetailsError(e);
            }
        });
    }

    /**
     * The context is handed to the model with the id; success reaches the view as code and message
     * only.
     */
    public void IndentDetailsSure(Context context,String id) {
        indentDetailsModellmpl.IndentDetailsSure(context, id, new IndetDetailsModel.IndentDetailsSure() {
            @Override
            public void indentDetailsSureSuccess(String code, String msg) {
                mMvpView.IndentDetailsSure(code, msg);
            }

            @Override
            public void IndentDetailsSureError(Exception e) {
                mMvpView.IndentDetailsError(e);
            }
        });
    }

    public void IndentBeforeSure(Context context,String id){
        // Uses the callback type from IndentModel, not IndetDetailsModel, and passes its third
        // argument, data, to the view as given.
        indentDetailsModellmpl.IndentDetailBeforesSure(context, id, new IndentModel.IndentBeforeSure() {
            @Override
            public void indentBeforeSureSuccess(String code, String msg, String data) {
                mMvpView.IndentBeforeSure(code, msg, data);
            }
        });
    }
    public void IndentDetailsFdelete(String id){
        indentDetailsModellmpl.FuserDelete(id, new IndetDetailsModel.IndentDetailsDelete() {
            @Override
            public void indentDetailsDeleteSuccess(String code, String msg) {
                mMvpView.IndentDetailsDelete(code, msg);
            }

            @Override
            public void IndentDetailsDeleteError(Exception e) {

            }
        });
    }
    public void IndentDetailsSdelete(String id){
        // Same reporting path as FuserDelete above; only the model method that runs differs.
        indentDetailsModellmpl.SuserDelete(id, new IndetDetailsModel.IndentDetailsDelete() {
            @Override
            public void indentDetailsDeleteSuccess(String code, String msg) {
                mMvpView.IndentDetailsDelete(code,msg);

            }

            @Override
            public void IndentDetailsDeleteError(Exception e) {

            }
        });
    }
}

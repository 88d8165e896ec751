/*
 * Handles the finished order list with the shared IndentModellmpl, passing view requests down and
 * callbacks back up. It loads through getAllIndent with the view's URL, and offers cancel, confirm
 * and the two delete variants but no pre-confirmation step. The three removal calls all report
 * through Indentdelete, carrying back the row position the caller passed in.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.Impl.IndentModellmpl;
import com.talvifen.imodel.IndentModel;
import com.talvifen.iviews.IIndentFinishView;

import java.util.List;

public class IndentFinishPersenter extends BasePresenter<IIndentFinishView>{
    private Context mContext;
    private IndentModellmpl indentModellmpl;
    public IndentFinishPersenter(Context mContext) {
        this.mContext = mContext;
        this.indentModellmpl=new IndentModellmpl();
    }

    public void getFinishIndent() {
        // The view's URL selects which list this shared call returns; success and error go to
        // IndentFinishSuccess and IndentFinishError.
        indentModellmpl.getAllIndent(mMvpView.getUserId(), mMvpView.getUrl(), new IndentModel.indentAll() {
            @Override
            public void indentAllSuccess(String code, String msg, List<IndentAllBean> data) {
                mMvpView.IndentFinishSuccess(code, msg, data);
            }

            @Override
            public void indentAllError(Exception e) {
                mMvpView.IndentFinishError(e);
            }
        });
    }
    public void  IndentCancle(String id,int position){
        indentModellmpl.IndentCancle(id, position, new IndentModel.IndentDelete() {
            @Override
            public void indentDeleteSuccess(String code, String msg, int position) {
                mMvpView.Indentdelete(code, msg, position);
            }
        });
    }
    public void IndentSure(Context context,String id,String lat,String lng ){
        indentModellmpl.IndentSure(context,id, lat, lng, new IndentModel.IndentSure() {
            @Override
            public void indentSureSuccess(String code, String msg) {
                mMvpView.IndentSure(code, msg);
            }
        });
    }
    public void IndentSdelete(String id,int position){
        // The position argument is sent with the id and comes back in the callback, so the view
        // knows which row the result belongs to.
        indentModellmpl.SuserDelete(id, position, new IndentModel.IndentDelete() {
            @Override
            public void indentDeleteSuccess(String code, String msg, int position) {
                mMvpView.Indentdelete(code, msg, position);
            }
        });
    }
    public void IndentFdelete(String id,int position){
        indentModellmpl.FuserDelete(id, position, new IndentModel.IndentDelete() {
            @Override
            public void indentDeleteSuccess(String code, String msg, int position) {
                mMvpView.Indentdelete(code, msg, position);
            }
        });
    }
}

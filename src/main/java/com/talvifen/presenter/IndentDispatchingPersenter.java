/*
 * Serves the dispatching order list through the shared IndentModellmpl, mapping its callbacks onto
 * the dispatching view's methods. The list comes from getAllIndent with the view's URL, so the URL
 * the view supplies decides which orders are loaded. Cancel, confirm, pre-confirm and both deletes
 * forward their arguments unchanged, and all three removal calls report through Indentdelete with
 * the row position the model returns.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.Impl.IndentModellmpl;
import com.talvifen.imodel.IndentModel;
import com.talvifen.iviews.IIndentDispatchingView;

import java.util.List;

public class IndentDispatchingPersenter extends BasePresenter<IIndentDispatchingView>{
    private Context mContext;
    private IndentModellmpl indentModellmpl;
    public IndentDispatchingPersenter(Context mContext) {
        this.mContext = mContext;
        this.indentModellmpl=new IndentModellmpl();
    }

    public void getDispatchingIndent() {
        // The same model call as IndentAllPresenter.getAllIndent; only the view methods receiving
        // the result differ.
        indentModellmpl.getAllIndent(mMvpView.getUserId(), mMvpView.getUrl(), new IndentModel.indentAll() {
            @Override
            public void indentAllSuccess(String code, String msg, List<IndentAllBean> data) {
                mMvpView.IndentDipatchingSuccess(code, msg, data);
            }

            @Override
            public void indentAllError(Exception e) {
                mMvpView.IndentDipatchingError(e);
            }
        });
    }
    public void  IndentCancle(String id,int position){
        // position makes the round trip through the model so the view can drop that row after
        // success.
        indentModellmpl.IndentCancle(id, position, new IndentModel.IndentDelete() {
            @Override
            public void indentDeleteSuccess(String code, String msg, int position) {
                mMvpView.Indentdelete(code, msg, position);
            }
        });
    }
    public void IndentSure(Context context,String id,String lat,String lng ){
        // Confirmation coordinates arrive as strings and reach the model as given.
        indentModellmpl.IndentSure(context,id, lat, lng, new IndentModel.IndentSure() {
            @Override
            public void indentSureSuccess(String code, String msg) {
                mMvpView.IndentSure(code, msg);

            }
        });
    }
    public void IndentBeforeSure(Context context,String id ){
        indentModellmpl.IndentBeforeSure(context, id, new IndentModel.IndentBeforeSure() {
            @Override
            public void indentBeforeSureSuccess(String code, String msg, String data) {
                mMvpView.IndentBeforeSure(code, msg, data);
            }
        });
    }
    public void IndentSdelete(String id,int position){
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

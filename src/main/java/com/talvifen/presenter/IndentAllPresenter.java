/*
 * Passes order requests from the attached view to one IndentModellmpl and relays each result back
 * to that view. Every request reads its arguments from view getters at call time, so the view must
 * be attached and hold current values first. Cancel and both delete methods report through the
 * same Indentdelete view method, carrying back the row position given by the caller.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.AllIndentResult;
import com.talvifen.bean.IndentAllBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.Impl.IndentModellmpl;
import com.talvifen.imodel.IndentModel;
import com.talvifen.iviews.IIdentAllView;

import java.util.List;

public class IndentAllPresenter extends BasePresenter<IIdentAllView>{
    private Context mContext;
    private IndentModellmpl indentModellmpl;
    public IndentAllPresenter(Context mContext) {
        this.mContext = mContext;
        this.indentModellmpl=new IndentModellmpl();
    }
    public  void getAllIndent(){
        // Loads the list from whatever URL the view returns, so the same call can serve other
        // order lists; errors go to IndentAllError rather than onFailure.
        indentModellmpl.getAllIndent(mMvpView.getUserId(), mMvpView.getUrl(), new IndentModel.indentAll() {
            @Override
            public void indentAllSuccess(String code,String msg,List<IndentAllBean> data) {
                mMvpView.IndentALLSuccess(code,msg,data);
            }

            @Override
            public void indentAllError(Exception e) {
                mMvpView.IndentAllError(e);
            }
        });
    }
    public void getIndentForAll(){
        // The page size is fixed at 10; the view supplies only the page number.
        indentModellmpl.getIndentForAll(mMvpView.getPageNo(), "10", new IndentModel.GetAllIndent() {
            @Override
            public void onGetAllIndentSuccess(AllIndentResult result) {
                mMvpView.onGetAllIndentSuccess(result);
            }

            @Override
            public void onGetAllIndentFailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }
    public void getWaitIndent(){
        // Filtered page request: the two user ids and the order state all come from the view, and
        // failures reach it as the exception's text.
        indentModellmpl.getWaitIndent(mMvpView.getPageNo(), "10", mMvpView.getFUserId(),mMvpView.getSUserId(),mMvpView.getOrderState(), new IndentModel.GetWaitIndent() {
            @Override
            public void onGetWaitIndentSuccess(AllIndentResult result) {
                mMvpView.onGetWaitIndentSuccess(result);
            }

            @Override
            public void onGetWaitIndentFailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }
    /**
     * position goes to the model with the id and comes back in indentDeleteSuccess, letting the
     * view update that row.
     */
    public void IndentCancle(String id,final int position){
        indentModellmpl.IndentCancle(id, position, new IndentModel.IndentDelete() {

            @Override
            public void indentDeleteSuccess(String code, String msg, int position) {
                mMvpView.Indentdelete(code,msg,position);
            }
        });
    }
    /**
     * Latitude and longitude are passed on as strings, unchanged.
     */
    public void IndentSure(Context context,String id,String lat,String lng ){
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
            public void indentBeforeSureSuccess(String code, String msg,String data) {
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

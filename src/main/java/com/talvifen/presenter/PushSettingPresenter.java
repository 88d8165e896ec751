/*
 * Reads and updates a user's push settings. findPush fetches them by user id and modifyPush sends
 * three values from the view. Both relay the model's PushResult to a view method or a prefixed
 * message to onFailure.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.PushResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IPushSettingModel;
import com.talvifen.imodel.Impl.PushSettingModelImpl;
import com.talvifen.iviews.IPushSettingView;

public class PushSettingPresenter extends BasePresenter<IPushSettingView> {
    private Context mContext;
    private Handler mHandler;
    private PushSettingModelImpl mPushSettingModel;

    public PushSettingPresenter(Context context){
        this.mContext = context;
        mHandler = new Handler();
        // The model is created once here and reused by both requests.
        mPushSettingModel = new PushSettingModelImpl();
    }

    public void findPush(){
        mPushSettingModel.findPush(mMvpView.getUserId_2(),new IPushSettingModel.OnFindPush(){

            @Override
            public void onFindPushSuccess(PushResult result) {
                mMvpView.findPushSuccess(result);
            }

            @Override
            public void onFindPushFailed(Exception e) {
                mMvpView.onFailure("查询我的设置失败"+e.toString());
            }
        });
    }

    public void modifyPush(){
        // After the user id, the three values go in the order getNewNeed, getReserveService,
        // getAppointReserve. They are passed unchanged and the success result arrives in
        // mofifyPushSuccess, spelled as the view declares it.
        mPushSettingModel.modifyPush(mMvpView.getUserId_2(),mMvpView.getNewNeed(),mMvpView.getReserveService(),
                mMvpView.getAppointReserve(),new IPushSettingModel.OnModifyPush(){
                    @Override
                    public void onModifyPushSuccess(PushResult result) {
                        mMvpView.mofifyPushSuccess(result);
                    }

                    @Override
                    public void onModifyPushFailed(Exception e) {
                        mMvpView.onFailure("设置失败"+e.toString());
                    }
                });
    }
}

/*
 * Loads the system message list for one user: getSystemMessageData sends the view's getUserId_2
 * value to SystemMessageModelImpl and hands either the SystemMessageModel result or the failure
 * back to the view held in mMvpView.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.SystemMessageModel;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.ISystemMessageModel;
import com.talvifen.imodel.Impl.SystemMessageModelImpl;
import com.talvifen.iviews.ISystemMessageView;

public class SystemMessagePresenter extends BasePresenter<ISystemMessageView> {

    private Context mContext;
    private SystemMessageModelImpl mSystemMessageModel = new SystemMessageModelImpl();


    /**
     * Only the context is kept, and no Handler is created in this presenter.
     */
    public SystemMessagePresenter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * 查询系统消息数据
     */
    public void getSystemMessageData() {
        mSystemMessageModel.getSystemMessagetData(mMvpView.getUserId_2(), new ISystemMessageModel.SystemMessagetData() {
            @Override
            public void onSystemMessagetDataSuccess(SystemMessageModel result) {
                mMvpView.SystemMessageViewSuccess(result);
            }

            @Override
            public void onSystemMessagetDataFail(Exception e) {
                // Failures carry no label, only the exception's toString text.
                mMvpView.onFailure(e.toString());
            }
        });
    }
}

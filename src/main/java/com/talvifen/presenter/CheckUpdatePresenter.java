/*
 * Asks CheckUpdateModelImpl whether a newer version exists for the type the view reports. It
 * forwards either the CheckUpdateResult or a prefixed error text to the view.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.CheckUpdateResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.ICheckUpdateModel;
import com.talvifen.imodel.Impl.CheckUpdateModelImpl;
import com.talvifen.iviews.ICheckUpdateView;

public class CheckUpdatePresenter extends BasePresenter<ICheckUpdateView> {
    private CheckUpdateModelImpl mCheckUpdateModel;
    private Context mContext;
    private Handler mHandler;

    public CheckUpdatePresenter(Context context) {
        mHandler = new Handler();
        mContext = context;
        mCheckUpdateModel = new CheckUpdateModelImpl();
    }

    /**
     * getType is read at call time, so the view decides on each call what to check. On failure,
     * the exception's toString text follows a fixed prefix.
     */
    public void checkUpdate() {
        mCheckUpdateModel.checkUpdate(mMvpView.getType(), new ICheckUpdateModel.OnCheckUpdate() {
            @Override
            public void onCheckUpdateSuccess(CheckUpdateResult result) {
                mMvpView.checkUpdateSuccess(result);
            }

            @Override
            public void onCheckUpdateFailed(Exception e) {
                mMvpView.onFailure("检查新版本失败"+e.toString());
            }
        });
    }
}

/*
 * Manages a user's agency entries through AgencyModelImpl. myAgency fetches the current entries
 * for the view's user id, and removeAgency cancels one entry by access id. Each call forwards the
 * model's result to a matching view method. On failure, each call appends the exception's toString
 * text to a fixed prefix and passes it to onFailure.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.AgencyResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IAgencyModel;
import com.talvifen.imodel.Impl.AgencyModelImpl;
import com.talvifen.iviews.IAgencyView;

public class AgencyPresenter extends BasePresenter<IAgencyView> {
    private AgencyModelImpl mAgencyModel;
    private Handler mHandler;
    private Context mContext;

    public AgencyPresenter(Context context) {
        mAgencyModel = new AgencyModelImpl();
        mContext = context;
        mHandler = new Handler();
    }

    /**
     * Queries by getUserId_2 alone; the view receives the AgencyResult exactly as the model
     * returns it.
     */
    public void myAgency() {
        mAgencyModel.myAgency(mMvpView.getUserId_2(), new IAgencyModel.OnMyAgency() {
            @Override
            public void onMyAgencuySuccess(AgencyResult result) {
                mMvpView.myAgencySuccess(result);
            }

            @Override
            public void onMyAgencyFailed(Exception e) {
                mMvpView.onFailure("查询我的代理失败" + e.toString());
            }
        });
    }

    /**
     * Takes getAccessId first and getUserId_2 second. The model receives them by position, so the
     * two must not be swapped.
     */
    public void removeAgency() {
        mAgencyModel.removeAgency(mMvpView.getAccessId(), mMvpView.getUserId_2(), new IAgencyModel.OnRemoveAgency() {
            @Override
            public void onRemoveAgencySuccess(Result result) {
                mMvpView.removeAgencySuccess(result);
            }

            @Override
            public void onRemoveAgencyFailed(Exception e) {
                mMvpView.onFailure("取消代理失败" + e.toString());
            }
        });
    }

}

/*
 * Serves personal home pages: the user's own page, another user's page, and adding a visitor
 * record. Each method reads ids from the view in mMvpView when invoked, calls UserAccueilModelImpl
 * with an anonymous callback, and sends either the result to a dedicated view method or a labelled
 * error to onFailure.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.Result;
import com.talvifen.bean.UserAccueilResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IUserAccueilModel;
import com.talvifen.imodel.Impl.UserAccueilModelImpl;
import com.talvifen.iviews.IUserAccueilView;

/**
 * 个人主页的Presenter
 */
public class UserAccueilPresenter extends BasePresenter<IUserAccueilView> {
    private UserAccueilModelImpl mUserAccueilModel = new UserAccueilModelImpl();
    private Handler mHandler;
    private Context mContext;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construction needs a thread
     * that has one.
     */
    public UserAccueilPresenter(Context mContext) {
        this.mContext = mContext;
        mHandler = new Handler();
    }

    /**
     * 查看个人主页
     */
    public void userAccueil(){
        mUserAccueilModel.userAccueil(mMvpView.getUserId_2(), new IUserAccueilModel.OnUserAccueil() {
            @Override
            public void onUserAccueilSuccess(UserAccueilResult result) {
                mMvpView.userAccueilSuccess(result);
            }

            @Override
            public void onUserAccueilFailed(Exception e) {
                mMvpView.onFailure("查看个人主页失败"+e.toString());

            }
        });
    }

    /**
     * 查看他人主页
     */
    public void userAccueilOther(){
        // accessId goes first and the user's own id second; addAccess below passes the same two
        // values in the opposite order, so each call must follow its own model signature.
        mUserAccueilModel.userAccueilOther(mMvpView.getAccessId(), mMvpView.getUserId_2(), new IUserAccueilModel.OnUserAccueilOther() {
            @Override
            public void onUserAccueilOtherSuccess(UserAccueilResult result) {
                // Both page kinds return a UserAccueilResult but reach separate view callbacks,
                // which lets the view tell them apart.
                mMvpView.userAccueilOtherSuccess(result);
            }

            @Override
            public void onUserAccueilOtherFailed(Exception e) {
                mMvpView.onFailure("查看他人主页失败"+e.toString());

            }
        });
    }

    /**
     * 添加访客
     */
    public void addAccess(){
        // Nothing here ties addAccess to userAccueilOther, so the caller decides when each one
        // runs.
        mUserAccueilModel.addAccess(mMvpView.getUserId_2(), mMvpView.getAccessId(), new IUserAccueilModel.OnAddAccess() {
            @Override
            public void onAddAccessSuccess(Result result) {
                mMvpView.addAccessSuccess(result);
            }

            @Override
            public void onAddAccessFailed(Exception e) {
                mMvpView.onFailure("添加访客失败"+e.toString());

            }
        });
    }

}

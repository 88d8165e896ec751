/*
 * Handles phone verification for the view that supplies the phone number. One method requests a
 * verification code and the other asks whether the number already exists. Both read getPhone at
 * call time and send the model's result to a matching view method, or to onFailure with a fixed
 * prefix followed by the exception text.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.MobileCodeResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IMobileCodeModel;
import com.talvifen.imodel.Impl.MobileCodeModelImpl;
import com.talvifen.iviews.IMobileCodeView;

public class MobileCodePresenter extends BasePresenter<IMobileCodeView> {
    private Context mContext;
    /**
     * The model is created with the presenter and keeps no state here beyond its callbacks.
     */
    private MobileCodeModelImpl mMobileCodeModel = new MobileCodeModelImpl();
    private Handler mHandler;

    public MobileCodePresenter(Context context) {
        this.mContext = context;
        this.mHandler = new Handler();
    }

    //获取验证码
    public void mobileCode() {
        // The raw MobileCodeResult goes to the view unchanged; any code comparison happens there.
        mMobileCodeModel.mobileCode(mMvpView.getPhone(), new IMobileCodeModel.OnMobileCode() {
            @Override
            public void onMobileCodeSuccess(MobileCodeResult result) {
                mMvpView.mobileCodeSuccess(result);
            }

            @Override
            public void onMobileCodeFailed(Exception e) {
                mMvpView.onFailure("获取验证码失败" + e.toString());
            }
        });

    }

    //查找手机是否存在
    public void findPhone() {
        mMobileCodeModel.findPhone(mMvpView.getPhone(), new IMobileCodeModel.OnFindPhone() {
            @Override
            public void onFindPhoneSuccess(Result result) {
                // The view gets a generic Result and decides from it whether the number exists.
                mMvpView.findPhoneSuccess(result);
            }

            @Override
            public void onFindPhoneFailed(Exception e) {
                mMvpView.onFailure("查找手机是否存在失败" + e.toString());
            }

        });
    }

}

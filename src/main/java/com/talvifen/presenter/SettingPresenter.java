/*
 * Handles account and app settings: password and phone changes, setting, changing and recovering
 * the payment password, captcha checks, and the map, language and skin preferences. Each method
 * pulls its arguments from the attached ISettingView and invokes the matching SettingModelImpl
 * call. The result object goes to a view success method, or a message goes to onFailure. Several
 * methods share the view's getters. getPwd supplies the new login or payment password depending on
 * which method runs, so the view must return the right value for the action in progress.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.ISettingModel;
import com.talvifen.imodel.Impl.SettingModelImpl;
import com.talvifen.iviews.ISettingView;
import com.talvifen.utils.L;

public class SettingPresenter extends BasePresenter<ISettingView> {
    private Context mContext;
    private Handler mHandler;
    /**
     * One model instance, created in the constructor, serves every settings request.
     */
    private SettingModelImpl mSettingModel;

    public SettingPresenter(Context mContext) {
        mSettingModel = new SettingModelImpl();
        this.mContext = mContext;
        // No Looper is passed, so the constructor must run on a thread that has a Looper.
        mHandler = new Handler();
    }

    public void modifyUserPassword() {
        // Sends the user id, then the current password from getUserPassword, then the new one from
        // getPwd.
        mSettingModel.modifyUserPassword(
                mMvpView.getId(),
                mMvpView.getUserPassword(),
                mMvpView.getPwd(),
                new ISettingModel.OnModifyUserPassword() {
                    @Override
                    public void onModifyUserPasswordSuccess(Result result) {
                        mMvpView.modifyUserPasswordSuccess(result);
                    }

                    @Override
                    public void onModifyUserPasswordFailed(Exception e) {
                        mMvpView.onFailure("修改密码失败" + e.toString());
                    }
                });
    }

    public void modifyUserPhone() {
        // Changing the phone needs the id, the current password, the new phone and its captcha; no
        // getPwd value is sent.
        mSettingModel.modifyUserPhone(
                mMvpView.getId(),
                mMvpView.getUserPassword(),
                mMvpView.getPhone(),
                mMvpView.getCaptcha(),
                new ISettingModel.OnModifyUserPhone() {
                    @Override
                    public void onModifyUserPhoneSuccess(Result result) {
                        mMvpView.modifyUserPhoneSuccess(result);
                    }

                    @Override
                    public void onModifyUserPhoneFailed(Exception e) {
                        mMvpView.onFailure("修改账号失败" + e.toString());
                    }
                });
    }


    public void addUserPhoneVerify() {
        // Sets a payment password from getPwd alone with no current password, unlike
        // modifyPaymentPwd, which also sends getPayPassword.
        mSettingModel.addUserPhoneVerify(
                mMvpView.getId(),
                mMvpView.getPwd(),
                new ISettingModel.OnAddUserPhoneVerify() {
                    @Override
                    public void onAddUserPhoneVerifySuccess(Result result) {
                        mMvpView.addUserPhoneVerifySuccess(result);
                    }

                    @Override
                    public void onAddUserPhoneVerifyFailed(Exception e) {
                        mMvpView.onFailure("支付密码设置失败" + e.toString());
                    }
                });
    }

    public void modifyPaymentPwd() {
        mSettingModel.modifyPaymentPwd(
                mMvpView.getId(),
                mMvpView.getPayPassword(),
                mMvpView.getPwd(),
                new ISettingModel.OnModifyPaymentPwd() {
                    @Override
                    public void onModifyPaymentPwdSuccess(Result result) {
                        mMvpView.modifyPaymentPwdSuccess(result);
                    }

                    @Override
                    public void onModifyPaymentPwdFailed(Exception e) {
                        mMvpView.onFailure("修改支付密码失败" + e.toString());
                    }
                });
    }

    public void mofidyPaymentPwdRetrieve() {
        // Sends only the id and getPwd, with no old payment password or captcha.
        mSettingModel.mofidyPaymentPwdRetrieve(
                mMvpView.getId(),
                mMvpView.getPwd(),
                new ISettingModel.OnModifyPaymentPwdRetrieve() {
                    @Override
                    public void onModifyPaymentPwdRetrieveSuccess(Result result) {
                        mMvpView.mofidyPaymentPwdRetrieveSuccess(result);
                    }

                    @Override
                    public void onModifyPaymentPwdRetrieveFailed(Exception e) {
                        mMvpView.onFailure("找回支付密码失败" + e.toString());
                    }
                });
    }

    public void userFindUserPhoneVerify() {
        // Keyed by phone and captcha only, so it can run without the id the other methods read.
        mSettingModel.userFindUserPhoneVerify(
                mMvpView.getPhone(),
                mMvpView.getCaptcha(),
                new ISettingModel.OnUserFindUserPhoneVerify() {
                    @Override
                    public void onUserFindUserPhoneVerifySuccess(Result result) {
                        mMvpView.userFindUserPhoneVerifySuccess(result);
                    }

                    // @Override requires this name to match the method in
                    // ISettingModel.OnUserFindUserPhoneVerify exactly as it is spelled there.
                    @Override
                    public void onUserFindUserPhoneVerifyFialed(Exception e) {
                        mMvpView.onFailure("校验验证码失败" + e.toString());
                    }
                });
    }

    public void modifyMapLanguageSetting() {
        // The string is built from three of the four getters the request reads, leaving out
        // getSkinType. Each getter is called again below, so the view is queried twice.
        L.i("modifyMapLanguage","userId = "+mMvpView.getUserId_2()+"mapType = "+mMvpView.getMapType()+"Language = "+mMvpView.getLanguageType());
        // Both map and language methods use getUserId_2 instead of getId, so the view must fill
        // that getter for these calls.
        mSettingModel.modifyMapLanguageSetting(
                mMvpView.getUserId_2(),
                mMvpView.getMapType(),
                mMvpView.getLanguageType(),
                mMvpView.getSkinType(),
                new ISettingModel.OnModifyMapLanguageSetting() {
                    @Override
                    public void onModifyMapLanguageSuccess(Result result) {
                        mMvpView.modifyMapLanguageSuccess(result);
                    }

                    @Override
                    public void onModifyMapLanguagefailed(Exception e) {
                        // Map and language failures pass a plain e.toString() with no label,
                        // unlike the account methods above.
                        mMvpView.onFailure(e.toString());
                    }
                });
    }

    public void findMapLanguageSetting(){
        mSettingModel.findMapLanguageSetting(mMvpView.getUserId_2(), new ISettingModel.OnFindMapLanguageSetting() {
            @Override
            public void onFindMapLanguageSuccess(MapLanguageSettingResult result) {
                mMvpView.findMapLanguageSuccess(result);
            }

            @Override
            public void onFindMapLanguagefailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }
}

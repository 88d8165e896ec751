/*
 * Runs login, registration, password change and profile completion against one LoginModelImpl,
 * reading every field from the attached view when the call is made. Each success passes the
 * model's Result to a matching view method; each failure reaches onFailure as a fixed prefix plus
 * the exception text.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.ILoginModel;
import com.talvifen.imodel.Impl.LoginModelImpl;
import com.talvifen.iviews.ILoginView;

public class LoginPresenter extends BasePresenter<ILoginView> {
    private LoginModelImpl mLoginModel;
    private Context mContext;
    private Handler mHandler;


    public LoginPresenter(Context context) {
        this.mLoginModel = new LoginModelImpl();
        this.mContext = context;
        // The no-argument Handler binds to the calling thread's Looper, so the presenter must be
        // built on a thread that has one, such as the main thread.
        this.mHandler = new Handler();
    }
    public void modifycompleteUser(){
        mLoginModel.modifycompleteUser(mMvpView.getId(), mMvpView.getUserName(), mMvpView.getSex(), mMvpView.getAge1(), new ILoginModel.OnModifycompleteUser() {
            @Override
            public void onModifycompleteUserSuccess(Result result) {
                mMvpView.modifycompleteUserSuccess(result);
            }

            @Override
            public void onModifycompltetUserFailed(Exception e) {
                mMvpView.onFailure("完善个人信息失败" + e.toString());
            }
        });
    }

    public void login() {
        mLoginModel.login(mMvpView.getUserName(), mMvpView.getPassword(),mMvpView.getChannelId(),mMvpView.getDeviceType(), new ILoginModel.OnLogin() {
            @Override
            public void onLoginSuccess(Result result) {
                result.toString();
                // A code of 3 first shows the dialog and then still falls through to loginSuccess
                // with the same result, so the view gets both calls.
                if (result.getCode()==3){
                    mMvpView.showDialogNeverLogin(result);
                }
                mMvpView.loginSuccess(result);
            }

            @Override
            public void onLoginFailed(Exception e) {
                mMvpView.onFailure("登录失败" + e.toString());
            }
        });
    }

    public void addUser() {
        // Registration sends the captcha along with the credentials and the channel and device
        // values also used by login.
        mLoginModel.addUser(mMvpView.getUserName(), mMvpView.getPassword(), mMvpView.getCaptcha(),mMvpView.getChannelId(),mMvpView.getDeviceType(), new ILoginModel.OnAddUser() {
            @Override
            public void onAddUserSuccess(Result result) {
                mMvpView.addUserSuccess(result);
            }

            @Override
            public void onAddUserFailed(Exception e) {
                mMvpView.onFailure("注册失败" + e.toString());
            }
        });

    }

    public void modifyUserPwd() {
        mLoginModel.modifyUserPwd(mMvpView.getUserName(), mMvpView.getPassword(), mMvpView.getCaptcha(), new ILoginModel.OnModifyUserPwd() {
            @Override
            public void onModifyUserPwdSuccess(Result result) {
                mMvpView.modifyUserPwdSuccess(result);

            }

            @Override
            public void onModifyUserPwdFailed(Exception e) {
                mMvpView.onFailure("修改密码失败" + e.toString());
            }
        });
    }
}

/*
 * Supplies login and registration fields as strings, including captcha, password, device type and
 * channel id. It receives a Result for login, registration, password change, profile completion
 * and showDialogNeverLogin.
 */
package com.talvifen.iviews;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

public interface ILoginView extends MvpView {

    String getId();

    String getUserName();

    String getAge1();

    String getSex();

    String getCaptcha();

    String getPassword();

    String getDeviceType();

    String getChannelId();

    void loginSuccess(Result result);

    void showDialogNeverLogin(Result result);

    void addUserSuccess(Result result);

    void modifyUserPwdSuccess(Result result);

    void modifycompleteUserSuccess(Result result);

}

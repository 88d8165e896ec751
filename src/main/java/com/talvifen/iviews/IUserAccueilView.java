/*
 * Contract for a user home page: access and user IDs go in, two callbacks take UserAccueilResult,
 * and addAccessSuccess takes a Result.
 */
package com.talvifen.iviews;

import com.talvifen.bean.Result;
import com.talvifen.bean.UserAccueilResult;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：用户个人首页接口类
 */

public interface IUserAccueilView extends MvpView {

    String getAccessId();
    String getUserId_2();

    void userAccueilSuccess(UserAccueilResult result);
    void userAccueilOtherSuccess(UserAccueilResult result);

    void addAccessSuccess(Result result);
}

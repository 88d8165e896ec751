/*
 * Contract for a settings screen covering password, phone, map, language and skin, phone
 * verification and payment password. String getters supply the inputs, and each request reports
 * through its own callback. All callbacks take Result except findMapLanguageSuccess.
 */
package com.talvifen.iviews;

import com.talvifen.bean.MapLanguageSettingResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：消息设置接口
 */

public interface ISettingView extends MvpView {
    /**
     * 获取用户ID
     *
     * @return
     */
    String getUserId_2();

    String getCaptcha();

    void modifyUserPasswordSuccess(Result result);

    String getPhone();

    String getMapType();

    String getLanguageType();

    String getSkinType();

    /**
     * getPwd, getUserPassword and getPayPassword are three separate password inputs, so keep them
     * distinct when implementing.
     */
    String getPwd();

    void modifyUserPhoneSuccess(Result result);

    void findMapLanguageSuccess(MapLanguageSettingResult result);

    void modifyMapLanguageSuccess(Result result);

    String getId();

    String getUserPassword();

    /*
    * 进行验证
    * */
    void userFindUserPhoneVerifySuccess(Result result);

    void addUserPhoneVerifySuccess(Result result);

    /**
     * 修改/添加用户支付密码
     * @param result
     */
   void  modifyPaymentPwdSuccess(Result result);

    String getPayPassword();

    /**
     * 用户支付密码找回
     * @param result
     */
    void mofidyPaymentPwdRetrieveSuccess(Result result);
}

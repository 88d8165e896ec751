package com.talvifen.iviews;

import com.talvifen.bean.MobileCodeResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：验证码接口
 */

public interface IMobileCodeView extends MvpView {

    /**
     * 获取手机
     *
     * @return
     */
    String getPhone();

    /**
     * 获取验证码结果
     *
     * @param result
     */
    void mobileCodeSuccess(MobileCodeResult result);


    /**
     * 手机号是否存在
     */
    void findPhoneSuccess(Result result);
}

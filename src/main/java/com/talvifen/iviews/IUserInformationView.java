package com.talvifen.iviews;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：个人信息接口
 */

public interface IUserInformationView extends MvpView {

    /**
     * 获取用户id
     *
     * @return
     */
    String getUserId_2();

    /**
     * 获取用户姓名
     *
     * @return
     */
    String getUserName();

    /**
     * 获取头像地址
     *
     * @return
     */
    String getAvatarAddress();

    /**
     * 获取年龄
     *
     * @return
     */
    String getAge();


    /**
     * 获取性别
     *
     * @return
     */
    String getSex();

    /**
     * 用户是否存在
     *
     * @param result
     */
    void onUserExistSuccess(Result result);

    /**
     * 修改用户姓名
     *
     * @param result
     */
    void modifyUserNameSuccess(Result result);

    /**
     * 修改用户头像地址
     *
     * @param result
     */
    void modifyUserAvatarAddressSuccess(Result result);

    /**
     * 修改用户年龄
     *
     * @param result
     */
    void modifyUserAgeSuccess(Result result);

    /**
     * 修改用户性别
     *
     * @param result
     */
    void modifyUserSexSuccess(Result result);

    /**
     * 查询用户信息信息
     *
     * @param result
     */
    void findUserSuccess(Result result);

}

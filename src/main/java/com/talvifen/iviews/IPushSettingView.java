package com.talvifen.iviews;

import com.talvifen.bean.PushResult;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：推送设置接口类
 */

public interface IPushSettingView extends MvpView {

    /**
     * 获取用户id
     *
     * @return
     */
    String getUserId_2();

    /**
     * 获取新需求推送
     *
     * @return
     */
    String getNewNeed();

    /**
     * 获取预约服务提醒
     *
     * @return
     */
    String getAppointReserve();


    /**
     * 获取预约定金提醒
     *
     * @return
     */
    String getReserveService();

    /**
     * 查询推送设置成功
     *
     * @param result
     */

    void findPushSuccess(PushResult result);

    /**
     * 修改推送设置提示
     *
     * @param result
     */
    void mofifyPushSuccess(PushResult result);


}

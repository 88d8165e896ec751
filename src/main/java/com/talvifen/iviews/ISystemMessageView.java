/*
 * Contract for system messages: the user ID goes in, and SystemMessageViewSuccess receives the
 * SystemMessageModel.
 */
package com.talvifen.iviews;

import com.talvifen.bean.SystemMessageModel;
import com.talvifen.core.mvp.MvpView;

public interface ISystemMessageView extends MvpView {
    /**
     * 获取用户ID
     *
     * @return
     */
    String getUserId_2();

    void SystemMessageViewSuccess(SystemMessageModel result);

}

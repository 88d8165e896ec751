package com.talvifen.iviews;

import com.talvifen.bean.ShareMessageResult;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：分享消息页
 */

public interface IShareMessageView extends MvpView {
    /**
     * 获取UserId
     * @return
     */
    String getiUserId();

    /**
     * 获取分享信息
     * @param result
     */
    void shareSubListSuccess(ShareMessageResult result);
}

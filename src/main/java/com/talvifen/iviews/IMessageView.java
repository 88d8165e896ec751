package com.talvifen.iviews;

import com.talvifen.bean.MessageResult;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：消息接口类
 */

public interface IMessageView extends MvpView {
    /**
     * 获取用户ID
     *
     * @return
     */
    String getUserId_2();

    /**
     * 接收者ID
     *
     * @return
     */
    String getOtherId();

    /**
     * 获取消息列表
     *
     * @param result
     */
    void onFindConversationsSuccess(MessageResult result);

    /**
     * 添加会话列表
     *
     * @param result
     */
    void onAddConversationSuccess(MessageResult result);

    /**
     * 删除会话列表
     *
     * @param result
     */
    void onDeleteConversationSuccess(MessageResult result);
}

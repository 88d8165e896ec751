/*
 * Declares blacklist, agent-request, click and collect actions between the user given as uid and
 * another user or target. Each action has a matching nested listener with a failure method taking
 * an Exception and a success method taking the reply bean. Blacklist calls yield BlackNameResult,
 * while agent requests, clicks and collects yield the generic Result.
 */
package com.talvifen.imodel;

import com.talvifen.bean.BlackNameResult;
import com.talvifen.bean.Result;

public interface IBlackNameModel {
    //添加到黑名单
    void addBlackName(String uid, String blackId, OnAddBlackName listener);

    interface OnAddBlackName {
        void onAddBlackNameFailed(Exception e);

        void onAddBlackNameSuccess(BlackNameResult result);
    }

    //家打代理人
    void requestForAgency(String uid, String toId, onRequestForAgency listener);

    interface onRequestForAgency {
        void onRequestForAgencyFailed(Exception e);

        void onRequestForAgencySuccess(Result result);
    }

    //查询加入的黑名单
    void findBlackName(String uid, OnFindBlackName listener);

    interface OnFindBlackName {
        void onFindBlackNameFailed(Exception e);

        void onFindBlackNameSuccess(BlackNameResult result);
    }

    //删除
    void removeBlackName(String blackId, OnRemoveBlackName listener);

    /**
     * removeBlackName takes only blackId, with no uid, and reports a BlackNameResult like the add
     * and find calls.
     */
    interface OnRemoveBlackName {
        void onRemoveBlackNameFailed(Exception e);

        void onRemoveBlackNameSuccess(BlackNameResult result);
    }

    //添加点赞
    void addClick(String uid, String targetId, OnAddClick listener);

    interface OnAddClick {
        void onAddClickFailed(Exception e);

        void onAddClickSuccess(Result result);
    }

    //删除点赞
    void removeClick(String uid, String targetId, OnRemoveClick listener);

    interface OnRemoveClick {
        void onRemoveClickFailed(Exception e);

        void onRemoveClickSuccess(Result result);
    }

    //添加收藏
    void addCollect(String uid, String targetId, OnAddCollect listener);

    /**
     * The failure method is spelled onAddCollectFialed; implementations must override it under
     * that exact name.
     */
    interface OnAddCollect {
        void onAddCollectFialed(Exception e);

        void onAddCollectSuccess(Result result);
    }

    //取消收藏
    void removeCollect(String uid, String targetId, OnRemoveCollect listener);

    interface OnRemoveCollect {
        void onRemoveCollectFailed(Exception e);

        void onRemoveCollectSuccess(Result result);
    }
}

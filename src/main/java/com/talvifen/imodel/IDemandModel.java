/*
 * Declares a paged listing of a user's demands by category, removal of one order by
 * serviceOrderId, and a paged list of invitations for an order. Page numbers are passed as
 * strings, and each call reports through a nested listener with a result bean or an exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.InvitedResult;
import com.talvifen.bean.MyDemandResult;
import com.talvifen.bean.Result;

public interface IDemandModel {
    void myDemandList(String uid, String category,String page, OnMyDemandList listener);

    interface OnMyDemandList {
        void onMyDemandListFailed(Exception e);

        void onMyDemandListSuccess(MyDemandResult result);
    }

    //删除我的需求
    void removeMyOrder(String serviceOrderId, OnRemoveMyOrder listener);

    interface OnRemoveMyOrder {
        void onRemoveMyOrderFailed(Exception e);

        void onRemoveMyOrderSuccess(Result result);
    }

    //查询需求订单邀请列表
    void invitedListForOrder(String uid, String serviceOrderId,String page, OnInvitedListForOrder listener);

    interface OnInvitedListForOrder {
        void onInvitedListForOrderFailed(Exception e);

        void onInvitedListForOrderSuccess(InvitedResult result);
    }
}

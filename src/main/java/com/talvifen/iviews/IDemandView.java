/*
 * Supplies user, order and paging values as strings and receives the demand list, the removal
 * Result and the invitation list for an order.
 */
package com.talvifen.iviews;

import com.talvifen.bean.InvitedResult;
import com.talvifen.bean.MyDemandResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

public interface IDemandView extends MvpView {

    String getIUserId();

    String getIOrderId();

    String getIPageIndex();

    String getIPageCount();

    void myDemandListSuccess(MyDemandResult myDemandResult);

    void removeMyOrderSuccess(Result result);

    void invitedListForOrderSuccess(InvitedResult invitedResult);
}

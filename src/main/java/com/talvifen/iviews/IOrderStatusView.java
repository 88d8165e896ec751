package com.talvifen.iviews;

import com.talvifen.bean.OrderStatusResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：订单状态Vew
 */

public interface IOrderStatusView extends MvpView {
    /**
     * 获取订单Id
     * @return
     */
    String getOrderId();

    /**
     * 获取用户Id
     * @return
     */
    String getUserId();

    /**
     * 状态改变
     * @return
     */
    String getStatus();

    /**
     * 成功获取订单状态
     * @param result
     */
    void orderStatusSuccess(OrderStatusResult result);

    /**
     * 成功删除订单
     * @param result
     */
    void removeOrderSuccess(Result result);

    /**
     * 成功修改订单
     * @param result
     */
    void mofidyOrderSuccess(Result result);
}

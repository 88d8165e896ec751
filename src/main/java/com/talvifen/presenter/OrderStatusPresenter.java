/*
 * Queries and updates orders through OrderStatusModelImpl. Each method reads ids from the attached
 * view, passes them with an anonymous callback to the model, and relays the result to a view
 * method or a prefixed message to onFailure.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.OrderStatusResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IOrderStatusModel;
import com.talvifen.imodel.Impl.OrderStatusModelImpl;
import com.talvifen.iviews.IOrderStatusView;

public class OrderStatusPresenter extends BasePresenter<IOrderStatusView> {
    private OrderStatusModelImpl mOrderStatusModel = new OrderStatusModelImpl();
    private Context mContext;
    private Handler mHandler;

    public OrderStatusPresenter(Context mContext) {
        this.mContext = mContext;
        mHandler = new Handler();
    }

    public void orderStatus() {
        // Sends the id from getUserId, not the getUserId_2 getter that the order presenter uses.
        mOrderStatusModel.orderStatus(mMvpView.getUserId(), new IOrderStatusModel.OnOrderStatus() {
            @Override
            public void onOrderStatusSuccess(OrderStatusResult orderStatusResult) {
                mMvpView.orderStatusSuccess(orderStatusResult);
            }

            @Override
            public void onOrderStatusFailed(Exception e) {
                mMvpView.onFailure("查询订单失败" + e.toString());
            }
        });
    }

    public void modifyOrder() {
        // The status value from the view is passed unchanged. Success lands in mofidyOrderSuccess,
        // spelled as the view interface declares it.
        mOrderStatusModel.modifyOrder(mMvpView.getOrderId(), mMvpView.getStatus(), new IOrderStatusModel.OnModifyOrder() {
            @Override
            public void onModifyOrderSuccess(Result result) {
                mMvpView.mofidyOrderSuccess(result);
            }

            @Override
            public void onModifyOrderFailed(Exception e) {
                mMvpView.onFailure("确认订单失败" + e.toString());
            }
        });
    }

    public void removeOrder() {
        // Only the order id is sent; no user id goes with this removal.
        mOrderStatusModel.removeOrder(mMvpView.getOrderId(), new IOrderStatusModel.OnRemoveOrder() {
            @Override
            public void onRemoveOrderSuccess(Result result) {
                mMvpView.removeOrderSuccess(result);
            }

            @Override
            public void onRemoveOrderFailed(Exception e) {
                mMvpView.onFailure("删除订单失败" + e.toString());
            }
        });
    }
}

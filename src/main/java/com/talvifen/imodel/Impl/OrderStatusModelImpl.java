/*
 * Sends three form POSTs about orders (listing a user's orders, removing one order, and changing
 * one order's status) and hands each outcome to a listener the caller supplies. Each request uses
 * an inner abstract Callback subclass whose parseNetworkResponse reads the body as text and maps
 * it with Gson to a bean. The anonymous subclass written at the call site then forwards that bean
 * to the listener's success method, or the exception to its failure method. No fields are shared,
 * so the three calls are independent and may be issued in any order.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.OrderStatusResult;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IOrderStatusModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Function: 订单状态处理
 */

public class OrderStatusModelImpl implements IOrderStatusModel {
    @Override
    public void orderStatus(String uid, OnOrderStatus onOrderStatus) {
        // Returns at once; the orders arrive later through onOrderStatus, never as a return value,
        // so callers must not expect data when this method returns.
        OkHttpUtils.post().url("http://api.shop.example/app/scorder/findOrders")
                .addParams("uid", uid)
                .build()
                .execute(new OrderStatus() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onOrderStatus.onOrderStatusFailed(e);
                    }

                    @Override
                    public void onResponse(OrderStatusResult orderStatusResult) {
                        onOrderStatus.onOrderStatusSuccess(orderStatusResult);
                    }
                });
    }

    @Override
    public void removeOrder(String orderId, OnRemoveOrder onRemoveOrder) {
        // Only the order id is sent; the reply is read as a plain Result rather than a list bean.
        OkHttpUtils.post().url("http://api.shop.example/app/scorder/removeOrder")
                .addParams("id", orderId)
                .build()
                .execute(new RemoveOrder() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRemoveOrder.onRemoveOrderFailed(e);
                    }

                    @Override
                    public void onResponse(Result result) {
                        onRemoveOrder.onRemoveOrderSuccess(result);
                    }
                });
    }

    @Override
    public void modifyOrder(String orderId, String status, OnModifyOrder onModifyOrder) {
        // status is sent as given; which values are accepted is up to the server, as nothing here
        // checks it.
        OkHttpUtils.post().url("http://api.shop.example/app/scorder/modifyOrder")
                .addParams("id", orderId)
                .addParams("status", status)
                .build()
                .execute(new ModifyOrder() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifyOrder.onModifyOrderFailed(e);
                    }

                    @Override
                    public void onResponse(Result result) {
                        onModifyOrder.onModifyOrderSuccess(result);
                    }
                });
    }


    /**
     * Abstract so that each call site supplies its own onError and onResponse while sharing one
     * parsing step; any exception thrown while parsing reaches onError instead of onResponse.
     */
    abstract class OrderStatus extends Callback<OrderStatusResult> {
        @Override
        public OrderStatusResult parseNetworkResponse(Response response) throws Exception {
            // string() consumes the body, so it is read exactly once and that single text is used
            // both for the L.e call and for parsing.
            String json = response.body().string();
            L.e("prince", "OrderStatus=" + json);
            OrderStatusResult orderStatusResult = new Gson().fromJson(json, OrderStatusResult.class);
            return orderStatusResult;
        }
    }

    abstract class RemoveOrder extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "RemoveOrder=" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }


    /**
     * Parses the same way as RemoveOrder; a separate type keeps the modify call's callback
     * distinct from the remove call's.
     */
    abstract class ModifyOrder extends Callback<Result> {
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince", "RemoveOrder=" + json);
            Result result = new Gson().fromJson(json, Result.class);
            return result;
        }
    }
}

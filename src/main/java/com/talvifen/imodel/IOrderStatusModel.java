/*
 * Declares three calls keyed by order id: removing an order, changing its status, and reading its
 * status list. The status list returns an OrderStatusResult; removal and status change return a
 * plain Result.
 */
package com.talvifen.imodel;

import com.talvifen.bean.OrderStatusResult;
import com.talvifen.bean.Result;

public interface IOrderStatusModel {
	/**
	 * 删除订单
	 * 
	 * @param orderId
	 * @param listener
	 */
	public interface OnRemoveOrder {
		void onRemoveOrderSuccess(Result result);

		void onRemoveOrderFailed(Exception exception);
	}

	void removeOrder(String orderId, OnRemoveOrder listener);

	/**
	 * 修改订单状态
	 * 
	 * @param orderId
	 * @param orderStatus
	 * @param listener
	 */
	public interface OnModifyOrder {
		void onModifyOrderSuccess(Result result);

		void onModifyOrderFailed(Exception exception);
	}

	/**
	 * The new status is passed as a String after the order id.
	 */
	void modifyOrder(String orderId, String orderStatus, OnModifyOrder listener);

	/**
	 * 获取订单状态列表
	 *
	 */

	public interface OnOrderStatus {
		void onOrderStatusSuccess(OrderStatusResult result);

		void onOrderStatusFailed(Exception exception);
	}

	void orderStatus(String orderId, OnOrderStatus listener);

}

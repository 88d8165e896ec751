/*
 * Declares order operations that take String arguments and a listener. Each listener's success
 * method receives a typed result and its failure method receives an Exception. Listing calls
 * combine an id, a status or order id, and an offset. Both invitation-acceptance calls share the
 * OnChangeOrderOffer listener. The two removal calls differ in argument order and in result type,
 * so a maintainer must check each signature rather than assume a pattern.
 */
package com.talvifen.imodel;

import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.bean.AgentResult;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillAdveragePriceResult;
import com.talvifen.bean.WaitAcceptOrderResult;

public interface IOrderModel {
	public interface OnGetAcceptOrder {
		void onGetAcceptOrderSuccess(WaitAcceptOrderResult result);

		void onGetAcceptOrderFailed(Exception exception);
	}

	/**
	 * The status and offset are Strings like the id. The caller formats any number before passing
	 * it.
	 */
	void getWaitAcceptOrder(String id, String status, String offset,
			OnGetAcceptOrder listener);

	/**
	 * This nested OnRemoveOrder is a different type from IOrderStatusModel.OnRemoveOrder. That one
	 * receives a plain Result, while this one receives a WaitAcceptOrderResult, so imports must
	 * name the right outer interface.
	 */
	public interface OnRemoveOrder {
		void onRemoveOrderSuccess(WaitAcceptOrderResult result);

		void onRemoveOrderFailed(Exception exception);
	}

	/**
	 * The user id comes first, then the order id; removeDemandOrder uses the opposite order.
	 */
	void removeMyOrder(String id, String orderId, OnRemoveOrder listener);

	/**
	 * 自动选择多个代理商接单
	 * 
	 * @param id
	 * @param agentId
	 * @param orderId
	 * @param price
	 * @param extraJSONObj
	 * @param listener
	 */
	public interface OnChangeOrderOffer {
		void onChangeOrderOfferSuccess(WaitAcceptOrderResult result);

		void onChangeOrderOfferFailed(Exception exception);
	}

	/**
	 * Both acceptAgentInvited and acceptOrderInvited report through OnChangeOrderOffer. One
	 * listener implementation can receive the WaitAcceptOrderResult from either call.
	 */
	void acceptAgentInvited(String id, String agentId, String orderId,
			String price, String extraJSONObj, OnChangeOrderOffer listener);

	/**
	 * 邀约代理商加价接单
	 * 
	 * @param userId
	 * @param orderId
	 * @param fixedPrice
	 * @param priceMode
	 * @param payMode
	 * @param carrierWay
	 * @param recievePlace
	 * @param carrierPlace
	 * @param carrierType
	 * @param carrierTime
	 * @param extraJSONObj
	 * @param listener
	 */
	void acceptOrderInvited(String userId, String orderId, String fixedPrice,
			String priceMode, String payMode, String carrierWay,
			String recievePlace, String carrierPlace, String carrierType,
			String carrierTime, String extraJSONObj, OnChangeOrderOffer listener);

	public interface OnChangeGetOrder {
		void onChangeGetOrderSuccess(Result result);

		void onChangeGetOrderFailed(Exception exception);
	}

	/**
	 * The order id comes before the user id here, unlike most calls in this interface.
	 */
	void changeGetOrder(String orderid, String userId, String picUrl,
			OnChangeGetOrder listener);

	public interface OnModifyOrderOffer {
		void onModifyOrderOfferSuccess(Result result);

		void onModifyOrderOfferFailed(Exception exception);
	}

	/**
	 * Extra offer data travels as a single String after the user and order ids.
	 */
	void modifyOrderOffer(String userId, String orderId, String extraJSONObj,
			OnModifyOrderOffer listener);

	/**
	 * 获取用户下代理商信息列表
	 * 
	 * @param id
	 * @param status
	 * @param offset
	 * @param orderId
	 * @param extraJSONObj
	 * @param listener
	 */
	public interface OnGetMyAgentList {
		void onGetMyAgentListSuccess(AgentResult result);

		void onGetMyAgentListFailed(Exception exception);
	}

	/**
	 * getMyAgentList takes the same id, status and offset trio as getWaitAcceptOrder, followed by
	 * an order id and an extra String.
	 */
	void getMyAgentList(String id, String status, String offset,
			String orderId, String extraJSONObj, OnGetMyAgentList listener);

	/**
	 * 根据不同订单状态查看当前用户所有的订单信息
	 * 
	 * @param id
	 * @param status
	 * @param offset
	 * @param order
	 */
	public interface OnGetOrdersForDifferentStates {
		void onGetOrderForDifferentSuccess(AcceptedOrderResult result);

		void onGetOrderForDifferentFailed(Exception exception);
	}

	/**
	 * The result type is AcceptedOrderResult, not the WaitAcceptOrderResult used by
	 * getWaitAcceptOrder.
	 */
	void getOrdersForDifferentStates(String id, String status, String offset,
			String order, OnGetOrdersForDifferentStates listener);

	public interface OnGetOtherOffersList {
		void onGetOtherOrdersListSuccess(OtherOffersResult result);

		void onGetOtherOrdersListFailed(Exception exception);
	}

	/**
	 * The success and failure methods of OnGetOtherOffersList say Orders, while the interface and
	 * this method say Offers. An implementer must match the listener's own method names.
	 */
	void getOthersOffersList(String id, String orderId, String offset,
			OnGetOtherOffersList listener);

	public interface OnGetAdveragePrice {
		void onGetAdveragePriceSuccess(SkillAdveragePriceResult result);

		void onGetAdveragePriceFailed(Exception exception);
	}

	/**
	 * Only one id is needed. The success callback receives a SkillAdveragePriceResult.
	 */
	void getServiceAveragePrice(String otherSkillId,
			OnGetAdveragePrice listener);

	public interface OnRemoveDemandOrder {

		void onRemoveDemandOrderSuccess(Result result);

		void onRemoveDemandOrderFailed(Exception exception);
	}

	/**
	 * The order id comes first and the user id second, the reverse of removeMyOrder(id, orderId).
	 * The listener gets a plain Result.
	 */
	void removeDemandOrder(String orderId, String id,
			OnRemoveDemandOrder listener);

}

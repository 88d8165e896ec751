/*
 * Drives the order screens. Each public method reads its request values from the attached view
 * through getters and passes them to one OrderModelImpl call together with an anonymous callback.
 * That callback hands a successful result object straight to a matching view method. On failure it
 * calls onFailure with a fixed message prefix followed by the exception's toString. No request
 * state is kept between calls, so the view supplies every order id, user id, page and price, and
 * mMvpView must be non-null whenever a method runs.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.bean.AgentResult;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillAdveragePriceResult;
import com.talvifen.bean.WaitAcceptOrderResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IOrderModel;
import com.talvifen.imodel.Impl.OrderModelImpl;
import com.talvifen.iviews.IOrderView;
import com.talvifen.utils.L;

public class OrderPresenter extends BasePresenter<IOrderView> {
    /**
     * One model instance is created with the presenter and reused for every request it issues.
     */
    private OrderModelImpl orderModel = new OrderModelImpl();
    private Context context;
    private Handler mHandler;

    public OrderPresenter(Context context) {
        this.context = context;
        this.mHandler = new Handler();
    }

    /**
     * 获取所有订单状态
     */
    public void getOrdersForDifferentStatus() {
        // Paging is not tracked here. Page index and size are read from the view on each call, so
        // the view must advance or reset them before asking for another page.
        orderModel.getOrdersForDifferentStates(mMvpView.getUserId_2(), mMvpView.getOrderStatus(), mMvpView.getPageIndex(), mMvpView.getPageSize(), new IOrderModel.OnGetOrdersForDifferentStates() {
            @Override
            public void onGetOrderForDifferentSuccess(AcceptedOrderResult orderResult) {
                mMvpView.onGetOrderForDifferentStatusSuccess(orderResult);
            }

            @Override
            public void onGetOrderForDifferentFailed(Exception e) {
                // The shown text is the fixed prefix plus e.toString(), so it includes the
                // exception class name as well as its message.
                mMvpView.onFailure("获取订单失败" + e.toString());
            }
        });
    }

    /**
     * 获取待应邀列表
     */
    public void getWaitAcceptOrder() {
        // Unlike the status query above, no order status is sent, only the user id and paging.
        orderModel.getWaitAcceptOrder(mMvpView.getUserId_2(), mMvpView.getPageIndex(), mMvpView.getPageSize(), new IOrderModel.OnGetAcceptOrder() {

            @Override
            public void onGetAcceptOrderSuccess(WaitAcceptOrderResult waitAcceptOrder) {
                mMvpView.onGetWaitAcceptOrderSuccess(waitAcceptOrder);
            }

            @Override
            public void onGetAcceptOrderFailed(Exception e) {
                mMvpView.onFailure("获取待应邀列表失败" + e.toString());
            }
        });
    }

    /**
     * 获取其他应邀者的报价列表
     */
    public void getOtherInvitedOfferList() {
        // Keyed by order id rather than user id, so getOrderId must already return the order whose
        // competing offers are wanted.
        orderModel.getOthersOffersList(mMvpView.getOrderId(), mMvpView.getPageIndex(), mMvpView.getPageSize(), new IOrderModel.OnGetOtherOffersList() {
            @Override
            public void onGetOtherOrdersListSuccess(OtherOffersResult offerList) {
                mMvpView.onGetOtherInvitedOffersSuccess(offerList);
            }

            @Override
            public void onGetOtherOrdersListFailed(Exception e) {
                mMvpView.onFailure("获取其他应邀者列表失败" + e.toString());
            }
        });
    }

    /**
     * 修改订单状态
     */
    public void changeGetOrder() {
        // The getters are called again for the request below, so the log matches what is sent only
        // if the view returns the same values both times.
        L.i("orderId:" + mMvpView.getOrderId() + "  orderState:" + mMvpView.getOrderState());
        orderModel.changeGetOrder(mMvpView.getOrderId(), mMvpView.getUserId_2(), mMvpView.getOrderState(), new IOrderModel.OnChangeGetOrder() {


            @Override
            public void onChangeGetOrderSuccess(Result result) {
                mMvpView.onChangeGetOrder(result);
            }

            @Override
            public void onChangeGetOrderFailed(Exception e) {
                mMvpView.onFailure("完成并让其评价" + e.toString());
            }
        });
    }

    /**
     * Its success callback carries a WaitAcceptOrderResult, not a plain Result, so the view's
     * onRemoveMyOrderSuccess must accept that type.
     */
    public void removeMyOrder() {
        L.i("DeleteOrder", "orderId:" + mMvpView.getOrderId() + "---UserId:" + mMvpView.getUserId_2());
        orderModel.removeMyOrder(mMvpView.getOrderId(), mMvpView.getUserId_2(), new IOrderModel.OnRemoveOrder() {
            @Override
            public void onRemoveOrderSuccess(WaitAcceptOrderResult result) {
                mMvpView.onRemoveMyOrderSuccess(result);
            }

            @Override
            public void onRemoveOrderFailed(Exception e) {
                mMvpView.onFailure("删除订单失败" + e.toString());
            }
        });
    }

    public void acceptAgentInvited() {
        L.i("acceptAgentInvited", "orderId:" + mMvpView.getOrderId() + "-agentUserId:" + mMvpView.getAgentUserId() + "-agentStatus:" + mMvpView.getAgentStatus() + "-userId:" + mMvpView.getUserId_2() + "-isSelected:" + mMvpView.getIsSelect());
        orderModel.acceptAgentInvited(mMvpView.getOrderId(), mMvpView.getAgentUserId(), mMvpView.getAgentStatus(),
                mMvpView.getUserId_2(), mMvpView.getIsSelect(), new IOrderModel.OnChangeOrderOffer() {
                    // Shares the callback type and success view method with changeOrderOffer, so
                    // onChangeOrderOfferSuccess cannot tell which request produced the result;
                    // only the failure prefix differs.
                    @Override
                    public void onChangeOrderOfferSuccess(WaitAcceptOrderResult result) {
                        mMvpView.onChangeOrderOfferSuccess(result);
                    }

                    @Override
                    public void onChangeOrderOfferFailed(Exception e) {
                        mMvpView.onFailure("选择代理人应邀失败" + e.toString());
                    }
                });
    }

    /**
     * 获取代理者列表
     */
    public void getAgentList() {
        L.i("AgentList", "userId=" + mMvpView.getUserId_2() + ",orderId=" + mMvpView.getOrderId() + ",skillId=" + mMvpView.getSkillId() + ",pageIndex = " + mMvpView.getPageIndex() + ",pageSize=" + mMvpView.getPageSize());
        // Besides the user id, this needs both an order id and a skill id, plus paging.
        orderModel.getMyAgentList(mMvpView.getUserId_2(), mMvpView.getOrderId(), mMvpView.getSkillId(), mMvpView.getPageIndex(), mMvpView.getPageSize(), new IOrderModel.OnGetMyAgentList() {
            @Override
            public void onGetMyAgentListSuccess(AgentResult agentResult) {
                mMvpView.onGetAgentListSuccess(agentResult);
            }

            @Override
            public void onGetMyAgentListFailed(Exception e) {
                mMvpView.onFailure("获取代理列表失败" + e.toString());
            }
        });
    }

    /**
     * 删除待接单的订单
     */
    public void removeDemandOrder() {
        // Takes the same inputs as removeMyOrder but uses another model call and callback, and its
        // success carries a plain Result.
        orderModel.removeDemandOrder(mMvpView.getOrderId(), mMvpView.getUserId_2(), new IOrderModel.OnRemoveDemandOrder() {
            @Override
            public void onRemoveDemandOrderSuccess(Result result) {
                mMvpView.onRemoveDemandOrderSuccess(result);
            }

            @Override
            public void onRemoveDemandOrderFailed(Exception e) {
                mMvpView.onFailure("删除待接单订单失败" + e.toString());
            }
        });
    }

    /**
     * 取消或者应邀某个订单
     */
    public void changeOrderOffer() {
        L.i("ChangeOrderOffer", mMvpView.getIsSelect());
        // Eleven positional values are sent, including longitude, latitude and price fields. Their
        // order must match the model's parameter list because none are named at this call.
        orderModel.acceptOrderInvited(mMvpView.getOrderId(), mMvpView.getUserId_2(), mMvpView.getAgentStatus(),
                mMvpView.getOfferPrice(), mMvpView.getSkillDescription(), mMvpView.getLongitude(),
                mMvpView.getLatitude(), mMvpView.getPhoneMoney(), mMvpView.getSkillGenre(),
                mMvpView.getPhoneGenre(), mMvpView.getIsSelect(), new IOrderModel.OnChangeOrderOffer() {
                    @Override
                    public void onChangeOrderOfferSuccess(WaitAcceptOrderResult result) {
                        mMvpView.onChangeOrderOfferSuccess(result);
                    }

                    @Override
                    public void onChangeOrderOfferFailed(Exception e) {
                        // modifyOrderOffer uses the same failure prefix, so the message alone does
                        // not show which of the two requests failed.
                        mMvpView.onFailure("修改报价失败" + e.toString());
                    }
                });
    }

    /**
     * 订单修改金额
     */
    public void modifyOrderOffer() {
        // Sends only order id, phone money and offer price, a much smaller set than
        // changeOrderOffer.
        orderModel.modifyOrderOffer(mMvpView.getOrderId(), mMvpView.getPhoneMoney(), mMvpView.getOfferPrice(), new IOrderModel.OnModifyOrderOffer() {
            @Override
            public void onModifyOrderOfferSuccess(Result result) {
                mMvpView.onModifyOrderOffer(result);
            }

            @Override
            public void onModifyOrderOfferFailed(Exception e) {
                mMvpView.onFailure("修改报价失败" + e.toString());
            }
        });
    }

    /**
     * 获取服务均价
     */
    public void getAverageSkillPrice() {
        // The callback method names spelled "Adverage" come from the model interface and must
        // match it for the overrides to compile.
        orderModel.getServiceAveragePrice(mMvpView.getSkillId(), new IOrderModel.OnGetAdveragePrice() {
            @Override
            public void onGetAdveragePriceSuccess(SkillAdveragePriceResult skillAdveragePriceResult) {
                mMvpView.onGetSkillAveragePriceSucess(skillAdveragePriceResult);
            }

            @Override
            public void onGetAdveragePriceFailed(Exception e) {
                mMvpView.onFailure("获取服务均价失败" + e.toString());
            }
        });
    }

}

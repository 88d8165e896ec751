package com.talvifen.iviews;

import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.bean.AgentResult;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillAdveragePriceResult;
import com.talvifen.bean.WaitAcceptOrderResult;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：订单接口类
 */

public interface IOrderView extends MvpView {
    /**
     * 获取用户ID
     *
     * @return
     */
    String getUserId_2();

    /**
     * 获取技能ID
     *
     * @return
     */
    String getSkillId();

    /**
     * 技能类型
     *
     * @return
     */
    String getSkillGenre();

    /**
     * 手工费
     *
     * @return
     */
    String getPhoneMoney();

    /**
     * 型号
     *
     * @return
     */
    String getPhoneGenre();

    /**
     * 技能描述
     *
     * @return
     */
    String getSkillDescription();

    /**
     * 订单状态
     *
     * @return
     */
    String getOrderStatus();

    /**
     * 获取报价
     *
     * @return
     */
    String getOfferPrice();

    /**
     * 获取页索引
     *
     * @return
     */
    String getPageIndex();

    /**
     * 获取页大小
     *
     * @return
     */
    String getPageSize();

    /**
     * 经度
     *
     * @return
     */
    String getLongitude();

    /**
     * 纬度
     *
     * @return
     */
    String getLatitude();


    /**
     * 接收的经纪人ID
     *
     * @return
     */
    String getAgentUserId();

    /**
     * 订单ID
     *
     * @return
     */
    String getOrderId();

    /**
     * 是否选
     * @return
     */
    String getIsSelect();

    /**
     * 订单状态
     * @return
     */
    String getOrderState();

    /**
     * 经纪人状态
     * @return
     */
    String getAgentStatus();

    /**
     * 添加到我的订单中
     *
     * @param waitAcceptOrderResult
     */
    void onChangeGetOrder(Result waitAcceptOrderResult);

    /**
     * 经纪人抢单
     *
     * @param result
     */
    void onChangeOrderOfferSuccess(WaitAcceptOrderResult result);

    /**
     * 获取可接受订单
     *
     * @param result
     */
    void onGetWaitAcceptOrderSuccess(WaitAcceptOrderResult result);

    /**
     * 获取技能参考价格
     *
     * @param result
     */
    void onGetSkillAveragePriceSucess(SkillAdveragePriceResult result);

    /**
     * 获取不同状态的订单
     *
     * @param result
     */
    void onGetOrderForDifferentStatusSuccess(AcceptedOrderResult result);

    /**
     * 删除抢单
     *
     * @param result
     */
    void onRemoveMyOrderSuccess(WaitAcceptOrderResult result);

    /**
     * 用户删除求购订单
     *
     * @param result
     */
    void onRemoveDemandOrderSuccess(Result result);

    /**
     * 获取选中经纪人信息
     *
     * @param result
     */
    void onGetAgentListSuccess(AgentResult result);

    /**
     * 修改订单
     *
     * @param result
     */
    void onModifyOrderOffer(Result result);

    /**
     * 获取其他的被邀请的报价
     *
     * @param result
     */
    void onGetOtherInvitedOffersSuccess(OtherOffersResult result);

}

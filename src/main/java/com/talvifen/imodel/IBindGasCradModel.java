/*
 * Declares gas-card binding, refuelling-record lookup by uid, a single record's detail by
 * refuellingId, and changes to a bound card. Each call reports through a nested listener with a
 * failure method taking an Exception and a success method taking the reply bean.
 */
package com.talvifen.imodel;

import com.talvifen.bean.FindBindRecordResult;
import com.talvifen.bean.FindRefuelRecordDetail;
import com.talvifen.bean.Result;

public interface IBindGasCradModel {
    //oil绑定加油卡
    void bindGasCard(String uid, String gasCardNumber, String password, String cardNum, String gasCompanyId, String gasStationId, OnBindGasCard listener);

    /**
     * Also serves modifyRefuellingCard, so binding and modifying both deliver a plain Result
     * through the same two methods.
     */
    interface OnBindGasCard {
        void onBindGasCardFailed(Exception e);

        void onBindGasCardSuccess(Result result);
    }

    //查询加油记录
    void findRefuelRecord(String uid, OnFindBindRecord listener);

    interface OnFindBindRecord {
        void onFindBindRecordFailed(Exception e);

        void onFindBindRecordSuccess(FindBindRecordResult result);
    }

    //查询加油记录详情
    void findRefuelRecordDetail(String refuellingId, OnFindRefuelDetail listener);

    interface OnFindRefuelDetail {
        void onFindRefuelDetailFailed(Exception e);

        void onFindRefuelDetail(FindRefuelRecordDetail result);
    }

    //修改绑定的加油卡订单状态
    void modifyRefuellingCard(String refuellingCardId, String uid, String refuellingCard, String userName, String refuellingPassword, String companyId, OnBindGasCard listener);
}

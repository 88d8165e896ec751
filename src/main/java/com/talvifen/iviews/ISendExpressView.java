/*
 * Contract for an express-delivery screen. String getters supply the location, credit level,
 * parties, endpoints, cargo and payment fields. Callbacks deliver range checks, credit review,
 * order placement, order taking, valid ranges, prices and order details. SendSuccess and
 * onAddFaceToFaceExpressOrderSuccess both take SendExpressEntity.
 */
package com.talvifen.iviews;

import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.core.mvp.MvpView;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.SendExpressEntity;

/**
 * 描 述：发送快递接口回调类
 */

public interface ISendExpressView extends MvpView {
    /* 查询工作人员是否在有效范围内 */
    void findOrderRangeSuccess(CommonResult result);

    /**
     * The current position comes as Strings, not numbers, so any parsing is left to the code that
     * reads them.
     */
    String getpresentlatitude();

    String getpresentlongitude();

    /* 查询信用评级 */
    void findReviewSuccess(CommonResult result);

    String getcreditLevel();

    /* 下单 */
    void SendSuccess(SendExpressEntity result);

    /**
     * Getters from getUid to getAcceptDetailAddress cover the order's parties, departure and
     * arrival points, cargo, money and contacts, all as Strings.
     */
    String getUid();

    String getSUserId();

    String getDeparLat();

    String getDeparLng();

    String getStartAddress();

    String getArriveLat();

    String getArriveLng();

    String getEndAddress();

    String getArtcletype();

    String getThingName();

    String getcargoImgUrl();

    String getcargoWeight();

    String getOtherDescribe();

    String getExpectMoney();

    String getPayState();

    String getPeriod();

    String getSname();

    String getSphone();

    String getFname();

    String getFPhone();

    String getAcceptName();

    String getAcceptPhone();

    String getAcceptDetailAddress();

    /* 接单 */
    void TakeOrderSuccess(TakeOrderBean result);

    String getOrderId();

    void onFindAspectantSuccess(AspectantResult result);

    /* 有效快递范围 */
    void RangSuccess(RangEntity result);

    /* 查看报价 */
    void PriceSuccess(PriceBean result);

    /* 查看订单详情 */
    void FindSuccess(FindExpressResult result);

    /* 当面收取下单 */
    void onAddFaceToFaceExpressOrderSuccess(SendExpressEntity object);
}

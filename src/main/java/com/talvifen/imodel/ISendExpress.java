package com.talvifen.imodel;

import android.content.Context;

import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.SendExpressEntity;

public interface ISendExpress {
    //下单
    void Send(String cargoWeight, String cargoImgUrl, String creditLevel, String articleType, String thingName, String expectMoney,
              String acceptName, String acceptPhone, String period, String otherDescribe,
              String depLat, String depLng, String arriveLat, String arriveLng, String startAddress,
              String endAddress, String fname, String fphone, String uid, SendListener sendListener);

    interface SendListener {
        void SendSuccess(SendExpressEntity success);

        void SendFailed(Exception e);
    }

    //查看订单详情
    void FindExpress(String presentlongitude, String presentlatitude, FindExpressListener findExpressListener);

    interface FindExpressListener {
        void FindSuccess(FindExpressResult success);

        void FindFailed(Exception e);
    }

    //查看报价
    void Price(String cargoWeight, String startLongitude, String startLatitude,
               String endLongitude, String endLatitude, PriceListener priceListener);

    interface PriceListener {
        void PriceSuccess(PriceBean priceBean);

        void PriceFailed(Exception e);
    }

    //有效快递范围
    void Range(String startLongitude, String startLatitude, String endLongitude, String endLatitude, RangeListener priceListener);

    interface RangeListener {
        void RangeSuccess(RangEntity rangEntity);

        void RangeFailed(Exception e);
    }

    //接单
    void TakeOrder(Context mContext, String uid, String orderId, TakeOrderListener takeOrderListener);

    interface TakeOrderListener {
        void TakeOrderSuccess(TakeOrderBean success);

        void TakeOrderFailed(Exception e);
    }

    //当面收取下单
    void sendExpressFaceToFace(String fUserId, String sUserId, String endAddressInfo, String goodsName, String recipientsName,
                               String recipientsPhone, String money, String fName, String fPhone, String payState,
                               String expressWay, String sPhone, String sName,
                               OnSendExpressFaceToFaceListener onSendExpressFaceToFaceListener);

    interface OnSendExpressFaceToFaceListener {
        void onSendExpressSuccess(SendExpressEntity result);

        void onSendExpressFailed(Exception e);
    }

    //查询用户信誉度
    void findAspectant(String userId, OnFindAspectantListener onFindAspectantListener);

    interface OnFindAspectantListener {
        void onFindAspectantSuccess(AspectantResult result);

        void onFindAspectantFailed(Exception e);
    }

    //查询信用评级
    void findReview(String suserId, FindReviewCallBack findReviewCallBack);

    interface FindReviewCallBack {
        void FindReviewSuccess(CommonResult result);

        void FindReviewFailed(Exception e);
    }

    //查询工作人员是否在有效范围内
    void findOrderRange(String orderId, OnFindOrderRange findOrderRange);

    interface OnFindOrderRange {
        void onFindOrderRangeSuccess(CommonResult result);

        void onFindFailed(Exception e);
    }
}

/*
 * Contract for an order detail screen. Besides receiving the whole IndentDetailBean, the view can
 * be filled field by field through setters, several of which pair a value with its time or type.
 * setBtnState passes two button states together with modify and pay labels. Delete, confirm and
 * pre-confirm hooks receive order and user ids, and failures arrive through IndentDetailsError.
 */
package com.talvifen.iviews;

import com.talvifen.bean.IndentDetailBean;
import com.talvifen.core.mvp.MvpView;

public interface IIndentDetailsView extends MvpView {
    void IndentDetailsSuccess(IndentDetailBean indentDetailBean);
    void setState(String orderState);
    void setName(String skillName);
    void setEndName(String endName);
    void setJoinTime(String startTime);
    void setNumber(String orderId);
    void setEndAddress(String destination);
    void setEndTime(String destinationdate);
    void setArrive(String arrive,String arriveTime);
    void setGoodName(String priceUnits);
    void setFreight(String freight,String freightType);
    void setHead(String skillhead);
    void setCreditworthiness(String creditworthiTime,String creditlevel,String creditworthiness,String promise);
    void setRemark(String remark);
    void setValidity(String validity);
    void setBtnState(String btnstate1,String btnstate2,String modifytext,String modifystate,String paytext);

    void IndentDetailsDelete(String orderId,String userId);

    void IndentDetailsSure(String orderId,String userId);

    void IndentBeforeSure(String orderId,String state,String userId);

    void IndentDetailsError(Exception e);
}

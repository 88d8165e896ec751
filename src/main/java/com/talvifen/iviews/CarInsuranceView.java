/*
 * View contract for a car insurance form: a presenter reads the user id and each coverage choice
 * as a string through the getters, then hands the server's reply back through CarInsuranceSuccess.
 */
package com.talvifen.iviews;

import com.talvifen.bean.CarInsuranceBean;
import com.talvifen.core.mvp.MvpView;

public interface CarInsuranceView extends MvpView {

    String getUserId_2();

    String getId();

    String getIdcardno();

    String getEnginetype();

    String getMianpeiteyue();

    String getQiangdaoxian();

    String getJiaoqiangxian();

    String getBolixian();

    String getHuahenxian();

    String getSanfangzeren();

    String getZiranxian();

    String getRenyuanxian();

    String getChechuanshui();

    String getWuguozerenxian();

    String getBuyacar();

    void CarInsuranceSuccess(CarInsuranceBean carInsuranceBean);
}

/*
 * Supplies the card number, company, city, return amount and term as strings for binding a gas
 * card, then receives the server Result.
 */
package com.talvifen.iviews;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

public interface IBindGasCardView extends MvpView {

    String getReturnMount();

    String getReturnTerm();

    String getCity();

    String getUserId_2();

    String getCardNum();

    String getCompany();

    void onBindGasCardSuccess(Result result);
}

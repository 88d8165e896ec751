/*
 * Supplies a user id and receives the CarInsuranceResult reply for that user.
 */
package com.talvifen.iviews;

import com.talvifen.bean.CarInsuranceResult;
import com.talvifen.core.mvp.MvpView;

public interface ICarInsuranceView extends MvpView {

    String userId();

    void ICarInsuranceSuceess(CarInsuranceResult carInsuranceResult);

}

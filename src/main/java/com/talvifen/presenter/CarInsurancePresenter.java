/*
 * Runs the insuranLogin request of CarInsuranceImpl for the view's userId. It passes back either
 * the CarInsuranceResult or the exception's text.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.CarInsuranceResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.ICarInsuranceModel;
import com.talvifen.imodel.Impl.CarInsuranceImpl;
import com.talvifen.iviews.ICarInsuranceView;

public class CarInsurancePresenter extends BasePresenter<ICarInsuranceView> {
    private Context mContext;
    private CarInsuranceImpl mCarInsurance;
    public CarInsurancePresenter(Context context) {
        mContext=context;
        mCarInsurance=new CarInsuranceImpl();
    }

    /**
     * On failure the view gets e.toString(), which includes the exception class name, not a fixed
     * prefix.
     */
    public void carInsurance(){
        mCarInsurance.insuranLogin(mMvpView.userId(), new ICarInsuranceModel.Insuran() {
            @Override
            public void insuranLoginSuccess(CarInsuranceResult carInsuranceResult) {
                mMvpView.ICarInsuranceSuceess(carInsuranceResult);
            }

            @Override
            public void insuranLoginFail(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }
}

/*
 * Submits an edit through CarInsuranceModellmal. ModifyCarInsurance gathers fifteen values from
 * the view: getId, getIdcardno, getEnginetype, getBuyacar, ten getters from getJiaoqiangxian
 * through getWuguozerenxian, and getUserId_2. It passes them to the model in that order. The
 * callback reports errors as a ready message string, which goes to onFailure unchanged.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.CarInsuranceBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.CarInsuranceModel;
import com.talvifen.imodel.Impl.CarInsuranceModellmal;
import com.talvifen.iviews.CarInsuranceView;

public class CarInsurancePresenters extends BasePresenter<CarInsuranceView> {
    private CarInsuranceModellmal carInsuranceModellmal;
    private Context mContext;
    public CarInsurancePresenters(Context context) {
        this.mContext=context;
        carInsuranceModellmal=new CarInsuranceModellmal();
    }
    /**
     * All fifteen arguments are positional, so the order of getters here must stay aligned with
     * the model method; adding a field means changing both together.
     */
    public void ModifyCarInsurance(){
        carInsuranceModellmal.ModifyCarInsurance(mMvpView.getId(), mMvpView.getIdcardno(), mMvpView.getEnginetype(), mMvpView.getBuyacar(), mMvpView.getJiaoqiangxian(), mMvpView.getChechuanshui(), mMvpView.getSanfangzeren(), mMvpView.getMianpeiteyue(), mMvpView.getRenyuanxian(), mMvpView.getZiranxian(), mMvpView.getBolixian(), mMvpView.getHuahenxian(), mMvpView.getQiangdaoxian(), mMvpView.getWuguozerenxian(), mMvpView.getUserId_2(), new CarInsuranceModel.CarInsurances() {
            @Override
            public void CarInsuranceSuccess(CarInsuranceBean carInsuranceBean) {
                mMvpView.CarInsuranceSuccess(carInsuranceBean);
            }

            // This callback supplies a String rather than an Exception, so the view shows the
            // message exactly as the model built it.
            @Override
            public void CarInsuranceError(String msg) {
                mMvpView.onFailure(msg);
            }
        });
    }
}

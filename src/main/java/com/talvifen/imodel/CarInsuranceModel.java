package com.talvifen.imodel;

import com.talvifen.bean.CarInsuranceBean;

public interface CarInsuranceModel {
    //修改车险信息
    void ModifyCarInsurance(String id, String idcardno,
                            String enginetype, String buyacar, String jiaoqiangxian,
                            String chechuanshui, String sanfangzeren, String mianpeiteyue,
                            String renyuanxian, String ziranxian, String bolixian,
                            String huahenxian, String qiangdaoxian, String wuguozerenxian,
                            String uid, CarInsurances carInsurances);

    interface CarInsurances {
        void CarInsuranceSuccess(CarInsuranceBean carInsuranceBean);

        void CarInsuranceError(String msg);
    }
}

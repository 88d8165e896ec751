/*
 * Submits one edit of a car-insurance record. All fields are sent as one form-encoded asynchronous
 * POST, and the JSON reply is parsed into CarInsuranceBean by the nested callback class. Failures
 * are reduced to the exception message before they reach the CarInsurances listener.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.CarInsuranceBean;
import com.talvifen.imodel.CarInsuranceModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class CarInsuranceModellmal implements CarInsuranceModel {
   /**
    * Every value is a String and is sent under a key spelled like its parameter name; id selects
    * the record and uid is sent last.
    */
   @Override
    public void ModifyCarInsurance(String id, String idcardno,
                                   String enginetype, String buyacar, String jiaoqiangxian,
                                   String chechuanshui, String sanfangzeren, String mianpeiteyue,
                                   String renyuanxian, String ziranxian, String bolixian,
                                   String huahenxian, String qiangdaoxian, String  wuguozerenxian,
                                   String uid, final CarInsurances  carInsurances) {

        // Fifteen fields go in one request, so the server sees either the whole edit or, on a
        // network failure, none of it.
        OkHttpUtils.post().url("http://api.service.example/mobile-app/CarInsurance/modifyCarInsurance")
                .addParams("id",id)
                .addParams("idcardno",idcardno)
                .addParams("enginetype",enginetype)
                .addParams("buyacar",buyacar)
                .addParams("jiaoqiangxian",jiaoqiangxian)
                .addParams("chechuanshui",chechuanshui)
                .addParams("sanfangzeren",sanfangzeren)
                .addParams("mianpeiteyue",mianpeiteyue)
                .addParams("renyuanxian",renyuanxian)
                .addParams("ziranxian",ziranxian)
                .addParams("bolixian",bolixian)
                .addParams("huahenxian",huahenxian)
                .addParams("qiangdaoxian",qiangdaoxian)
                .addParams("wuguozerenxian",wuguozerenxian)
                .addParams("uid",uid)
                .build()
                .execute(new CarInsuranceCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Only the message is passed on; Throwable.getMessage can return null, so
                        // the listener may receive null.
                        carInsurances.CarInsuranceError(e.getMessage());
                    }

                    @Override
                    public void onResponse(CarInsuranceBean response) {
                         carInsurances.CarInsuranceSuccess(response);
                    }
                });
    }

    /**
     * Turns the body into CarInsuranceBean without logging; a parse exception here ends in
     * onError.
     */
    abstract class CarInsuranceCallback extends Callback<CarInsuranceBean>{
        @Override
        public CarInsuranceBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            CarInsuranceBean target = new Gson().fromJson(json, CarInsuranceBean.class);
            return target;
        }
    }
}

/*
 * Reports a user's position and address text to the server as a fire-and-forget POST. The reply is
 * parsed but passed to no caller, and the Context given at construction is only stored.
 */
package com.talvifen.imodel.Impl;

import android.content.Context;

import com.google.gson.Gson;
import com.talvifen.bean.CommonResult;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class UploadLocationModel {

    private Context context;

    public UploadLocationModel(Context context){
        this.context=context;
    }

    /**
     * lat and lng become text through string concatenation and are sent as latitude and longitude,
     * while uid goes out as id. A null uid would be sent as the text "null".
     */
    public void uploadLocation(String uid,double lat,double lng,String myaddress){
        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/user/modifyUserAddress")
                .addParams("id",""+uid)
                .addParams("longitude",""+lng)
                .addParams("latitude",""+lat)
                .addParams("myaddress",myaddress)
                .build()
                .execute(new UploadLocationCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e="+e.toString());
                    }

                    @Override
                    public void onResponse(CommonResult response) {

                    }
                });

    }

    abstract class UploadLocationCallBack extends Callback<CommonResult>
    {
        @Override
        public CommonResult parseNetworkResponse(Response response) throws Exception
        {
            String json = response.body().string();
            CommonResult result = new Gson().fromJson(json, CommonResult.class);
            L.i("UploadLocationCallBack="+json);
            return result;
        }
    }

}

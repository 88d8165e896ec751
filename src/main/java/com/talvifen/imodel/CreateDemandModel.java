/*
 * Sends demand form data to a remote HTTP API through OkHttpUtils POST requests and hands each
 * parsed reply to a presenter listener. Each public method builds a form of string parameters and
 * executes it asynchronously with an anonymous subclass of one of the inner callback classes. That
 * subclass forwards either the exception or the parsed bean to the listener it was given. The
 * inner callbacks read the body once as a string, log it, and turn it into a result bean with
 * Gson. The class keeps no state between calls.
 */
package com.talvifen.imodel;

import com.google.gson.Gson;
import com.talvifen.bean.CenterTagResult;
import com.talvifen.bean.SendDemandResult;
import com.talvifen.presenter.CreateDemandPresenter;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class CreateDemandModel {
    /**
     * Posts a new demand to the SendDemand endpoint after logging all arguments. The form keys do
     * not follow the parameter names: demandType goes out as skillsname and demandCategoryId as
     * skillsnameid. The call returns at once, and the outcome arrives later through
     * onPublishDemandListener.
     */
    public void publishDemand(String uid, String demandType, String Demandtime, String period, String sex, String serverAway, String allowCall, String address, String demandDetail,String demandCategoryId,String userName,String OrederJsonData,
                              String serviceLevel,String skillsNameIdList,String lng,String lat,
                              final CreateDemandPresenter.OnPublishDemandListener onPublishDemandListener) {
        L.i("uid="+uid+"demandType="+demandType+"DemandTime"+Demandtime
                +"period="+period+" sex ="+sex+"serverAway="+serverAway+" allowCall="+allowCall+"demandCategoryId="+demandCategoryId
                +"userName = "+userName+"OrderJsonData="+OrederJsonData+"seerviceLevel="+serviceLevel+"skillsNameIdList="+skillsNameIdList
                +"lng="+lng+"lat="+lat+"demandDetail="+demandDetail+"address="+address);
        // Keys are sent exactly as written, so a changed spelling changes the field name the
        // server receives.
        OkHttpUtils.post().url("http://api.service.example/demo-app/agent/SendDemand")
                .addParams("appointmenttime", Demandtime)
                .addParams("demandvalidityperiod", period)
                .addParams("username", userName)
                .addParams("userid", uid)
                .addParams("orederjsondata", OrederJsonData)
                .addParams("servicelevel", serviceLevel)
                .addParams("alowincomingcalls",allowCall)
                .addParams("servicemode",serverAway)
                .addParams("sexrequirement",sex)
                .addParams("skillsnameidlist",skillsNameIdList)
                .addParams("skillsnameid",demandCategoryId)
                .addParams("skillsname",demandType)
                .addParams("demandaddress",address)
                .addParams("demanddetails",demandDetail)
                .addParams("longitude",lng)
                .addParams("latitude",lat)
                .build().execute(new PublishDemandCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onPublishDemandListener.OnPublishFailed(e);
            }

            @Override
            public void onResponse(SendDemandResult response) {
                onPublishDemandListener.onPublishSuccess(response);
            }
        });

    }

    /**
     * Sends the same form as publishDemand, but to the SendOneDemand endpoint and with one extra
     * key, getUserId, carrying the getUserId argument. Unlike publishDemand it logs nothing before
     * the request. Results go to onSendDemandListener.
     */
    public void sendOneDemand(String uid, String demandType, String Demandtime, String period, String sex, String serverAway,
                              String allowCall, String address, String demandDetail,String demandCategoryId,String userName,String OrederJsonData,String serviceLevel,
                                String skillsNameIdList,String lng,String lat,String getUserId, final CreateDemandPresenter.OnSendDemandListener onSendDemandListener) {
        OkHttpUtils.post().url("http://api.service.example/demo-app/agent/SendOneDemand")
                .addParams("appointmenttime", Demandtime)
                .addParams("demandvalidityperiod", period)
                .addParams("username", userName)
                .addParams("userid", uid)
                .addParams("orederjsondata", OrederJsonData)
                .addParams("servicelevel", serviceLevel)
                .addParams("alowincomingcalls",allowCall)
                .addParams("servicemode",serverAway)
                .addParams("sexrequirement",sex)
                .addParams("skillsnameidlist",skillsNameIdList)
                .addParams("skillsnameid",demandCategoryId)
                .addParams("skillsname",demandType)
                .addParams("demandaddress",address)
                .addParams("demanddetails",demandDetail)
                .addParams("longitude",lng)
                .addParams("latitude",lat)
                .addParams("getUserId",getUserId)
                .build().execute(new SendOneCallback() {
            @Override
            public void onError(Call call, Exception e) {
                onSendDemandListener.onSendDemandFailed(e);
            }

            @Override
            public void onResponse(SendDemandResult response) {
                onSendDemandListener.onSendDemandSuccess(response);
            }
        });
    }

    /**
     * Asks the findsecondDemandSkills endpoint for tags under the parent id given as type, also
     * sending userId. Errors are logged and then passed to the listener, and a successful reply
     * arrives as a CenterTagResult.
     */
    public void FindCenterTags(String type, String userId, final CreateDemandPresenter.OnFindCenterTagListener listener) {
        OkHttpUtils.post().url("http://api.service.example/demo-app/releaseSkills/findsecondDemandSkills").
                addParams("parentid", type)
                .addParams("userId",userId)
                .build().execute(new FindCenterTagCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                L.i("eeee="+e.toString());
                listener.onFindTagsFailed(e);
            }

            @Override
            public void onResponse(CenterTagResult response) {
                listener.onFindTagsSuccess(response);
            }
        });
    }

    /**
     * Abstract because it only fixes how the reply is parsed; each call site supplies onError and
     * onResponse in an anonymous subclass. As a non-static inner class, every instance holds a
     * reference to the enclosing model.
     */
    abstract class FindCenterTagCallBack extends Callback<CenterTagResult> {

        @Override
        public CenterTagResult parseNetworkResponse(Response response) throws Exception {
            // OkHttp lets a response body be read only once, so the text is kept in a local and
            // reused for logging and parsing.
            String json = response.body().string();
            L.i("json=" + json);
            // Gson returns null for an empty body, so onResponse can receive null rather than an
            // exception.
            CenterTagResult result = new Gson().fromJson(json, CenterTagResult.class);
            return result;
        }
    }

    /**
     * Same parsing as FindCenterTagCallBack, but typed for SendDemandResult and logged under its
     * own label.
     */
    abstract class PublishDemandCallback extends Callback<SendDemandResult> {

        @Override
        public SendDemandResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("PublishDemandCallback="+json);
            SendDemandResult result = new Gson().fromJson(json, SendDemandResult.class);
            return result;
        }


    }

    /**
     * Identical to PublishDemandCallback apart from the log label, which tells SendOneDemand
     * replies apart from SendDemand ones in the log.
     */
    abstract class SendOneCallback extends Callback<SendDemandResult> {

        @Override
        public SendDemandResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.i("SendOneCallback="+json);
            SendDemandResult result = new Gson().fromJson(json, SendDemandResult.class);
            return result;
        }
    }
}

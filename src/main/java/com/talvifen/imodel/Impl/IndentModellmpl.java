/*
 * Sends courier-order requests as form POSTs through OkHttpUtils and turns each reply into calls
 * on the listener passed in. getAllIndent gets the raw body text from IndentAllListCallback,
 * parses it with org.json and hands the inner "data" object to getIndentAllList, which merges its
 * "f" and "s" arrays into one list of IndentAllBean. Cancel, confirm and delete calls share
 * IndentDeleteCallback and read "code", "msg" and sometimes "data". The paged queries decode with
 * Gson through GetAllIndentCallback. IndentSure and IndentBeforeSure store their Context in
 * mContext before posting, and the IndentSure reply reads it to start or stop WebScoketService.
 */
package com.talvifen.imodel.Impl;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.talvifen.bean.AllIndentResult;
import com.talvifen.bean.IndentAllBean;
import com.talvifen.bean.IndentBean;
import com.talvifen.imodel.IndentModel;
import com.talvifen.service.WebScoketService;
import com.talvifen.utils.L;
import com.talvifen.utils.PrefUtils;
import com.yixia.camera.util.Log;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class IndentModellmpl implements IndentModel {
    /**
     * Holds the Context from the latest IndentSure or IndentBeforeSure call on this instance. A
     * reply reads it when the reply arrives, so a later call made in between decides which Context
     * an earlier reply uses. It stays null until one of those methods runs.
     */
    private Context mContext;

    /**
     * Posts the user code as "fuserid" to the caller-given path. The reply must be an object with
     * "code", "msg" and "data", where "data" holds an object with "f" and "s" arrays. A missing
     * key or a non-object "data" throws JSONException, which goes to indentAllError just as a
     * network failure does.
     */
    public void getAllIndent(String userCode,String path, final indentAll mIndentAll) {
        OkHttpUtils.post()
                .url(path)
                .addParams("fuserid",userCode)
                .build()
                .execute(new IndentAllListCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        mIndentAll.indentAllError(e);
                    }

                    @Override
                    public void onResponse(Object response) {

                        JSONObject jb = null;
                        try {
                            // The response is the body text returned by IndentAllListCallback, so
                            // toString yields the raw JSON.
                            jb = new JSONObject(response.toString());
                            String code = jb.getString("code");
                            String msg = jb.getString("msg");
                            // For a nested object getString returns its JSON text, which the next
                            // line parses again into an object. A JSON null here reads as the text
                            // "null", which fails to parse and lands in the catch below.
                            String data = jb.getString("data");
                            JSONObject frindata=new JSONObject(data);
                            Log.i("WD","列表:"+frindata);

                            // code and msg are passed on unchecked, so the listener decides from
                            // code what the list means. The list may be empty but is never null.
                            mIndentAll.indentAllSuccess(code, msg,getIndentAllList(frindata));

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures reach the same error callback as transport failures.
                            mIndentAll.indentAllError(e);
                        }

                    }
                });
    }

    /**
     * Asks the server to cancel order id. The reply's code and msg go to indentDeleteSuccess
     * together with the untouched position, which lets the caller update the row it started from.
     * Only a reply that parses with both "code" and "msg" reaches the listener; a transport or
     * parse failure makes no listener call.
     */
    public void IndentCancle(String id,final int position,final IndentDelete indentDelete) {
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/expressOrder/modifyexpressOrderCancel")
                .addParams("id",id)
                .build()
                .execute(new IndentDeleteCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                        JSONObject jb = null;
                        try {
                            jb = new JSONObject(response.toString());
                            String code = jb.getString("code");
                            String msg = jb.getString("msg");
                            indentDelete.indentDeleteSuccess(code,msg, position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Confirms order id with a position. The arguments come as lat then lng, while the form sends
     * lng as "presentlongitude" and lat as "presentlatitude". The reply's "data" may switch
     * WebScoketService on or off before code and msg are reported.
     */
    public void IndentSure(Context context,String id, String lat,String lng, final IndentSure indentSure) {
        // Kept so the asynchronous reply has a Context for starting or stopping the service.
        mContext = context;
        L.i("QRSD","lat="+lat+"---lng="+lng);
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/expressOrder/modifyexpressOrderAffirm")
                .addParams("id",id)
                .addParams("presentlongitude",lng)
                .addParams("presentlatitude", lat)

                .build()
                .execute(new IndentDeleteCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Object response) {
                        JSONObject jb = null;
                        try {
                            jb = new JSONObject(response.toString());
                            android.util.Log.i("tag", "response.toString() IndentDetailsSure = " + response.toString());
                            // A JSON null in "data" reads back as the text "null", which the check
                            // below relies on.
                            String dates = jb.getString("data");
                            // "0" stops the socket service, any other value starts it; a null data
                            // (e.g. a refused confirm) leaves the service alone
                            if (mContext != null && !dates.equals("null")) {
                                // Non-null data must be an object holding "mun", or JSONException
                                // skips both the service step and indentSureSuccess. Example: data
                                // {"mun":"3"} starts the service, then code and msg are reported.
                                JSONObject jb1 = new JSONObject(dates);
                                String mun = jb1.getString("mun");
                                if (mun.equals("0")){
                                    Intent intent = new Intent(mContext, WebScoketService.class);
                                    mContext.stopService(intent);
                                } else {
                                    Intent intent = new Intent(mContext, WebScoketService.class);
                                    mContext.startService(intent);
                                }
                            }
                            // Reached only after the service step, so a reply whose data lacks
                            // "mun" never reports success.
                            indentSure.indentSureSuccess(jb.getString("code"),jb.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends order id with the latitude and longitude read through PrefUtils under the keys "Lat"
     * and "Log". It reports code, msg and a third value taken from data.mun: {"data":null} gives
     * "100" and {"data":{"mun":"2"}} gives "2". As in IndentSure, failures make no listener call.
     */
    public void IndentBeforeSure(Context context,String id, final IndentBeforeSure indentSure) {
        mContext = context;
        String lat = PrefUtils.getdoubleLat(context, "Lat", "39.984603");
        String Lot = PrefUtils.getdoubleLat(context, "Log","116.333966");
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/expressOrder/modifyexpressOrderAffirmPosition")
                .addParams("id",id)
                .addParams("presentlongitude",Lot)
                .addParams("presentlatitude",lat )

                .build()
                .execute(new IndentDeleteCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Object response) {
                        JSONObject jb = null;
                        try {
                            jb = new JSONObject(response.toString());
                            String dates = jb.getString("data");
                            // The listener receives the literal "100" whenever data is null, so
                            // the third argument is never null on this path.
                            if (dates.equals("null")){
                                indentSure.indentBeforeSureSuccess(jb.getString("code"),jb.getString("msg"),"100");
                            }else {
                                JSONObject jb1 = new JSONObject(dates);

                                indentSure.indentBeforeSureSuccess(jb.getString("code"),jb.getString("msg"),jb1.getString("mun"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }




    /**
     * Same flow as IndentCancle against its own delete endpoint: code, msg and the caller's
     * position go to indentDeleteSuccess, and failures make no call.
     */
    public void SuserDelete(String id,final int position, final IndentDelete indentDelete) {
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/expressOrder//removeExpressOrderSuser")
                .addParams("id", id)
                .build()
                .execute(new IndentDeleteCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                        JSONObject jb = null;
                        try {
                            jb = new JSONObject(response.toString());
                            String code = jb.getString("code");
                            String msg = jb.getString("msg");
                            indentDelete.indentDeleteSuccess(code,msg, position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as SuserDelete against a different endpoint. The callback carries only code, msg
     * and position, with no marker of which delete answered.
     */
    public void FuserDelete(String id,final int position, final IndentDelete indentDelete) {
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/expressOrder//removeExpressOrderFuser")
                .addParams("id", id)
                .build()
                .execute(new IndentDeleteCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                        JSONObject jb = null;
                        try {
                            jb = new JSONObject(response.toString());
                            String code = jb.getString("code");
                            String msg = jb.getString("msg");
                            indentDelete.indentDeleteSuccess(code,msg, position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Decodes the "f" and "s" arrays with fastjson into IndentBean lists, copies every entry field
     * by field into a new IndentAllBean and tags it with issend "f" or "s". All "f" entries come
     * before all "s" entries: two "f" orders and one "s" order give indices 0 and 1 tagged "f" and
     * index 2 tagged "s". Both arrays are read before any copy, so a missing "s" key throws before
     * anything is added and an empty list is returned.
     */
    @Override
    public List<IndentAllBean> getIndentAllList(JSONObject jb) {
        List<IndentAllBean> allList = new ArrayList<>();
        List<IndentBean> deliverData = null;
        List<IndentBean> sendData = null;
        try {

            // getString returns the array's JSON text, which fastjson parses directly into
            // IndentBean objects.
            deliverData = com.alibaba.fastjson.JSONArray.parseArray(jb.getString("f"), IndentBean.class);
            sendData = com.alibaba.fastjson.JSONArray.parseArray(jb.getString("s"), IndentBean.class);
            // Skips the loop when the array decoded to null or has no entries.
            if (deliverData != null && !deliverData.isEmpty() && deliverData.size() > 0) {
                for (int i = 0; i < deliverData.size(); i++) {
                    IndentAllBean mAll = new IndentAllBean();
                    mAll.setId(deliverData.get(i).getId());
                    mAll.setFuserid(deliverData.get(i).getFuserid());
                    mAll.setSuserid(deliverData.get(i).getSuserid());
                    mAll.setEndaddressin(deliverData.get(i).getEndaddressin());
                    mAll.setStartaddressinfo(deliverData.get(i).getStartaddressinfo());
                    mAll.setEndaddressinfo(deliverData.get(i).getEndaddressinfo());
                    mAll.setGoodsname(deliverData.get(i).getGoodsname());
                    mAll.setGoodsweight(deliverData.get(i).getGoodsweight());
                    mAll.setRecipientsname(deliverData.get(i).getRecipientsname());
                    mAll.setRecipientsphone(deliverData.get(i).getRecipientsphone());
                    mAll.setImageurl(deliverData.get(i).getImageurl());
                    mAll.setCreatetime(deliverData.get(i).getCreatetime());
                    mAll.setValiditytime(deliverData.get(i).getValiditytime());
                    mAll.setMoney(deliverData.get(i).getMoney());
                    mAll.setCompletetime(deliverData.get(i).getCompletetime());
                    mAll.setAccepttime(deliverData.get(i).getAccepttime());
                    mAll.setStartlongitude(deliverData.get(i).getStartlongitude());
                    mAll.setStartlatitude(deliverData.get(i).getStartlatitude());
                    mAll.setPaymenttype(deliverData.get(i).getPaymenttype());
                    mAll.setPaymentuser(deliverData.get(i).getPaymentuser());
                    mAll.setEndlatitude(deliverData.get(i).getEndlatitude());
                    mAll.setEndlongitude(deliverData.get(i).getEndlongitude());
                    mAll.setOrderstate(deliverData.get(i).getOrderstate());
                    mAll.setState(deliverData.get(i).getState());
                    mAll.setExpectmoney(deliverData.get(i).getExpectmoney());
                    mAll.setFname(deliverData.get(i).getFname());
                    mAll.setFphone(deliverData.get(i).getFphone());
                    mAll.setRemark(deliverData.get(i).getRemark());
                    mAll.setPaystate(deliverData.get(i).getPaystate());
                    mAll.setExpressway(deliverData.get(i).getExpressway());
                    mAll.setFevaluate(deliverData.get(i).getFevaluate());
                    mAll.setSevaluate(deliverData.get(i).getSevaluate());
                    mAll.setExpirationtime(deliverData.get(i).getExpirationtime());
                    mAll.setSphone(deliverData.get(i).getSphone());
                    mAll.setSname(deliverData.get(i).getSname());
                    mAll.setStartaddressin(deliverData.get(i).getStartaddressin());
                    mAll.setUrl(deliverData.get(i).getUrl());
                    mAll.setCredit(deliverData.get(i).getCredit());
                    mAll.setExpressOrderId(deliverData.get(i).getExpressOrderId());
                    // issend records which array the entry came from; it is the only field not
                    // copied from IndentBean.
                    mAll.setIssend("f");
                    allList.add(mAll);
                }
            }
            // Same copy as above for the "s" array, appended after all "f" entries.
            if (sendData != null && !sendData.isEmpty() && sendData.size() > 0) {
                for (int i = 0; i < sendData.size(); i++) {
                    IndentAllBean mAlls = new IndentAllBean();
                    mAlls.setId(sendData.get(i).getId());
                    mAlls.setFuserid(sendData.get(i).getFuserid());
                    mAlls.setSuserid(sendData.get(i).getSuserid());
                    mAlls.setEndaddressin(sendData.get(i).getEndaddressin());
                    mAlls.setStartaddressinfo(sendData.get(i).getStartaddressinfo());
                    mAlls.setEndaddressinfo(sendData.get(i).getEndaddressinfo());
                    mAlls.setGoodsname(sendData.get(i).getGoodsname());
                    mAlls.setGoodsweight(sendData.get(i).getGoodsweight());
                    mAlls.setRecipientsname(sendData.get(i).getRecipientsname());
                    mAlls.setRecipientsphone(sendData.get(i).getRecipientsphone());
                    mAlls.setImageurl(sendData.get(i).getImageurl());
                    mAlls.setCreatetime(sendData.get(i).getCreatetime());
                    mAlls.setValiditytime(sendData.get(i).getValiditytime());
                    mAlls.setMoney(sendData.get(i).getMoney());
                    mAlls.setCompletetime(sendData.get(i).getCompletetime());
                    mAlls.setAccepttime(sendData.get(i).getAccepttime());
                    mAlls.setStartlongitude(sendData.get(i).getStartlongitude());
                    mAlls.setStartlatitude(sendData.get(i).getStartlatitude());
                    mAlls.setPaymenttype(sendData.get(i).getPaymenttype());
                    mAlls.setPaymentuser(sendData.get(i).getPaymentuser());
                    mAlls.setEndlatitude(sendData.get(i).getEndlatitude());
                    mAlls.setEndlongitude(sendData.get(i).getEndlongitude());
                    mAlls.setOrderstate(sendData.get(i).getOrderstate());
                    mAlls.setState(sendData.get(i).getState());
                    mAlls.setExpectmoney(sendData.get(i).getExpectmoney());
                    mAlls.setFname(sendData.get(i).getFname());
                    mAlls.setFphone(sendData.get(i).getFphone());
                    mAlls.setRemark(sendData.get(i).getRemark());
                    mAlls.setPaystate(sendData.get(i).getPaystate());
                    mAlls.setExpressway(sendData.get(i).getExpressway());
                    mAlls.setFevaluate(sendData.get(i).getFevaluate());
                    mAlls.setSevaluate(sendData.get(i).getSevaluate());
                    mAlls.setExpirationtime(sendData.get(i).getExpirationtime());
                    mAlls.setSphone(sendData.get(i).getSphone());
                    mAlls.setSname(sendData.get(i).getSname());
                    mAlls.setStartaddressin(sendData.get(i).getStartaddressin());
                    mAlls.setUrl(sendData.get(i).getUrl());
                    mAlls.setCredit(sendData.get(i).getCredit());
                    mAlls.setExpressOrderId(sendData.get(i).getExpressOrderId());
                    mAlls.setIssend("s");
                    allList.add(mAlls);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

        // Returns an empty list, not null, when parsing fails or both arrays are empty.
        return allList;
    }


    /**
     * Requests one page of all orders, with pageNo and PageSize sent as form strings. The
     * Gson-decoded AllIndentResult goes straight to onGetAllIndentSuccess, and transport errors go
     * to onGetAllIndentFailed.
     */
    @Override
    public void getIndentForAll(String pageNo,String PageSize, final GetAllIndent getAllIndent) {
        L.i("GetIndentForAll","pageNo="+ pageNo+"---pageSize="+ PageSize);
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/expressOrder/findAllExpressOrdersByPageNoAndPageSize.shtml")
                .addParams("pageNo", pageNo)
                .addParams("pageSize", PageSize)
                .build()
                .execute(new GetAllIndentCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        getAllIndent.onGetAllIndentFailed(e);
                    }

                    @Override
                    public void onResponse(AllIndentResult response) {
                        getAllIndent.onGetAllIndentSuccess(response);
                    }
                });
    }

    /**
     * Requests a page of orders filtered by fUserId, sUserId and orderState. It reuses
     * GetAllIndentCallback, so the listener receives the same AllIndentResult shape as
     * getIndentForAll; the log line also uses the tag "GetIndentForAll".
     */
    @Override
    public void getWaitIndent(String pageNo, String pageSize, String fUserId, String sUserId, String orderState, final GetWaitIndent getWaitIndent) {
        L.i("GetIndentForAll","pageNo="+ pageNo+"---pageSize="+ pageSize);
        OkHttpUtils.post()
                .url("http://api.courier.example/courier-app/expressOrder/findExpressOrdersByOrderStateWithUserId.shtml")
                .addParams("pageNo", pageNo)
                .addParams("pageSize", pageSize)
                .addParams("fUserId",fUserId)
                .addParams("sUserId",sUserId)
                .addParams("orderState", orderState)
                .build()
                .execute(new GetAllIndentCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        getWaitIndent.onGetWaitIndentFailed(e);
                    }

                    @Override
                    public void onResponse(AllIndentResult response) {
                        getWaitIndent.onGetWaitIndentSuccess(response);
                    }
                });
    }

    /**
     * OkHttp lets a response body be read only once, so the text is kept in json, logged, then
     * decoded with a new Gson into AllIndentResult.
     */
    abstract class GetAllIndentCallback extends Callback<AllIndentResult> {
        @Override
        public AllIndentResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            Log.i("GetAllIndent", "平台全部订单：" + json);
            AllIndentResult result = new Gson().fromJson(json, AllIndentResult.class);
            return result;
        }
    }

    /**
     * Returns the body text unparsed, so onResponse receives a String typed as Object and the
     * callers parse it themselves with org.json.
     */
    abstract class IndentAllListCallback extends Callback<Object> {
        @Override
        public Object parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();

            return json;
        }
    }


    /**
     * Like IndentAllListCallback, but logs the body under the tag "WD" first. Cancel, both
     * confirms and both deletes share it.
     */
    abstract class IndentDeleteCallback extends Callback<Object> {
        @Override
        public Object parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();

            Log.i("WD", "json:" + json);

            return json;
        }
    }

}

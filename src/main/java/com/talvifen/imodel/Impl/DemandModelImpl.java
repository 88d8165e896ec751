/*
 * Wraps three order-related calls behind IDemandModel. Two paged list queries go out as GET
 * requests with query parameters, and one order removal goes out as a form POST. Each request uses
 * its own abstract Callback subclass to parse the reply with Gson. Its anonymous override then
 * forwards the bean or exception to the matching listener method. No fields are shared, so the
 * paged calls can be repeated with new page values freely.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.InvitedResult;
import com.talvifen.bean.MyDemandResult;
import com.talvifen.bean.Result;
import com.talvifen.imodel.IDemandModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class DemandModelImpl implements IDemandModel {

    /**
     * Page index and page size are passed as strings, and the server reads them as iPageIndex and
     * iPageCount.
     */
    @Override
    public void myDemandList(String IUserId, String iPageIndex, String iPageCount, final OnMyDemandList onMyDemandList) {
        // With get(), addParams values are appended to the URL as a query string rather than sent
        // in a body.
        OkHttpUtils.get().url("http://api.service.example/mobile-app/agent/GetMyDemand")
                .addParams("iUserId",IUserId)
                .addParams("iPageIndex",iPageIndex)
                .addParams("iPageCount",iPageCount)
                .build().execute(new MyDemandList() {
            @Override
            public void onError(Call call, Exception e) {
                onMyDemandList.onMyDemandListFailed(e);
            }

            @Override
            public void onResponse(MyDemandResult response) {
                onMyDemandList.onMyDemandListSuccess(response);
            }
        });
    }

    /**
     * Lists the invitations for one order, paged the same way as myDemandList.
     */
    @Override
    public void invitedListForOrder(String iOrderId, String iPageIndex, String iPageCount, final OnInvitedListForOrder onInvitedListForOrder) {
        L.i("prince","iOrderId="+iOrderId+"iPageIndex="+iPageIndex+"iPageCount="+iPageCount);
        OkHttpUtils.get().url("http://api.service.example/mobile-app/agent/GetInvitedListDetails")
                .addParams("iOrderId",iOrderId)
                .addParams("iPageIndex",iPageIndex)
                .addParams("iPageCount",iPageCount)
                .build().execute(new InvitedListForOrder() {
            @Override
            public void onError(Call call, Exception e) {
                L.e("prince","RemoveMyOrder="+e);
                onInvitedListForOrder.onInvitedListForOrderFailed(e);
            }

            @Override
            public void onResponse(InvitedResult response) {
                onInvitedListForOrder.onInvitedListForOrderSuccess(response);
            }
        });
    }

    /**
     * Removal is a POST carrying the order id under the key id, and the generic Result bean is
     * returned.
     */
    @Override
    public void removeMyOrder(String iOrderId, final OnRemoveMyOrder onRemoveMyOrder) {
        OkHttpUtils.post().url("http://api.service.example/mobile-app/Order/removeMyOrder")
                .addParams("id",iOrderId)
                .build().execute(new RemoveMyOrder() {
            @Override
            public void onError(Call call, Exception e) {
                onRemoveMyOrder.onRemoveMyOrderFailed(e);
            }

            @Override
            public void onResponse(Result response) {
                onRemoveMyOrder.onRemoveMyOrderSuccess(response);
            }
        });
    }

    /**
     * Parses the demand list page; a body with no list field leaves that field at its Java default
     * in MyDemandResult.
     */
    abstract class MyDemandList extends Callback<MyDemandResult>{
        @Override
        public MyDemandResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","MyDemandList="+json);
            MyDemandResult target = new Gson().fromJson(json, MyDemandResult.class);
            return target;
        }
    }

    /**
     * Parses the invitation page into InvitedResult; an empty body yields null for onResponse.
     */
    abstract class InvitedListForOrder extends Callback<InvitedResult>{
        @Override
        public InvitedResult parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","InvitedListForOrder="+json);
            InvitedResult target = new Gson().fromJson(json,InvitedResult.class);
            return target;
        }
    }

    /**
     * Parses the removal reply into Result, the same way as the other two callbacks.
     */
    abstract class RemoveMyOrder extends Callback<Result>{
        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("prince","RemoveMyOrder="+json);
            Result target = new Gson().fromJson(json,Result.class);
            return target;
        }
    }

}

/*
 * Covers the order and agent-offer requests. These are the order hall, the user's orders by state,
 * offers on an order, placing, changing and withdrawing offers, state changes, order removal and a
 * skill's average price. Each method builds a GET request (query string) or a POST request (form
 * body) with OkHttpUtils and returns at once; later it passes the parsed bean or the exception to
 * the listener the caller supplied. Six inner abstract callbacks do the parsing, and several
 * requests share one. removeMyOrder and both Invited calls read their replies as
 * WaitAcceptOrderResult, while changeGetOrder, modifyOrderOffer and removeDemandOrder read them as
 * the generic Result. Every paging value is a string and is sent as given.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.AcceptedOrderResult;
import com.talvifen.bean.AgentResult;
import com.talvifen.bean.OtherOffersResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.SkillAdveragePriceResult;
import com.talvifen.bean.WaitAcceptOrderResult;
import com.talvifen.imodel.IOrderModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/*
* 我的订单model层
* */
public class OrderModelImpl implements IOrderModel {
    /**
     * 经纪人订单大厅
     */
    @Override
    public void getWaitAcceptOrder(String userid, String pageindex, String pagecount, final OnGetAcceptOrder getAcceptOrder) {
        // Paging is set by iPageIndex and iPageCount, passed through as strings without checks.
        // For example, an index of "1" and a count of "10" go out as iPageIndex=1 and
        // iPageCount=10.
        OkHttpUtils.get().url("http://api.homeservice.example/app/agent/GetHallList")
                .addParams("iUserId", userid)
                .addParams("iPageIndex", pageindex)
                .addParams("iPageCount", pagecount)
                .build()
                .execute(new FindWaitAcceptOrder() {
                    @Override
                    public void onError(Call call, Exception e) {
                        getAcceptOrder.onGetAcceptOrderFailed(e);
                    }
                    @Override
                    public void onResponse(WaitAcceptOrderResult response) {
                        getAcceptOrder.onGetAcceptOrderSuccess(response);
                    }
                });
    }

    /**
     * 删除经纪人订单大厅中我抢得的单子
     */
    @Override
    public void removeMyOrder(String parentorderid, String parentuserid, final OnRemoveOrder onRemoveOrder) {
        // A POST to the Order path rather than the agent path; FindWaitAcceptOrder parses the
        // reply, so the listener gets a WaitAcceptOrderResult.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/Order/removeGetOrder")
                .addParams("parentorderid", parentorderid)
                .addParams("parentuserid", parentuserid)
                .build()
                .execute(new FindWaitAcceptOrder() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRemoveOrder.onRemoveOrderFailed(e);
                    }

                    @Override
                    public void onResponse(WaitAcceptOrderResult response) {
                        onRemoveOrder.onRemoveOrderSuccess(response);
                    }
                });
    }
	/*
    * 特定的获取订单报价
    * */
    @Override
    public void getMyAgentList(String iUserId, String iOrderId, String iSkillsnameid, String iPageIndex, String iPageCount, final OnGetMyAgentList onGetMyAgentList) {
        // The argument iOrderId is sent under the key orderId, while the other four keys keep
        // their i prefix.
        OkHttpUtils.get().url("http://api.homeservice.example/app/agent/GetMyAgentList")
                .addParams("iUserId",iUserId)
                .addParams("orderId",iOrderId)
                .addParams("iSkillsnameid",iSkillsnameid)
                .addParams("iPageIndex",iPageIndex)
                .addParams("iPageCount",iPageCount)
                .build()
                .execute(new GetAgentList() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onGetMyAgentList.onGetMyAgentListFailed(e);
                    }

                    @Override
                    public void onResponse(AgentResult response) {
                        onGetMyAgentList.onGetMyAgentListSuccess(response);
                    }
                });
    }

    /**
     * Uses the same /agent/Invited endpoint as acceptOrderInvited but sends only five fields and
     * no price; agentuserid is sent here and not there, and isSelected goes out under the
     * lowercase key isselected.
     */
    @Override
    public void acceptAgentInvited(String parentorderid, String parentuserid, String agentstate, String agentuserid, String isSelected, final OnChangeOrderOffer onChangeOrderOffer) {
        OkHttpUtils.get().url("http://api.homeservice.example/app/agent/Invited")
                .addParams("parentorderid",parentorderid)
                .addParams("parentuserid",parentuserid)
                .addParams("agentstate",agentstate)
                .addParams("agentuserid",agentuserid)
                .addParams("isselected",isSelected)
                .build()
                .execute(new FindWaitAcceptOrder() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onChangeOrderOffer.onChangeOrderOfferFailed(e);
                    }

                    @Override
                    public void onResponse(WaitAcceptOrderResult response) {
                        onChangeOrderOffer.onChangeOrderOfferSuccess(response);
                    }
                });
    }
	/*
    * 提交接单报价
    * */
    @Override
    public void acceptOrderInvited(String parentorderid, String parentuserid, String agentstate, String getordersprice, String skillsdescription, String skillsLongitude, String skillsLatitude, String phonemoney, String skillsgenre, String phonegenre, String isselected, final OnChangeOrderOffer onChangeOrderOffer) {
        // Sends the whole offer to /agent/Invited with GET, so all eleven fields, including the
        // free-text description, travel in the query string; skillsdescription goes under the key
        // skilldescription, and the coordinates under all-lowercase keys.
        OkHttpUtils.get().url("http://api.homeservice.example/app/agent/Invited")
                .addParams("parentorderid", parentorderid)
                .addParams("parentuserid", parentuserid)
                .addParams("agentstate", agentstate)
                .addParams("getordersprice", getordersprice)
                .addParams("skilldescription", skillsdescription)
                .addParams("skillslongitude", skillsLongitude)
                .addParams("skillslatitude", skillsLatitude)
                .addParams("phonemoney", phonemoney)
                .addParams("skillsgenre", skillsgenre)
                .addParams("phonegenre", phonegenre)
                .addParams("isselected", isselected)
                .build()
                .execute(new FindWaitAcceptOrder() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onChangeOrderOffer.onChangeOrderOfferFailed(e);
                    }

                    @Override
                    public void onResponse(WaitAcceptOrderResult response) {
                        onChangeOrderOffer.onChangeOrderOfferSuccess(response);
                    }
                });
    }
	/*
    * 根据不同状态获取订单
    * */
    @Override
    public void getOrdersForDifferentStates(String iUserId, String iOrderState, String iPageIndex, String iPageCount, final OnGetOrdersForDifferentStates onGetOrdersForDifferentStates) {
        // iOrderState selects which orders are requested and is passed as given;
        // GetOrdersByDifferentStatus parses the reply as AcceptedOrderResult.
        OkHttpUtils.get().url("http://api.homeservice.example/app/agent/GetInvitedList")
                .addParams("iUserId",iUserId)
                .addParams("iOrderState",iOrderState)
                .addParams("iPageIndex",iPageIndex)
                .addParams("iPageCount",iPageCount)
                .build()
                .execute(new GetOrdersByDifferentStatus() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onGetOrdersForDifferentStates.onGetOrderForDifferentFailed(e);
                    }

                    @Override
                    public void onResponse(AcceptedOrderResult response) {
                        onGetOrdersForDifferentStates.onGetOrderForDifferentSuccess(response);
                    }
                });
    }
	/*
    * 获取其他代理人报价
    * */
    @Override
    public void getOthersOffersList(String iOrderId, String iPageIndex, String iPageCount, final OnGetOtherOffersList onGetOtherOffersList) {
        // Only the order id and paging values are sent; no user id goes with this request.
        OkHttpUtils.get().url("http://api.homeservice.example/app/agent/GetInvitedListDetails")
                .addParams("iOrderId",iOrderId)
                .addParams("iPageIndex",iPageIndex)
                .addParams("iPageCount",iPageCount)
                .build()
                .execute(new GetOtherOffersList() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onGetOtherOffersList.onGetOtherOrdersListFailed(e);
                    }

                    @Override
                    public void onResponse(OtherOffersResult response) {
                        onGetOtherOffersList.onGetOtherOrdersListSuccess(response);
                    }
                });
    }
	/*
    * 根据不同状态做出相应的改变
    * */
    @Override
    public void changeGetOrder(String parentOrderId, String parentUserId, String getOrderState, final OnChangeGetOrder onChangeGetOrder) {
        // getOrderState carries the new state; ChangeGetOrder parses the reply here, just as it
        // does for modifyOrderOffer and removeDemandOrder.
        OkHttpUtils.get()
                .url("http://api.homeservice.example/app/agent/ChangeOrderState")
                .addParams("parentorderid",parentOrderId)
                .addParams("parentuserid",parentUserId)
                .addParams("getorderstate",getOrderState)
                .build()
                .execute(new ChangeGetOrder() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onChangeGetOrder.onChangeGetOrderFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onChangeGetOrder.onChangeGetOrderSuccess(response);
                    }
                });
    }
	/*
    * 得到服务的平均价格
    * */
    @Override
    public void getServiceAveragePrice(String skillsnameid, final OnGetAdveragePrice onGetAdveragePrice) {
        // skillsnameid is sent under the key id; the reply is a SkillAdveragePriceResult built by
        // GetSkillAdveragePrice.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/releaseSkills/findsecondDemandSkillsId")
                .addParams("id",skillsnameid)
                .build()
                .execute(new GetSkillAdveragePrice() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onGetAdveragePrice.onGetAdveragePriceFailed(e);
                    }

                    @Override
                    public void onResponse(SkillAdveragePriceResult response) {
                        onGetAdveragePrice.onGetAdveragePriceSuccess(response);
                    }
                });
    }
	/*
    * 修改订单报价
    * */
    @Override
    public void modifyOrderOffer(String id, String phoneMoney, String ordersPrice, final OnModifyOrderOffer onModifyOrderOffer) {
        // Sends the offer id and two amounts, phonemoney and getordersprice, as given strings in a
        // POST form body.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/agent/ChangeGetOrder")
                .addParams("id",id)
                .addParams("phonemoney",phoneMoney)
                .addParams("getordersprice",ordersPrice)
                .build()
                .execute(new ChangeGetOrder() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onModifyOrderOffer.onModifyOrderOfferFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onModifyOrderOffer.onModifyOrderOfferSuccess(response);
                    }
                });
    }
	/*
    * 移除需求订单
    * */
    @Override
    public void removeDemandOrder(String parentorderid, String parentuserid, final OnRemoveDemandOrder onRemoveDemandOrder) {
        // Sends the same two fields as removeMyOrder, but posts to removeDemandOrder and reads the
        // reply as the generic Result.
        OkHttpUtils.post()
                .url("http://api.homeservice.example/app/Order/removeDemandOrder")
                .addParams("parentorderid",parentorderid)
                .addParams("parentuserid",parentuserid)
                .build()
                .execute(new ChangeGetOrder() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onRemoveDemandOrder.onRemoveDemandOrderFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                        onRemoveDemandOrder.onRemoveDemandOrderSuccess(response);
                    }
                });
    }

    /**
     * Parse step shared by getWaitAcceptOrder, removeMyOrder, acceptAgentInvited and
     * acceptOrderInvited. It reads the body once as a string, passes it to L.i, then maps it with
     * Gson. A body that does not parse throws here, and the call ends in onError.
     */
    abstract class FindWaitAcceptOrder extends Callback<WaitAcceptOrderResult> {

        @Override
        public WaitAcceptOrderResult parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            L.i(s);
            WaitAcceptOrderResult result = new Gson().fromJson(s, WaitAcceptOrderResult.class);
            return result;
        }
    }

    /**
     * Used only by getMyAgentList; it follows the same read, L.i and Gson steps, typed to
     * AgentResult.
     */
    abstract class GetAgentList extends Callback<AgentResult> {

        @Override
        public AgentResult parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            L.i(s);
            AgentResult result = new Gson().fromJson(s, AgentResult.class);
            return result;
        }
    }

    /**
     * Used only by getOrdersForDifferentStates; it maps the body to AcceptedOrderResult.
     */
    abstract class GetOrdersByDifferentStatus extends Callback<AcceptedOrderResult> {

        @Override
        public AcceptedOrderResult parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            L.i(s);
            AcceptedOrderResult result = new Gson().fromJson(s, AcceptedOrderResult.class);
            return result;
        }
    }

    /**
     * Used only by getOthersOffersList; unlike the other callbacks here, it passes the tag
     * GetOther along with the body to L.i.
     */
    abstract class GetOtherOffersList extends Callback<OtherOffersResult> {

        @Override
        public OtherOffersResult parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            L.i("GetOther",s);
            OtherOffersResult result=new Gson().fromJson(s,OtherOffersResult.class);
            return result;
        }
    }
    /**
     * Gives the generic Result to the three state-change and removal requests, so their listeners
     * see no order data.
     */
    abstract class ChangeGetOrder extends Callback<Result> {

        @Override
        public Result parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            L.i(s);
            Result result=new Gson().fromJson(s,Result.class);
            return result;
        }
    }
    /**
     * Used only by getServiceAveragePrice; it maps the body to SkillAdveragePriceResult.
     */
    abstract class GetSkillAdveragePrice extends Callback<SkillAdveragePriceResult> {

        @Override
        public SkillAdveragePriceResult parseNetworkResponse(Response response) throws Exception {
            String s = response.body().string();
            L.i(s);
            SkillAdveragePriceResult result=new Gson().fromJson(s,SkillAdveragePriceResult.class);
            return result;
        }
    }
}

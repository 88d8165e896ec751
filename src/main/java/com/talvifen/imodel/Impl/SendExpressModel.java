/*
 * Client for the courier order service: it posts orders, asks for a reference price, checks start
 * and end coordinates, lists open orders near a position, sends take-order requests and runs
 * several lookups by user or order id. Every public method builds a form POST with OkHttpUtils,
 * executes it asynchronously and forwards the parsed bean or the exception to the listener passed
 * in. Each response type has an abstract inner Callback that reads the body once and maps it with
 * Gson. TakeOrder is the only path that touches the two fields: it stores a Context, and its
 * callback reads an order count from the reply to start or stop WebScoketService.
 */
package com.talvifen.imodel.Impl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.SendExpressEntity;
import com.talvifen.imodel.ISendExpress;
import com.talvifen.service.WebScoketService;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class SendExpressModel implements ISendExpress {

    /**
     * Context stored by the latest TakeOrder call and read later, at parse time, to start or stop
     * the socket service; it stays null until TakeOrder runs, and while null the service is left
     * alone.
     */
    private Context mContext;
    /**
     * Last order count parsed from a take-order reply; it starts at 0 and keeps its value between
     * calls, so it only reflects the server after a reply carrying a numeric mun has been parsed.
     */
    private int mMun;

    /**
     * Posts a new order. Argument names differ from the form fields: thingName goes out as
     * cargoName, articleType as cargoType, expectMoney as money, period as validHour,
     * otherDescribe as remark, and the dep and arrive coordinates as the start and end latitude
     * and longitude. Every value is sent as the string supplied, with no checks here.
     */
    @Override
    public void Send(String cargoWeight, String cargoImgUrl, String creditLevel, String articleType, String thingName, String expectMoney,
                     String acceptName, String acceptPhone, String period, String otherDescribe,
                     String depLat, String depLng, String arriveLat, String arriveLng, String startAddress,
                     String endAddress, String fname, String fphone, String uid, final SendListener sendListener) {
        L.i("creditLevel" + creditLevel + "cargoImgUrl" +cargoImgUrl + "cargoWeight" + cargoWeight + "thingName=" + thingName + "expectMoney=" + expectMoney +
                "acceptName=" + acceptName + "acceptPhone=" + acceptPhone +
                "acceptDetailAddress=" + "period=" + period + "otherDescribe="+ otherDescribe + "depLat=" + depLat +
                "depLng=" + depLng + "arriveLat=" + arriveLat + "arriveLng=" + arriveLng + "" +
                "startAddress=" + startAddress + "endAddress=" + endAddress + "fname=" + fname
                + "fphone=" + fphone + "uid=" + uid);

        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/incidentallyOrder/addOrder.shtml")
                //  发单人id
                .addParams("fUserId", uid)
                //  发单人姓名
                .addParams("fName", fname)
                //  发单人电话
                .addParams("fPhone", fphone)
                //  收件人姓名
                .addParams("recipientsName", acceptName)
                //  收件人电话
                .addParams("recipientsPhone",acceptPhone)
                //  详细地址
                .addParams("startAddress", startAddress)
                .addParams("endAddress", endAddress)
                //  物品名称
                .addParams("cargoName", thingName)
                //  物品类型
                .addParams("cargoType", articleType)
                //  悬赏金额
                .addParams("money",expectMoney)
                //  重量(kg)
                .addParams("cargoWeight", cargoWeight)
                // 图片路径
                .addParams("cargoImgUrl",cargoImgUrl)
                // 备注
                .addParams("remark", otherDescribe)
                // 有效时长
                .addParams("validHour", period)
                //  起点经度
                .addParams("startLongitude",depLng)
                //  起点纬度
                .addParams("startLatitude",depLat)
                // 终点经度
                .addParams("endLongitude",arriveLng)
                // 终点纬度
                .addParams("endLatitude",arriveLat)
                // 信誉等级
                .addParams("creditLevel",creditLevel)
                .build()
                .execute(new SendCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        sendListener.SendFailed(e);
                    }

                    @Override
                    public void onResponse(SendExpressEntity response) {
                        sendListener.SendSuccess(response);
                    }
                });

    }

    /**
     * Lists receivable orders around the current position; the longitude and latitude strings are
     * passed through unchanged, and both outcomes are logged before the listener is called.
     */
    @Override
    public void FindExpress(String presentlongitude, String presentlatitude, final FindExpressListener findExpressListener) {
        L.i("WD","presentlongitude: " + presentlongitude + " presentlatitude:" + presentlatitude);
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/expressOrder/findAllReceivingOrders")
                .addParams("presentlongitude",presentlongitude)
                .addParams("presentlatitude", presentlatitude)
                .build()
               .execute(new FindExpressCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        findExpressListener.FindFailed(e);

                    }

                    @Override
                    public void onResponse(FindExpressResult response) {
                        L.e("WDresponse1:" + response);
                        findExpressListener.FindSuccess(response);

                    }
                });

    }

    /**
     * Asks the server for a reference price from the cargo weight and the start and end
     * coordinates; the PriceBean is logged and then passed to priceListener, with no local
     * calculation.
     */
    @Override
    public void Price(String cargoWeight,String startLongitude,String startLatitude,
                      String endLongitude,String endLatitude,final PriceListener priceListener) {
       OkHttpUtils
               .post()
               .url("http://api.courier.example/courier-app/incidentallyOrder/referenceMoney.shtml")
               .addParams("cargoWeight",cargoWeight)
               .addParams("startLongitude",startLongitude)
               .addParams("startLatitude", startLatitude)
               .addParams("endLongitude", endLongitude)
               .addParams("endLatitude", endLatitude)
               .build()
               .execute(new PriceCallBack() {
                   @Override
                   public void onError(Call call, Exception e) {
                       L.e("WDException:" + e.toString());
                       priceListener.PriceFailed(e);
                   }

                   @Override
                   public void onResponse(PriceBean response) {
                       L.e("WDresponse1:" + response);
                       priceListener.PriceSuccess(response);
                   }
               });
    }

    /**
     * Sends the same start and end coordinates as Price but without a weight, and hands back a
     * RangEntity through RangeListener methods even though the parameter is named priceListener.
     */
    @Override
    public void Range(String startLongitude, String startLatitude, String endLongitude, String endLatitude, final RangeListener priceListener) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/incidentallyOrder/isVailedByF.shtml")
                .addParams("startLongitude", startLongitude)
                .addParams("startLatitude", startLatitude)
                .addParams("endLongitude", endLongitude)
                .addParams("endLatitude", endLatitude)
                .build()
                .execute(new RangeCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("WDException:" + e.toString());
                        priceListener.RangeFailed(e);

                    }

                    @Override
                    public void onResponse(RangEntity response) {
                        L.e("WDresponse1:" + response);
                        priceListener.RangeSuccess(response);

                    }
                });
    }

    /**
     * Sends the take-order request for orderId and user uid. The context is saved to mContext
     * before the request starts because TakeOrderCallBack, an inner class, reads it when the reply
     * is parsed; a later TakeOrder call made before this reply arrives replaces it, so the service
     * change then runs against the newer context.
     */
    @Override
    public void TakeOrder(Context mContext, String uid, String orderId, final TakeOrderListener takeOrderListener) {
        this.mContext = mContext;
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/expressOrder/modifyReceivingOrder")
                .addParams("suserid", uid)
                .addParams("id",orderId)
                .build()
                .execute(new TakeOrderCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        takeOrderListener.TakeOrderFailed(e);
                    }

                    @Override
                    public void onResponse(TakeOrderBean response) {
                        L.i("response=" + response);
                        takeOrderListener.TakeOrderSuccess(response);
                    }
                });

    }

    /**
     * Posts to the same endpoint Send uses, but with lowercase field names plus sender and
     * receiver ids, and shares SendCallBack so both replies parse into SendExpressEntity.
     */
    @Override
    public void sendExpressFaceToFace(String fUserId, String sUserId, String endAddressInfo, String goodsName, String recipientsName, String recipientsPhone, String money, String fName, String fPhone, String payState, String expressWay, String sPhone, String sName, final OnSendExpressFaceToFaceListener onSendExpressFaceToFaceListener) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/incidentallyOrder/addOrder.shtml")
                .addParams("fuserid", fUserId)
                .addParams("suserid", sUserId)
                .addParams("endaddressinfo", endAddressInfo)
                .addParams("goodsname", goodsName)
                .addParams("recipientsname", recipientsName)
                .addParams("recipientsphone", recipientsPhone)
                .addParams("money", money)
                .addParams("fname", fName)
                .addParams("fphone", fPhone)
                .addParams("paystate", payState)
                .addParams("expressway", "1")
                .addParams("sphone", sPhone)
                .addParams("sname", sName)
                .build()
                .execute(new SendCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        onSendExpressFaceToFaceListener.onSendExpressFailed(e);
                    }

                    @Override
                    public void onResponse(SendExpressEntity response) {
                        L.i("response=" + response);
                        onSendExpressFaceToFaceListener.onSendExpressSuccess(response);
                    }
                });
    }

    /**
     * Fetches AspectantResult data for userId through the FindAspectant parser, logging the
     * response before the listener sees it.
     */
    @Override
    public void findAspectant(String userId, final OnFindAspectantListener onFindAspectantListener) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/expressOrder/findAspectant")
                .addParams("userid", userId)
                .build()
                .execute(new FindAspectant() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        onFindAspectantListener.onFindAspectantFailed(e);
                    }

                    @Override
                    public void onResponse(AspectantResult response) {
                        L.i("response=" + response);
                        onFindAspectantListener.onFindAspectantSuccess(response);
                    }
                });
    }

    /**
     * Fetches review data for suserId as a generic CommonResult and passes it on without logging
     * the parsed object.
     */
    @Override
    public void findReview(String suserId, final FindReviewCallBack findReviewCallBack) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/expressOrder/findReview")
                .addParams("suserid",suserId)
                .build()
                .execute(new FindReviewCB() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        findReviewCallBack.FindReviewFailed(e);
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        findReviewCallBack.FindReviewSuccess(response);
                    }
                });
    }

    /**
     * Reuses FindReviewCB, so the reply is parsed as CommonResult and its raw body is logged under
     * the FindReviewCallBack label.
     */
    @Override
    public void findOrderRange(String orderId, final OnFindOrderRange findOrderRange) {
        OkHttpUtils
                .post()
                .url("http://api.courier.example/courier-app/expressOrder/findOrderRange")
                .addParams("id" , orderId)
                .build()
                .execute(new FindReviewCB() {
                    @Override
                    public void onError(Call call, Exception e) {
                        L.e("e=" + e.toString());
                        findOrderRange.onFindFailed(e);
                    }

                    @Override
                    public void onResponse(CommonResult response) {
                        findOrderRange.onFindOrderRangeSuccess(response);
                    }
                });
    }


    /**
     * Shared CommonResult parser for findReview and findOrderRange; any change to it affects both
     * calls.
     */
    abstract class FindReviewCB extends Callback<CommonResult> {

        @Override
        public CommonResult parseNetworkResponse(Response response1) throws Exception {
            String str = response1.body().string();
            L.i("WD","FindReviewCallBack="+str.toString());
            Gson gson =new Gson();
            CommonResult result = gson.fromJson(str,CommonResult.class);
            return result;
        }
    }


    /**
     * Shared by Send and sendExpressFaceToFace; unlike the other parsers it does not log the raw
     * body.
     */
    abstract class SendCallBack extends Callback<SendExpressEntity> {

        @Override
        public SendExpressEntity parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            Gson gson = new Gson();
            SendExpressEntity result = gson.fromJson(str, SendExpressEntity.class);
            return result;
        }
    }

    /**
     * Logs both the raw body and the mapped object, so JSON field names that don't match
     * FindExpressResult show up as empty fields in the second log line.
     */
    abstract class FindExpressCallBack extends Callback<FindExpressResult> {
        @Override
        public FindExpressResult parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            L.i("WD","FindExpressCallBack=" + str.toString());

            Gson gson = new Gson();
            FindExpressResult result = gson.fromJson(str, FindExpressResult.class);
            L.i("WD","result=" + result);
            return result;
        }
    }

    /**
     * Maps the whole body onto PriceBean; a body that is not valid JSON for it makes fromJson
     * throw out of this method.
     */
    abstract class PriceCallBack extends Callback<PriceBean> {

        @Override
        public PriceBean parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            L.i("WD","PriceCallBack="+str.toString());
            Gson gson =new Gson();
            PriceBean result = gson.fromJson(str,PriceBean.class);
            L.i("WD","result=" + result);
            return result;
        }
    }

    /**
     * Same read, log and map steps as PriceCallBack, targeting RangEntity.
     */
    abstract class RangeCallBack extends Callback<RangEntity> {
        @Override
        public RangEntity parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            L.i("WD","PriceCallBack="+str.toString());
            Gson gson =new Gson();
            RangEntity result = gson.fromJson(str,RangEntity.class);
            L.i("WD","result=" + result);
            return result;
        }
    }

    /**
     * Parses the reply twice: first with org.json to pull data.mun and drive the socket service,
     * then with Gson for the bean that the listener receives.
     */
    abstract class TakeOrderCallBack extends Callback<TakeOrderBean> {

        @Override
        public TakeOrderBean parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            L.i("tag","TakeOrderCallBack="+str.toString());
            // getString on data returns the nested object as JSON text, which is parsed again to
            // reach mun; a missing data or mun key throws JSONException and no bean is returned.
            JSONObject obj = new JSONObject(str);
            String data = obj.getString("data");
            JSONObject obj2 = new JSONObject(data);
            String mun = obj2.getString("mun");
            if (mun != null) {
                // Integer.valueOf throws NumberFormatException for text such as "2.0" or an empty
                // string, which ends parsing before the service is touched; "3" sets mMun to 3.
                mMun = Integer.valueOf(mun);
                Log.i("tag","mMun = " + mMun);
            }
            // Start the socket service when no orders are held, stop it otherwise
            if (mContext != null) {
                // Example: mun "0" starts WebScoketService and mun "2" stops it; a negative count
                // matches neither branch and leaves the service as it is. Starting a service that
                // is already running does not create a second instance.
                if (mMun == 0) {
                    Intent intent = new Intent(mContext, WebScoketService.class);
                    mContext.startService(intent);
                } else if (mMun >= 1) {
                    Intent intent = new Intent(mContext, WebScoketService.class);
                    mContext.stopService(intent);
                }
            }

            // Gson maps the same str again; the org.json reads above do not affect it, since the
            // body text is already held in str.
            Gson gson =new Gson();
            TakeOrderBean result = gson.fromJson(str,TakeOrderBean.class);

            return result;
        }
    }

    /**
     * Reads and logs the body, then maps it to AspectantResult with Gson.
     */
    abstract class FindAspectant extends Callback<AspectantResult> {

        @Override
        public AspectantResult parseNetworkResponse(Response response) throws Exception {
            String str = response.body().string();
            L.i("TakeOrderCallBack=" + str.toString());
            Gson gson =new Gson();
            AspectantResult result = gson.fromJson(str,AspectantResult.class);
            return result;
        }
    }
}

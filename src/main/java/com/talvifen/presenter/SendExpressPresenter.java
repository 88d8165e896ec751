/*
 * Drives the express-delivery screens. Each public method reads its inputs from the attached
 * ISendExpressView and calls one SendExpressModel operation with an anonymous listener. The
 * listener forwards the success object to a matching view method, or the exception text to
 * onFailure. The methods share only the model, the view and the fields set in the constructor, and
 * none caches a result. Location pairs are passed in whatever order each model method declares,
 * and that order is not the same across methods.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.AspectantResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.bean.FindExpressResult;
import com.talvifen.bean.PriceBean;
import com.talvifen.bean.TakeOrderBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.enity.RangEntity;
import com.talvifen.enity.SendExpressEntity;
import com.talvifen.imodel.ISendExpress;
import com.talvifen.imodel.Impl.SendExpressModel;
import com.talvifen.iviews.ISendExpressView;
import com.talvifen.utils.L;

public class SendExpressPresenter extends BasePresenter<ISendExpressView> {
    /**
     * A single model instance is created in the constructor and reused by every request method.
     */
    private SendExpressModel sendExpressModel;
    private Context context;
    private Handler mHandler;

    public SendExpressPresenter(Context context) {
        sendExpressModel = new SendExpressModel();
        this.context = context;
        // Because no Looper is passed, the constructor must run on a thread that already has a
        // Looper, or Handler creation fails.
        mHandler = new Handler();
    }

    public void send() {
        // Arguments are positional and must match SendExpressModel.Send exactly. Here departure
        // and arrival are passed latitude first, unlike Range and Price.
        sendExpressModel.Send(
                mMvpView.getcargoWeight(),
                mMvpView.getcargoImgUrl(),
                mMvpView.getcreditLevel(),
                mMvpView.getArtcletype(),
                mMvpView.getThingName(),
                mMvpView.getExpectMoney(),
                mMvpView.getAcceptName(),
                mMvpView.getAcceptPhone(),
                mMvpView.getPeriod(),
                mMvpView.getOtherDescribe(),
                mMvpView.getDeparLat(),
                mMvpView.getDeparLng(),
                mMvpView.getArriveLat(),
                mMvpView.getArriveLng(),
                mMvpView.getStartAddress(),
                mMvpView.getEndAddress(),
                mMvpView.getFname(),
                mMvpView.getFPhone(),
                mMvpView.getUid(),
                new ISendExpress.SendListener() {
                    @Override
                    public void SendSuccess(SendExpressEntity success) {
                        // The callbacks read mMvpView when they fire, not when send() was called,
                        // so the result reaches whichever view is set at that moment.
                        mMvpView.SendSuccess(success);
                    }

                    @Override
                    public void SendFailed(Exception e) {
                        mMvpView.onFailure(e.toString());

                    }
                });
    }

    public void findRange() {
        // Longitude comes before latitude here for both departure and arrival, so swapping getters
        // would send transposed coordinates.
        sendExpressModel.Range(mMvpView.getDeparLng(),
                mMvpView.getDeparLat(), mMvpView.getArriveLng(), mMvpView.getArriveLat(),
                new ISendExpress.RangeListener() {
                    @Override
                    public void RangeSuccess(RangEntity rangEntity) {
                        mMvpView.RangSuccess(rangEntity);
                    }

                    @Override
                    public void RangeFailed(Exception e) {
                        mMvpView.onFailure(e.toString());

                    }
                });
    }


    public void price() {
        // Only the weight and the two endpoints feed the price request. send() uses the same cargo
        // weight getter, so a quote and a later order match only if the view returns the same
        // value both times.
        sendExpressModel.Price(
                mMvpView.getcargoWeight(),
                mMvpView.getDeparLng(),
                mMvpView.getDeparLat(),
                mMvpView.getArriveLng(),
                mMvpView.getArriveLat(),
                new ISendExpress.PriceListener() {
                    @Override
                    public void PriceSuccess(PriceBean priceBean) {
                        mMvpView.PriceSuccess(priceBean);
                    }

                    @Override
                    public void PriceFailed(Exception e) {
                        mMvpView.onFailure(e.toString());
                    }
                });
    }

    public void find() {
        // Uses the current position (present longitude, then latitude) rather than the departure
        // or arrival coordinates.
        sendExpressModel.FindExpress(
                mMvpView.getpresentlongitude(),
                mMvpView.getpresentlatitude(),
                new ISendExpress.FindExpressListener() {
                    @Override
                    public void FindSuccess(FindExpressResult success) {
                        mMvpView.FindSuccess(success);
                    }

                    @Override
                    public void FindFailed(Exception e) {
                        mMvpView.onFailure(e.toString());
                    }
                });
    }

    /**
     * The context parameter shadows the field, so the model receives the caller's context, not the
     * one given to the constructor.
     */
    public void takeOrder(Context context) {
        sendExpressModel.TakeOrder(
                context,
                mMvpView.getUid(),
                mMvpView.getOrderId(),
                new ISendExpress.TakeOrderListener() {
                    @Override
                    public void TakeOrderSuccess(TakeOrderBean success) {
                        mMvpView.TakeOrderSuccess(success);
                    }

                    @Override
                    public void TakeOrderFailed(Exception e) {
                        mMvpView.onFailure(e.toString());
                    }
                });
    }

    public void sendExpressFaceToFace() {
        // The eleventh argument is a fixed empty string rather than a view value. Every other
        // argument comes from the view, in the order the model method declares.
        sendExpressModel.sendExpressFaceToFace(
                mMvpView.getUid(),
                mMvpView.getSUserId(),
                mMvpView.getAcceptDetailAddress(),
                mMvpView.getThingName(),
                mMvpView.getAcceptName(),
                mMvpView.getAcceptPhone(),
                mMvpView.getExpectMoney(),
                mMvpView.getFname(),
                mMvpView.getFPhone(),
                mMvpView.getPayState(),
                "",
                mMvpView.getSphone(),
                mMvpView.getSname(),
                new ISendExpress.OnSendExpressFaceToFaceListener() {
                    @Override
                    public void onSendExpressSuccess(SendExpressEntity result) {
                        mMvpView.onAddFaceToFaceExpressOrderSuccess(result);
                    }

                    @Override
                    public void onSendExpressFailed(Exception e) {
                        // Unlike most failures in this class, this one and findAspectant's put a
                        // fixed label before e.toString().
                        mMvpView.onFailure("添加面对面订单失败" + e.toString());
                    }
                });
    }

    public void findAspectant() {
        sendExpressModel.findAspectant(mMvpView.getUid(),
                new ISendExpress.OnFindAspectantListener() {
                    @Override
                    public void onFindAspectantSuccess(AspectantResult result) {
                        mMvpView.onFindAspectantSuccess(result);
                    }

                    @Override
                    public void onFindAspectantFailed(Exception e) {
                        mMvpView.onFailure("查询用户信誉度失败" + e.toString());
                    }
                });
    }

    public void findReview() {
        // L.i receives the uid, which the next statement reads again from the view for the
        // request.
        L.i("SendExpress",mMvpView.getUid());
        sendExpressModel.findReview(
                mMvpView.getUid(), new ISendExpress.FindReviewCallBack() {
                    @Override
                    public void FindReviewSuccess(CommonResult result) {
                        mMvpView.findReviewSuccess(result);
                    }

                    @Override
                    public void FindReviewFailed(Exception e) {
                        mMvpView.onFailure(e.toString());
                    }
                });
    }

    public void findOrderRange() {
        // Keyed by order id only, the same getter takeOrder uses, so both act on whichever order
        // the view currently reports.
        sendExpressModel.findOrderRange(mMvpView.getOrderId(), new ISendExpress.OnFindOrderRange() {
            @Override
            public void onFindOrderRangeSuccess(CommonResult result) {
                mMvpView.findOrderRangeSuccess(result);
            }

            @Override
            public void onFindFailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }
}

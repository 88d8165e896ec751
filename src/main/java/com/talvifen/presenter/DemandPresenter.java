/*
 * Drives the user's own-demand screens through a DemandModelImpl: deleting an order, paging the
 * user's demand list and paging the invitees of one order. Each call reads its inputs from the
 * IDemandView when it is invoked and forwards the model's result to a matching view method. On
 * failure the view gets a fixed prefix followed by e.toString(), so the exception text is shown as
 * it is.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.InvitedResult;
import com.talvifen.bean.MyDemandResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IDemandModel;
import com.talvifen.imodel.Impl.DemandModelImpl;
import com.talvifen.iviews.IDemandView;

public class DemandPresenter extends BasePresenter<IDemandView>
{
    private Context mContext;
    private Handler mHandler;

    /**
     * Held as the concrete DemandModelImpl, while the callback types come from IDemandModel.
     */
    private DemandModelImpl mRemandModel = new DemandModelImpl();

    public DemandPresenter(Context context)
    {
        this.mContext = context;
        mHandler = new Handler();
    }



    public void removeMyOrder()
    {
        mRemandModel.removeMyOrder(
                mMvpView.getIOrderId(),
                new IDemandModel.OnRemoveMyOrder()
                {
                    @Override
                    public void onRemoveMyOrderSuccess(Result result)
                    {
                        mMvpView.removeMyOrderSuccess(result);
                    }

                    @Override
                    public void onRemoveMyOrderFailed(Exception e)
                    {
                        // The exception string is appended with no separator: an IOException with
                        // the message timeout yields the prefix followed directly by
                        // java.io.IOException: timeout.
                        mMvpView.onFailure("删除订单失败" + e.toString());
                    }
                }
        );
    }

    public void myDemandList()
    {
        // Page index and count come from the same getters that invitedListForOrder uses, so the
        // view must hold the right page state for whichever list is being loaded.
        mRemandModel.myDemandList(
                mMvpView.getIUserId(),
                mMvpView.getIPageIndex(),
                mMvpView.getIPageCount(),
                new IDemandModel.OnMyDemandList()
                {
                    @Override
                    public void onMyDemandListSuccess(MyDemandResult myDemandResult)
                    {
                        mMvpView.myDemandListSuccess(myDemandResult);
                    }

                    @Override
                    public void onMyDemandListFailed(Exception e)
                    {
                        mMvpView.onFailure("查询订单失败" + e.toString());
                    }
                }
        );

    }

    public void invitedListForOrder()
    {
        // Keyed by order id from getIOrderId, not by user id, and paged the same way as
        // myDemandList.
        mRemandModel.invitedListForOrder(
                mMvpView.getIOrderId(),
                mMvpView.getIPageIndex(),
                mMvpView.getIPageCount(),
                new IDemandModel.OnInvitedListForOrder()
                {
                    @Override
                    public void onInvitedListForOrderSuccess(InvitedResult invitedResult)
                    {
                        mMvpView.invitedListForOrderSuccess(invitedResult);
                    }

                    @Override
                    public void onInvitedListForOrderFailed(Exception e)
                    {
                        mMvpView.onFailure("查询应邀者失败" + e.toString());
                    }
                }
        );

    }

}

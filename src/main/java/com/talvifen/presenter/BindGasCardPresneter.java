/*
 * Binds or modifies a gas card by reading six values from the view and passing them, in the same
 * order, to BindGasCardModelImpl. Both operations use the OnBindGasCard callback type and report
 * success through onBindGasCardSuccess. The view therefore cannot tell from that callback alone
 * which operation finished; only the failure prefixes differ.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IBindGasCradModel;
import com.talvifen.imodel.Impl.BindGasCardModelImpl;
import com.talvifen.iviews.IBindGasCardView;

public class BindGasCardPresneter extends BasePresenter<IBindGasCardView> {
    private BindGasCardModelImpl mBindGasCardModel;
    private Handler mHandler;
    private Context mContext;

    public BindGasCardPresneter(Context context) {
        mBindGasCardModel = new BindGasCardModelImpl();
        mContext = context;
        mHandler = new Handler();
    }

    /**
     * Sends card number, city, company, return amount, return term and user id, all read from the
     * view at call time and passed by position.
     */
    public void bindGasCard() {
        mBindGasCardModel.bindGasCard(mMvpView.getCardNum(), mMvpView.getCity(), mMvpView.getCompany(), mMvpView.getReturnMount(), mMvpView.getReturnTerm(), mMvpView.getUserId_2(), new IBindGasCradModel.OnBindGasCard() {
            @Override
            public void onBindGasCardSuccess(Result result) {
                mMvpView.onBindGasCardSuccess(result);
            }

            @Override
            public void onBindGasCardFailed(Exception e) {
                mMvpView.onFailure("绑定加油卡失败" + e.toString());
            }
        });
    }

    /**
     * Calls modifyRefuellingCard with exactly the argument list of bindGasCard, so a new card
     * field has to be added to both methods together.
     */
    public void modifyGasCard() {
        mBindGasCardModel.modifyRefuellingCard(mMvpView.getCardNum(), mMvpView.getCity(), mMvpView.getCompany(), mMvpView.getReturnMount(), mMvpView.getReturnTerm(), mMvpView.getUserId_2(), new IBindGasCradModel.OnBindGasCard() {
            @Override
            public void onBindGasCardSuccess(Result result) {
                mMvpView.onBindGasCardSuccess(result);
            }

            @Override
            public void onBindGasCardFailed(Exception e) {
                mMvpView.onFailure("修改加油卡失败"+e.toString());
            }
        });
    }
}

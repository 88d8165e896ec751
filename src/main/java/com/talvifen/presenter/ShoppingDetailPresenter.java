/*
 * Drives the product detail and shopping cart screen: each public method reads its request
 * parameters from the view held in the inherited mMvpView field, passes them to a
 * ShoppingDtailModelImpl call along with an anonymous callback, and sends the outcome back to the
 * same view. Success hands the model's result bean to a view method specific to that operation,
 * while each failure goes to onFailure with a fixed Chinese label, in most cases followed by the
 * exception text. No state is kept between calls, so the five operations can run in any order, but
 * mMvpView must be set before any of them is invoked.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.Result;
import com.talvifen.bean.ShopResult;
import com.talvifen.bean.ShoppingCartBean;
import com.talvifen.bean.ShoppingDetailBean;
import com.talvifen.bean.ShoppingSelectBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IShoppingDetailModel;
import com.talvifen.imodel.Impl.ShoppingDtailModelImpl;
import com.talvifen.iviews.IShoppingDetailView;

/**
 * 商品详情的Presenter
 */
public class ShoppingDetailPresenter extends BasePresenter<IShoppingDetailView> {
    /**
     * One model instance per presenter, and all five requests go through it.
     */
    private ShoppingDtailModelImpl shoppingDtailModel = new ShoppingDtailModelImpl();
    private Handler mHandler;
    private Context context;

    /**
     * The no-argument Handler constructor binds to the Looper of the calling thread and throws on
     * a thread without one, so the presenter has to be built on a thread that has a Looper, such
     * as the main thread.
     */
    public ShoppingDetailPresenter(Context context) {
        this.context = context;
        mHandler = new Handler();
    }

    /**
     * 商品详情
     */
    public void getOngetfindCommodity() {
        // cid and uid are read from the view when the request is made, not when it completes, so
        // later changes in the view do not alter a request already sent.
        shoppingDtailModel.OngetfindCommodity(mMvpView.getCid(), mMvpView.getUid(), new IShoppingDetailModel.OngetfindCommodity() {
            @Override
            public void getOngetfindCommoditySuccess(ShoppingDetailBean result) {
                mMvpView.ShoppingDetailSuccess(result);
            }

            @Override
            public void getOngetfindCommodityFailed(Exception e) {
                // Only the fixed message reaches the view here, because the exception text is not
                // appended on this path.
                mMvpView.onFailure("请求商品详情列表失败");
            }
        });
    }

    /**
     * 加入购物车
     */
    public void AddCart() {
        // The argument order is uid, cid, total, whereas the detail request above passes cid
        // first; each call must follow its own model method's parameter order.
        shoppingDtailModel.addCart(mMvpView.getUid(), mMvpView.getCid(), mMvpView.getTotal(), new IShoppingDetailModel.OnAddCart() {
            @Override
            public void onAddCartSuccess(ShoppingCartBean result) {
                mMvpView.addCartSuccess(result);
            }

            @Override
            public void onAddCartFailed(Exception e) {
                mMvpView.onFailure("加入购物车失败" + e.toString());
            }
        });
    }

    /**
     * 查询购物车
     */
    public void SelectCart() {
        shoppingDtailModel.selectCart(mMvpView.getUid(), new IShoppingDetailModel.OnSelectCart() {
            @Override
            public void onSelectCartSuccess(ShoppingSelectBean result) {
                mMvpView.addSelectSuccess(result);
            }

            @Override
            public void onSelectCartFailed(Exception e) {
                // Only this failure path checks mMvpView for null, so when no view is held the
                // callback ends here without calling onFailure.
                if (mMvpView != null)
                mMvpView.onFailure("查询购物车失败" + e.toString());
            }
        });
    }

    /**
     * 编辑购物车
     */
    public void EditCart() {
        // Deletions and edits travel in one request: the view supplies the ids to delete, the ids
        // to edit and their totals.
        shoppingDtailModel.editCart(mMvpView.getUid(), mMvpView.getDeleteIds(), mMvpView.getEditIds(), mMvpView.getEditTotals(), new IShoppingDetailModel.OnEditCart() {
            @Override
            public void onEditCartSuccess(ShopResult result) {
                // The ShopResult is not passed on; the view only learns that the edit succeeded.
                mMvpView.addEditSuccess();

            }

            @Override
            public void onEditCartFailed(Exception e) {
                mMvpView.onFailure("编辑购物车失败" + e.toString());

            }
        });
    }

    /**
     * 结算
     */
    public void balanceShopcart(){
        // Checkout gathers nine values from the view in this fixed order: uid, cart id, address
        // id, isPoint, isReturn, card number, company, city and id card, all read when the method
        // is called.
        shoppingDtailModel.balanceShopCart(mMvpView.getUid(), mMvpView.getCartId(), mMvpView.getAddressId(), mMvpView.getIsPoint(), mMvpView.getIsReturn(),
                mMvpView.getCardNumber(),mMvpView.getCompany(),mMvpView.getCity(),mMvpView.getIdCard(), new IShoppingDetailModel.OnBalanceShopCart() {
            @Override
            public void onBalanceShopCartSuccess(Result result) {
                mMvpView.onBalanceShopcartSuccess(result);
            }

            @Override
            public void onBalanceShopCartFailed(Exception e) {
                mMvpView.onFailure("结算失败"+e.toString());
            }
        });
    }


}

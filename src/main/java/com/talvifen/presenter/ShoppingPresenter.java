/*
 * Backs the shop home screen with three independent requests: a product list by category, the
 * banner data and a search by product name. Each method reads its inputs from the view in the
 * inherited mMvpView field, calls ShoppingModelImpl with an anonymous callback, and forwards
 * either the result bean to a view success method or a labelled message to onFailure.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.SearchCommodityResult;
import com.talvifen.bean.ShoppingBean;
import com.talvifen.bean.ShoppingLun;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IShoppingModel;
import com.talvifen.imodel.Impl.ShoppingModelImpl;
import com.talvifen.iviews.IShoppingView;

/**
 * 商城模块的Presenter
 */
public class ShoppingPresenter extends BasePresenter<IShoppingView> {
    private ShoppingModelImpl shoppingModel = new ShoppingModelImpl();
    private Handler mHandler;
    private Context context;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construction needs a thread
     * that has one.
     */
    public ShoppingPresenter(Context context) {
        this.context = context;
        mHandler = new Handler();
    }

    /**
     * 获取商品列表
     */
    public void getfindCommodityByClassify() {
        // Both the category list and the search below send the getUserId_2 value, so the two
        // requests are made for the same user.
        shoppingModel.getfindCommodityByClassify(mMvpView.getCategoryFlag(), mMvpView.getUserId_2(), new IShoppingModel.OnFindCommodityByClassify() {
            @Override
            public void getfindCommodityByClassifySuccess(ShoppingBean result) {
                mMvpView.ShoppingSuccess(result);
            }

            @Override
            public void getfindCommodityByClassifyFailed(Exception e) {
                // Only the fixed message is reported here, with no exception text, unlike
                // findBanner and searchCommodity.
                mMvpView.onFailure("请求商品列表失败");
            }
        });
    }

    /**
     * 获取轮播图
     */
    public void findBanner() {
        // getType selects which banner set is requested, and the presenter passes it through
        // unchanged.
        shoppingModel.findBanner(mMvpView.getType(), new IShoppingModel.OnFindBanner() {
            @Override
            public void onFindBannerSuccess(ShoppingLun result) {
                mMvpView.ShoppingLunSuccess(result);
            }

            @Override
            public void onFindBannerFailed(Exception e) {
                mMvpView.onFailure("请求轮播失败" + e.toString());
            }
        });
    }

    /**
     * 搜索商品
     */
    public void searchCommodity() {
        shoppingModel.commoditySearch(mMvpView.getCommodityName(), mMvpView.getUserId_2(), new IShoppingModel.OnCommoditySearch() {
            @Override
            public void onSearchCommoditySuccess(SearchCommodityResult result) {
                mMvpView.shoppingSearchSuccess(result);
            }

            @Override
            public void onSearchCommodityFailed(Exception e) {
                // The message is the bare label followed directly by the exception text, with no
                // separator.
                mMvpView.onFailure("搜索商品" + e.toString());
            }
        });
    }




}

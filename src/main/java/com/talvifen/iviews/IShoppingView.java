package com.talvifen.iviews;

import com.talvifen.bean.SearchCommodityResult;
import com.talvifen.bean.ShoppingBean;
import com.talvifen.bean.ShoppingLun;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述:商城接口类
 */

public interface IShoppingView extends MvpView {
    /**
     * 获取用户Id
     *
     * @return
     */
    String getUserId_2();

    /**
     * 搜索的商品名称
     * @return
     */
    String getCommodityName();

    /**
     * 商品分类
     */

    String getCategoryFlag();

    /**
     * Separate from getCategoryFlag; both are returned as Strings.
     */
    String getType();

    /**
     * 获取商城首页成功
     *
     * @param result
     */
    void ShoppingSuccess(ShoppingBean result);

    /**
     * 获取商城列表
     *
     * @param result
     */
    void ShoppingLunSuccess(ShoppingLun result);

    /**
     * 获取商城搜索成功
     *
     * @param result
     */
    void shoppingSearchSuccess(SearchCommodityResult result);
}

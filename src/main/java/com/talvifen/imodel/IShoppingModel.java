/*
 * Declares storefront queries: the banner for a user, commodities by classification, and keyword
 * search. The results come as ShoppingLun, ShoppingBean and SearchCommodityResult.
 */
package com.talvifen.imodel;

import com.talvifen.bean.SearchCommodityResult;
import com.talvifen.bean.ShoppingBean;
import com.talvifen.bean.ShoppingLun;

public interface IShoppingModel {

    /**
     * 首页总分类展示所有商品
     */
    public interface OnFindBanner {
        void onFindBannerSuccess(ShoppingLun gls);

        void onFindBannerFailed(Exception exception);
    }

    void findBanner(String user_id, OnFindBanner onFindBanner);


    /**
     * 按商品的分类Id获取商品的信息
     */
    public interface OnFindCommodityByClassify {
        void getfindCommodityByClassifySuccess(ShoppingBean ShopingResult);

        void getfindCommodityByClassifyFailed(Exception exception);
    }

    /**
     * The first id comes before categoryid. Both are Strings, so a swapped order is not caught
     * when compiling.
     */
    void getfindCommodityByClassify(String id, String categoryid, OnFindCommodityByClassify onFindCommodityByClassify);


    /**
     * 用户随机搜索指定关键词的商品
     */
    public interface OnCommoditySearch {
        void onSearchCommoditySuccess(SearchCommodityResult Shopresult);

        void onSearchCommodityFailed(Exception exception);
    }

    /**
     * Search takes user_id then title. The listener receives a SearchCommodityResult or an
     * Exception.
     */
    void commoditySearch(String user_id, String title, OnCommoditySearch onCommoditySearch);

}

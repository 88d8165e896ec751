/*
 * Issues the shop home requests: listing products by category, loading banner images and searching
 * products by name, each as a form POST through OkHttpUtils. Each method passes its arguments as
 * fields and lets a typed callback turn the reply into a bean. It then forwards that bean, or the
 * failure exception, to the listener it was given. No state is kept between calls.
 */
package com.talvifen.imodel.Impl;

import com.talvifen.bean.SearchCommodityResult;
import com.talvifen.bean.ShoppingBean;
import com.talvifen.bean.ShoppingLun;
import com.talvifen.imodel.IShoppingModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ShoppingModelImpl implements IShoppingModel {

    @Override
    public void getfindCommodityByClassify(String number, String userId, final OnFindCommodityByClassify onFindCommodityByClassify) {


        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/commodity/findCommodityByClassify")
                .addParams("categoryFlag",number)
                .addParams("userId",userId)
                .build()
                .execute(new getfindCommodityByClassify() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindCommodityByClassify.getfindCommodityByClassifyFailed(e);
                    }

                    @Override
                    public void onResponse(ShoppingBean response) {
                        onFindCommodityByClassify.getfindCommodityByClassifySuccess(response);
                    }
                });
    }
  /*
  * 轮播图
  * */
    @Override
    public void findBanner(String number, final OnFindBanner onFindBanner) {
        L.e("test","type="+number);

        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/banner/findBanner")
                .addParams("type",number)
                .build()
                .execute(new FindBanner() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onFindBanner.onFindBannerFailed(e);
                    }

                    @Override
                    public void onResponse(ShoppingLun response) {
                       onFindBanner.onFindBannerSuccess(response);
                    }
                });


    }

    /*
    * 商品搜索
    * */
    @Override
    public void commoditySearch(String number, String user, final OnCommoditySearch onCommoditySearch) {
        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/commodity/findCommodityName")
                .addParams("name",number)
                .addParams("userId",user)
                .build()
                .execute(new SearchCommodity() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onCommoditySearch.onSearchCommodityFailed(e);
                    }

                    @Override
                    public void onResponse(SearchCommodityResult response) {
                        onCommoditySearch.onSearchCommoditySuccess(response);
                    }
                });
    }

}

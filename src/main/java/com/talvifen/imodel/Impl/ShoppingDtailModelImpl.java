/*
 * Sends the product-detail, cart and checkout requests as form POSTs through OkHttpUtils and hands
 * each outcome back to the listener the caller supplied. Each public method builds one request,
 * attaches an anonymous subclass of one of the inner abstract callbacks, and returns at once, so
 * the result arrives later. The inner callbacks read the body as text and map it with Gson to the
 * bean type named by their generic argument. The anonymous subclass then routes that bean to the
 * listener's success method, or any exception to its failure method. The class has no fields, so
 * calls do not depend on each other's order.
 */
package com.talvifen.imodel.Impl;

import com.google.gson.Gson;
import com.talvifen.bean.Result;
import com.talvifen.bean.ShopResult;
import com.talvifen.bean.ShoppingCartBean;
import com.talvifen.bean.ShoppingDetailBean;
import com.talvifen.bean.ShoppingSelectBean;
import com.talvifen.imodel.IShoppingDetailModel;
import com.talvifen.utils.L;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class ShoppingDtailModelImpl implements IShoppingDetailModel {

    @Override
    public void OngetfindCommodity(String id, String userId, final IShoppingDetailModel.OngetfindCommodity OngetfindCommodity) {

        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/commodity/findCommodity")
                .addParams("id",id)
                .addParams("userId",userId)
                .build()
                .execute(new ShoppingDtailModelImpl.OngetfindCommodity() {
                    @Override
                    public void onError(Call call, Exception e) {
                        OngetfindCommodity.getOngetfindCommodityFailed(e);
                    }

                    @Override
                    public void onResponse(ShoppingDetailBean response) {

                        OngetfindCommodity.getOngetfindCommoditySuccess(response);
                    }
                });
    }

    @Override
    public void addCart(String id, String cid, String total, final OnAddCart onAddCart) {


        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/cart/addCart")
                .addParams("uid",id)
                .addParams("cid",cid)
                .addParams("total",total)
                .build()
                .execute(new AddCart() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onAddCart.onAddCartFailed(e);
                    }

                    @Override
                    public void onResponse(ShoppingCartBean response) {
                        onAddCart.onAddCartSuccess(response);
                    }

                });


    }

    @Override
    public void selectCart(String id, final OnSelectCart onSelectCart) {
        L.e("test","uid="+id);
        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/cart/findCartByUid")
                .addParams("uid",id)
                .build()
                .execute(new SelectCartCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {

                        onSelectCart.onSelectCartFailed(e);
                    }

                    @Override
                    public void onResponse(ShoppingSelectBean response) {

                        onSelectCart.onSelectCartSuccess(response);

                    }

                });



    }

    @Override
    public void editCart(String id, String deleteIds, String editIds, String editTotals,  final OnEditCart onEditCart) {

        //去掉末尾的分隔逗号
        if (editIds.length() > 0) {

             editIds = editIds.substring(0, editIds.length() - 1);
        }

        // A null deleteIds or editTotals skips trimming and reaches the request unchanged.
        if (deleteIds != null && deleteIds.length() > 0) {

            deleteIds = deleteIds.substring(0, deleteIds.length() - 1);
        }

        if (editTotals != null && editTotals.length() > 0) {

            editTotals = editTotals.substring(0, editTotals.length() - 1);
        }



        // After trimming, both an empty deleteIds and a lone "," compare equal to "", so this
        // branch leaves the deleteIds field out. For example, "7," becomes "7" and takes the other
        // branch, which sends it.
        if ("".equals(deleteIds)) {
            OkHttpUtils
                    .post()
                    .url("http://api.shopapp.example/shop-app/cart/modifyCart")
                    .addParams("uid", id)
                    .addParams("editIds", editIds)
                    .addParams("editTotals", editTotals)
                    .build()
                    .execute(new EditCartCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            onEditCart.onEditCartFailed(e);
                        }

                        @Override
                        public void onResponse(ShopResult response) {
                            onEditCart.onEditCartSuccess(response);
                        }
                    })
            ;


        } else {
            OkHttpUtils
                    .post()
                    .url("http://api.shopapp.example/shop-app/cart/modifyCart")
                    .addParams("uid", id)
                    .addParams("deleteIds", deleteIds)
                    .addParams("editIds", editIds)
                    .addParams("editTotals", editTotals)
                    .build()
                    .execute(new EditCartCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {


                            onEditCart.onEditCartFailed(e);
                        }

                        @Override
                        public void onResponse(ShopResult response) {

                       onEditCart.onEditCartSuccess(response);
                        }
                    })
            ;

        }
    }

    @Override
    public void balanceShopCart(String userId, String cartId, final String addressId, String isPoint, String isReturn, String cardNum, String company, String city,String IDcard, final OnBalanceShopCart onBalanceShopCart) {

        L.i("userId"+userId+"cartId="+cartId+"isReturn="+isReturn+"isPoint="+isPoint+"cardNumber="+cardNum+"company="+company+"city="+city);
        OkHttpUtils
                .post()
                .url("http://api.shopapp.example/shop-app/scorder/addOrderIDcard")
                .addParams("uid", userId)
                .addParams("cart_id", cartId)
                .addParams("addressId", addressId)
                .addParams("ispoint", isPoint)
                .addParams("isreturn", isReturn)
                .addParams("cardNumber", cardNum)
                .addParams("company", company)
                .addParams("city", city)
                .addParams("IDcard", IDcard)
                .build()
                .execute(new balanceShopCartCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        onBalanceShopCart.onBalanceShopCartFailed(e);
                    }

                    @Override
                    public void onResponse(Result response) {
                    onBalanceShopCart.onBalanceShopCartSuccess(response);
                    }
                });

    }


    /*
    * 获取商品详情
    * */
    abstract class OngetfindCommodity extends Callback<ShoppingDetailBean>{


        /**
         * The library calls this with the raw response before onResponse and passes on the
         * returned bean. The body is read once because an OkHttp body can be consumed only a
         * single time. An exception thrown here, such as one from malformed JSON, reaches onError
         * instead.
         */
        @Override
        public ShoppingDetailBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();
            L.e("test","ShoppingDetailBean="+json);
            ShoppingDetailBean shoppingDetailBean = new Gson().fromJson(json, ShoppingDetailBean.class);
            return shoppingDetailBean;
        }
    }
    /*
    * 添加购物车
    *
    * */

    abstract class AddCart extends Callback<ShoppingCartBean>{
        /**
         * Uses the same read-then-map pattern to turn the addCart reply into a ShoppingCartBean.
         */
        @Override
        public ShoppingCartBean parseNetworkResponse(Response response) throws Exception {
            String json = response.body().string();

            L.e("test","AddCart="+json);
            ShoppingCartBean shoppingCartBean = new Gson().fromJson(json, ShoppingCartBean.class);
            return shoppingCartBean;
        }
    }
    /*
    * 查询购物车
    * */
    abstract class SelectCartCallBack extends Callback<ShoppingSelectBean>
    {

        /**
         * Maps the cart listing returned by findCartByUid into ShoppingSelectBean for selectCart.
         */
        @Override
        public ShoppingSelectBean parseNetworkResponse(Response response) throws Exception
        {
            String json = response.body().string();
            L.e("test","SelectCart="+json);
            ShoppingSelectBean result = new Gson().fromJson(json, ShoppingSelectBean.class);
            return result;
        }
    }
/**
 * Like the other callbacks, this is declared inside the model class, so it is an inner class. It
 * turns the order reply into a Result for balanceShopCart.
 */
abstract class balanceShopCartCallBack extends Callback<Result>
{

    @Override
    public Result parseNetworkResponse(Response response) throws Exception
    {

        String json = response.body().string();
        L.e("test","EditCart="+json);
        Result result = new Gson().fromJson(json, Result.class);
        return result;
    }
}
    /*
    * 修改购物车
    * */
    abstract class EditCartCallBack extends Callback<ShopResult>
    {

        /**
         * Maps the modifyCart reply into ShopResult. Both editCart branches use it, so either
         * request shape gives the listener the same type.
         */
        @Override
        public ShopResult parseNetworkResponse(Response response) throws Exception
        {
            String json = response.body().string();
            L.e("test","EditCart="+json);
            ShopResult result = new Gson().fromJson(json, ShopResult.class);
            return result;
        }
    }

}

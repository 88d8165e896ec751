/*
 * Declares shopping-cart and commodity-detail calls: adding to the cart, editing it, reading it,
 * checking it out, and reading one commodity. Each call returns its own type: ShoppingCartBean,
 * ShopResult, ShoppingSelectBean, a plain Result, and ShoppingDetailBean. Quantities, actions and
 * address parts are all Strings, so the caller formats them and keeps the argument order right.
 */
package com.talvifen.imodel;

import com.talvifen.bean.Result;
import com.talvifen.bean.ShopResult;
import com.talvifen.bean.ShoppingCartBean;
import com.talvifen.bean.ShoppingDetailBean;
import com.talvifen.bean.ShoppingSelectBean;

public interface IShoppingDetailModel {
    public interface OnAddCart {
        void onAddCartSuccess(ShoppingCartBean Shopresult);

        void onAddCartFailed(Exception exception);

    }

    /**
     * Quantity is a String, so numeric formatting is left to the caller.
     */
    void addCart(String useid, String commodity_id, String quantity, OnAddCart onAddCart);

    public interface OnEditCart {
        void onEditCartSuccess(ShopResult ShopResult);

        void onEditCartFailed(Exception exception);

    }

    /**
     * editCart adds an action String between the commodity id and the quantity. Its order differs
     * from addCart.
     */
    void editCart(String user_id, String commodity_id, String action, String quantity, OnEditCart onEditCart);

    public interface OnSelectCart {

        void onSelectCartSuccess(ShoppingSelectBean Shopresult);

        void onSelectCartFailed(Exception exception);
    }

    void selectCart(String userId, OnSelectCart onSelectCart);

    public interface OnBalanceShopCart {
        void onBalanceShopCartSuccess(Result Balanceresult);

        void onBalanceShopCartFailed(Exception exception);
    }

    /**
     * Checkout takes nine Strings, from region, city and county through shippingMethod. A swapped
     * pair compiles silently, so callers must follow this exact order.
     */
    void balanceShopCart(String userId, String region, String city, String county, String address, String name,
                         String phone, String remark, String shippingMethod, OnBalanceShopCart onBalanceShopCart);

    public interface OngetfindCommodity {

        void getOngetfindCommoditySuccess(ShoppingDetailBean ShopingResult);

        void getOngetfindCommodityFailed(Exception exception);
    }

    /**
     * The method shares its name with its listener type, which Java allows because types and
     * methods have separate namespaces. It takes the user id before the commodity id.
     */
    void OngetfindCommodity(String userId, String id, OngetfindCommodity onConfindCommodity);

}

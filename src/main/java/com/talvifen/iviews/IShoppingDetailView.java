/*
 * Contract for a product-detail and cart screen. String getters supply the product, cart-edit,
 * delete, user and checkout values. Callbacks report detail loading, adding to cart, selection
 * changes, quantity edits and cart checkout.
 */
package com.talvifen.iviews;

import com.talvifen.bean.Result;
import com.talvifen.bean.ShoppingCartBean;
import com.talvifen.bean.ShoppingDetailBean;
import com.talvifen.bean.ShoppingSelectBean;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述:商品详情接口类
 */

public interface IShoppingDetailView extends MvpView {
    /**
     *
     * 获取商品id
     * @return
     */
    String getId();

    /**
     * Edit and delete IDs and totals each come as a single String, and this contract does not fix
     * how several entries are packed into one.
     */
    String getEditIds();

    String getEditTotals();

    String getDeleteIds();

    String getUid();

    String getCid();

    String getTotal();

    String getIsPoint();
    /**
     * 商品详情
     * @param result
     */
    void ShoppingDetailSuccess(ShoppingDetailBean result);
    /**
     * 添加购物车
     * @param result
     */
    void addCartSuccess(ShoppingCartBean result);
    /**
     * 修改选中购物车
     * @param result
     */
    void addSelectSuccess(ShoppingSelectBean result);
    /**
     * 编辑购物车修改数量
     */
    void addEditSuccess();

    String getCartId();
    String getIsReturn();
    String getCardNumber();
    String getCity();
    String getIdCard();
    String getCompany();
    String getAddressId();
    /**
     *购物车购物支付
     */

    void onBalanceShopcartSuccess(Result result);
}

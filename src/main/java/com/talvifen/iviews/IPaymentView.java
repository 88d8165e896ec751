/*
 * Contract for payment screens: every input is a String getter, and each payment step, from bank
 * card and scan payment to deposit, full payment, balance, withdrawal, confirmation and chat
 * transfer, reports through its own callback. Most callbacks take a plain Result, but
 * onAddYWTPaySuccess and onFindYWTPayStateSuccess take their own result types.
 */
package com.talvifen.iviews;

import com.talvifen.bean.Result;
import com.talvifen.bean.YWTPayResult;
import com.talvifen.bean.YWTPayStateResult;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：余额界面
 */

public interface IPaymentView extends MvpView {


    /**
     * 银行卡支付成功
     */
    void onAddYWTPaySuccess(YWTPayResult result);

    /**
     * 扫码支付成功
     */
    void onScannerPaySuccess(Result result);


    /**
     * 得到支付用户
     *
     * @return
     */
    String getPayUserId();

    /**
     * 得到收款用户
     */
    String getReceivablesUserId();

    /**
     * 得到支付金额
     */
    String getPaymoney();

    /**
     * 得到交易类型
     */
    String getType();

    /**
     * 得到支付方式
     */
    String getPayway();

    /**
     * 得到是否需要返还
     */
    String getIsReturn();

    String getYWTPayOrderMark();

    /**
     * 预约定金 查询用户是否进行保证支付成功
     */
    void onFindYWTPayStateSuccess(YWTPayStateResult result);
    /**
     * 预约定金
     */
    void dingJinSuccess(Result result);
    /**
     * 全款
     */
    void quanKuanSuccess(Result result);
    /**
     * 尾款
     */
    void weiKuanSuccess(Result result);
    /**
     * 撤回
     */
    void cheHuiSuccess(Result result);
    /**
     * 确认
     */
    void qeuRenSuccess(Result result);

    /**
     * Order, card, identity, city, company, cart and address values are all raw Strings, so this
     * contract itself checks no format.
     */
    String getOrderId();

    String getCardNumber();

    String getIdCard();

    String getCity();

    String getCompany();

    String getCartId();

    String getAddressId();

    void onUserChatTransferAccounts(Result result);


    String getIGetOrderId();

    /**
     * The name is spelled getPyapwd, and implementers must match it exactly.
     */
    String getPyapwd();

}

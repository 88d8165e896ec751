/*
 * Declares an insurance login by account and two order lookups by uid, one for actual orders and
 * one for expected orders. Each is answered through its own listener with a result bean or an
 * exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.CarInsuranceResult;
import com.talvifen.bean.FindActualOrder;
import com.talvifen.bean.FindExpectOrder;

public interface ICarInsuranceModel {
    //保险登录接口
    void insuranLogin(String account, Insuran listener);

    interface Insuran {
        void insuranLoginFail(Exception e);

        void insuranLoginSuccess(CarInsuranceResult result);
    }

    //查询实际单子
    void findActualOrder(String uid, FindAcutalListener listener);

    interface FindAcutalListener {
        void findACtualFailed(Exception e);

        void findActualSuccess(FindActualOrder result);
    }

    //预期单子
    void findExpectOrder(String uid, FindExpectListener listener);

    interface FindExpectListener {
        void findExpectFailed(Exception e);

        void findExpectSuccess(FindExpectOrder result);
    }
}

/*
 * Declares listing a user's agents by uid and removing one by agencyId, each reporting through its
 * nested listener with a result bean or an exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.AgencyResult;
import com.talvifen.bean.Result;

public interface IAgencyModel {
    //我的代理人
    void myAgency(String uid, OnMyAgency listener);

    interface OnMyAgency {
        void onMyAgencuySuccess(AgencyResult result);

        void onMyAgencyFailed(Exception e);
    }

    //删除代理人请求
    void removeAgency(String uid, String agencyId, OnRemoveAgency listener);

    interface OnRemoveAgency {
        void onRemoveAgencyFailed(Exception e);

        void onRemoveAgencySuccess(Result result);
    }
}

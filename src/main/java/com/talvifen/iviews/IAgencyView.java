/*
 * Supplies the user and target ids for agency requests and receives the list reply and the removal
 * reply.
 */
package com.talvifen.iviews;

import com.talvifen.bean.AgencyResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

public interface IAgencyView extends MvpView {

    String getUserId_2();

    String getAccessId();

    void myAgencySuccess(AgencyResult agencyResult);
    void removeAgencySuccess(Result result);
}

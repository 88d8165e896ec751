/*
 * View contract for composing and publishing a demand. Every form value, including location, time,
 * tag and category fields and a JSON string of order data, is read as a String, so number and date
 * formats are left to the view. Replies come back as a tag list, the demand tags as
 * CenterTagResult, and two SendDemandResult callbacks.
 */
package com.talvifen.iviews;

import com.talvifen.bean.CenterTagResult;
import com.talvifen.bean.SendDemandResult;
import com.talvifen.core.mvp.MvpView;

import java.util.List;

public interface ICreateDemandView extends MvpView {

    String getUserId_2();

    String getUid();

    String getUserName();

    String getLatitude();

    String getLongitude();

    String getTagType();

    String getOrederJsonData();

    String getSex();

    String getAllowCall();

    String getPeriod();

    String getServiceLevel();

    String getAddress();

    String getDemandTtime();

    String getSkillsNameIdList();

    String getDemandType();

    String getDemandDetail();

    String getServerAway();

    String getDemandCategoryId();

    void onFindTagSuccess(List<String> tags);

    void onFindDemandTagSuccess(CenterTagResult centerTagResult);

    void onSendOneDemandSuccess(SendDemandResult sendDemandResult);

    void onPublishDemandSuccess(SendDemandResult sendDemandResult);
}

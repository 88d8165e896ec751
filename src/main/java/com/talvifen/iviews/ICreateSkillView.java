/*
 * View contract for publishing or updating a skill listing. More than twenty getters hand each
 * field over as a String, including prices, commission, location, URLs and the skill id.
 * onPublishSkillSuccess carries no payload, onUpdateSkillSuccess gets a CommonResult, and
 * onFindSkillTagSuccess delivers the tags.
 */
package com.talvifen.iviews;

import com.talvifen.bean.CenterTagResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.core.mvp.MvpView;

public interface ICreateSkillView extends MvpView {

    String getUid();

    String getskillshare();

    String getSkillType();

    String getAllowProxy();

    String getServerIntroduce();

    String getOutLinePrice();

    String getLongitude();

    String getLatitude();

    String getSkillGenre();

    String getTagType();

    String getPhoneMoney();

    String getPhoneGenre();

    String getPhoneConsultPrice();

    String getCommission();

    String getskillsnameidlists();

    String getAddress();

    String getSkillMoney();

    String getseviceurl();

    String getskillsurl();

    String getServerAway();

    String getYourDifference();

    String getpriority();

    String getSkillId();

    String getSkillnameid();

    String getSkillssitea();

    String getSkillnametype();

    String getWeeks();

    void onFindSkillTagSuccess(CenterTagResult centerTagResult);

    void onPublishSkillSuccess();

    void onUpdateSkillSuccess(CommonResult commonResult);
}

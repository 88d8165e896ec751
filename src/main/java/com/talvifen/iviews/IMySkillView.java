/*
 * Contract for a skill screen: three String getters supply the skill ID, parent user ID and on/off
 * value, and five callbacks receive skill lists, a single skill, service evaluations or plain
 * results.
 */
package com.talvifen.iviews;

import com.talvifen.bean.MySkillResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceEvaluateResult;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：添加或编辑的View
 */

public interface IMySkillView extends MvpView {
    /**
     * 获取技能ID
     * @return
     */
    String getSkillId();

    String getParentUserId();

    String getOnOrOff();

    void findSkillsSuccess(MySkillResult result);

    void onFindSkillByIdSuccess(MySkillResult result);

    void onRemoveSkillSuccess(Result result);

    void onFindServiceEvaluteSuccess(ServiceEvaluateResult result);

    void onTurnOnOffSuccess(Result result);

}

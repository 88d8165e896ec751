/*
 * Supplies the parts of an evaluation, such as text, accuracy and manner values, an anonymity
 * value and several ids, all as strings, and receives the server Result.
 */
package com.talvifen.iviews;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

public interface IEvaluateView extends MvpView {

    String getAppraise();

    String getBPid();

    String getPID();

    String getAccuracy();

    String getManner();

    String getUserId_2();

    String getNoName();

    String getAccessId();

    String getSkills();
    String getCommentId();

    String getSkillsId();

    void evaluateSuccess(Result result);
}

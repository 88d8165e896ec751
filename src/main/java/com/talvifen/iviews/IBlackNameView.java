/*
 * Contract for a screen acting on the user given by getAccessId on behalf of getUserId_2.
 * Blacklist, collect, click and agency-request actions each report success through their own
 * callback. Blacklist calls return BlackNameResult, and the rest return a plain Result.
 */
package com.talvifen.iviews;

import com.talvifen.bean.BlackNameResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

public interface IBlackNameView extends MvpView {

    String getUserId_2();

    void addClickSuccess(Result result);

    void removeClickSuccess(Result result);

    void addCollectSuccess(Result result);

    String getAccessId();

    void addBlackNameSuccess(BlackNameResult blackNameResult);

    void findBlackNameSuccess(BlackNameResult blackNameResult);

    void requestForAgencySuccess(Result result);

    void removeBlackNameSuccess(BlackNameResult blackNameResult);

    void removeCollectSuccess(Result result);
}

/*
 * Supplies a type string for an update check and receives the CheckUpdateResult.
 */
package com.talvifen.iviews;

import com.talvifen.bean.CheckUpdateResult;
import com.talvifen.core.mvp.MvpView;

public interface ICheckUpdateView extends MvpView {

    String getType();
    void checkUpdateSuccess(CheckUpdateResult checkUpdateResult);
}

/*
 * Declares an update check for userId whose outcome arrives through OnCheckUpdate as a
 * CheckUpdateResult or an exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.CheckUpdateResult;

public interface ICheckUpdateModel {
    //检测更新
    void checkUpdate(String userId, OnCheckUpdate listener);

    interface OnCheckUpdate {
        void onCheckUpdateFailed(Exception e);

        void onCheckUpdateSuccess(CheckUpdateResult result);
    }
}

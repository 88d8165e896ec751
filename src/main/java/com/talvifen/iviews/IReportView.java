/*
 * Four String getters supply the complaint's IDs, description and image, and reportSuccess
 * receives the Result.
 */
package com.talvifen.iviews;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

/**
 * 描 述：投诉页面回掉接口
 */

public interface IReportView extends MvpView {

    String getComplaintId();
    String getBecomplainedId();
    String getComplaintDescription();
    String getComplaintImage();
    void reportSuccess(Result result);

}

/*
 * Supplies the feedback text, an image value and the user id, and receives the Result.
 */
package com.talvifen.iviews;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

public interface IFeedbackView extends MvpView {

    String getFeedbackDescription();

    String getFeedbackImage();

    void feedbackSuccess(Result result);

    String getUserId_2();
}

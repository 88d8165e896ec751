/*
 * Sends one feedback entry, built from the view's description, image and getUserId_2, through a
 * FeedbackModelImpl. The Result goes back to the view, or on failure a fixed prefix plus the
 * exception text.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IFeedbackModel;
import com.talvifen.imodel.Impl.FeedbackModelImpl;
import com.talvifen.iviews.IFeedbackView;

public class FeedbackPresenter extends BasePresenter<IFeedbackView>
{

    private Context mContext;
    private Handler mHandler;
    private FeedbackModelImpl mFeedbackModel = new FeedbackModelImpl();

    public FeedbackPresenter(Context context)
    {
        this.mContext = context;
        mHandler = new Handler();
    }

    public void feedback()
    {
        // All three values are read when feedback is called, so the view must have them filled in
        // by then.
        mFeedbackModel.feedback(mMvpView.getFeedbackDescription(),
                mMvpView.getFeedbackImage(), mMvpView.getUserId_2(), new IFeedbackModel.OnFeedback()
                {
                    @Override
                    public void onFeedbackSuccess(Result result)
                    {

                        mMvpView.feedbackSuccess(result);

                    }

                    @Override
                    public void onFeedbackFailed(Exception e)
                    {

                        mMvpView.onFailure("反馈失败" + e.toString());

                    }
                });

    }

}

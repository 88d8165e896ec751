/*
 * Sends a complaint report. report() collects the description, image, complained-about id and
 * complaint id from the attached IReportView, hands them to ReportModelImpl, and routes the
 * model's success or failure callback back to the same view.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IReportModel;
import com.talvifen.imodel.Impl.ReportModelImpl;
import com.talvifen.iviews.IReportView;

public class ReportPresenter extends BasePresenter<IReportView> {

    private Context mContext;
    private Handler mHandler;
    private ReportModelImpl mReportModel;

    public ReportPresenter(Context mContext) {
        mReportModel = new ReportModelImpl();
        this.mContext = mContext;
        // new Handler() with no arguments binds to the calling thread's Looper, so the presenter
        // must be constructed on a thread that has one.
        mHandler = new Handler();
    }

    public void report() {
        mReportModel.report(
                mMvpView.getComplaintDescription(),
                mMvpView.getComplaintImage(),
                mMvpView.getBecomplainedId(),
                mMvpView.getComplaintId(),
                new IReportModel.OnReport() {
                    @Override
                    public void onReportSuccess(Result result) {
                        mMvpView.reportSuccess(result);
                    }

                    @Override
                    public void onReportFailed(Exception e) {
                        // The failure text is a fixed label followed by e.toString(), which
                        // carries the exception class name as well as its message.
                        mMvpView.onFailure("举报失败" + e.toString());
                    }
                });
    }
}

/*
 * Sends ratings and comments from an IEvaluateView to an EvaluateModelImpl. evaluate, commentCar
 * and commentUser each build a different argument set from the view but share
 * IEvaluateModel.OnEvaluate. All three therefore report to the same evaluateSuccess with the same
 * failure prefix, and the callback alone does not show which call finished.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IEvaluateModel;
import com.talvifen.imodel.Impl.EvaluateModelImpl;
import com.talvifen.iviews.IEvaluateView;

public class EvaluatePresenter extends BasePresenter<IEvaluateView>
{

    private Context mContext;
    private Handler mHandler;
    private EvaluateModelImpl mEvaluateModel = new EvaluateModelImpl();


    public EvaluatePresenter(Context context)
    {
        this.mContext = context;
        mHandler = new Handler();
    }

    /**
     * 评价
     */
    public void evaluate()
    {
        // Unlike the two comment calls, this one is keyed by getAccessId and getUserId_2 and also
        // sends getAccuracy and getSkillsId.
        mEvaluateModel.evaluate(mMvpView.getAccessId(),
                mMvpView.getUserId_2(),
                mMvpView.getAccuracy(),
                mMvpView.getSkillsId(),
                mMvpView.getSkills(),
                mMvpView.getManner(),
                mMvpView.getAppraise(),
                new IEvaluateModel.OnEvaluate()
                {
                    @Override
                    public void onEvaluateSuccess(Result result)
                    {

                        mMvpView.evaluateSuccess(result);

                    }

                    @Override
                    public void onEvaluateFailed(Exception e)
                    {
                        // e.toString() is appended straight after the fixed prefix with no
                        // separator.
                        mMvpView.onFailure("评价失败" + e.toString());

                    }
                });

    }


    public void commentCar() {
        // The arguments go in the order PID, BPid, skills, manner, appraise, noName, commentId,
        // and the model takes them by position.
        mEvaluateModel.commentCar(mMvpView.getPID(), mMvpView.getBPid(),
                mMvpView.getSkills(), mMvpView.getManner(), mMvpView.getAppraise(), mMvpView.getNoName(), mMvpView.getCommentId(),
                new IEvaluateModel.OnEvaluate() {
                    @Override
                    public void onEvaluateSuccess(Result result) {

                        mMvpView.evaluateSuccess(result);

                    }

                    @Override
                    public void onEvaluateFailed(Exception e) {
                        mMvpView.onFailure("评价失败" + e.toString());

                    }
                });
    }//评论车



    public void commentUser() {
        // Same as commentCar without getSkills, so every value after getBPid moves one place
        // earlier.
        mEvaluateModel.commentUser(mMvpView.getPID(), mMvpView.getBPid(),
                mMvpView.getManner(), mMvpView.getAppraise(), mMvpView.getNoName(), mMvpView.getCommentId(),
                new IEvaluateModel.OnEvaluate() {
                    @Override
                    public void onEvaluateSuccess(Result result) {

                        mMvpView.evaluateSuccess(result);

                    }

                    @Override
                    public void onEvaluateFailed(Exception e) {
                        mMvpView.onFailure("评价失败" + e.toString());

                    }
                });
    }


}

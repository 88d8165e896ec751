/*
 * Manages a user's services through IMySkillView and MySkillModelImpl: listing, switching on or
 * off, deleting, loading evaluations and loading one service's detail. Each method reads the
 * parent user id and/or skill id from the view at call time. Results go to a matching view method,
 * or to onFailure with the exception text. The list and detail calls both return MySkillResult and
 * both report to findSkillsSuccess, so the view receives the same callback for both.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.MySkillResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceEvaluateResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IMySkillModel;
import com.talvifen.imodel.Impl.MySkillModelImpl;
import com.talvifen.iviews.IMySkillView;

public class MySkillPresenter extends BasePresenter<IMySkillView> {
    private Context context;
    private Handler mHandler;
    private MySkillModelImpl mySkillModel = new MySkillModelImpl();

    public MySkillPresenter(Context context) {
        this.context = context;
        this.mHandler = new Handler();
    }

    //查找服务列表
    public void findSkills() {
        // Lists services by the parent user id, not by the skill id.
        mySkillModel.findSkills(mMvpView.getParentUserId(), new IMySkillModel.OnFindSkills() {
            @Override
            public void onFindSkillSuccess(MySkillResult result) {
                mMvpView.findSkillsSuccess(result);
            }

            @Override
            public void onFIndSkillFailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }

    //开启或关闭一个服务
    public void turnOnOffSkill() {
        // The state to set comes from getOnOrOff and is sent with the skill id as is.
        mySkillModel.turnOnOffSkill(mMvpView.getSkillId(), mMvpView.getOnOrOff(), new IMySkillModel.OnTurnOnOffSkill() {
            @Override
            public void onTurnOnOffSuccess(Result result) {
                mMvpView.onTurnOnOffSuccess(result);
            }

            @Override
            public void onTurnOnOffFailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }

    //删除一个服务
    public void removeSkillById() {
        // Deletion by skill id; the view gets a plain Result.
        mySkillModel.removeSkillById(mMvpView.getSkillId(), new IMySkillModel.OnRemoveSkillById() {
            @Override
            public void onRemoveSkillSuccess(Result result) {
                mMvpView.onRemoveSkillSuccess(result);
            }

            @Override
            public void onRemoveSkillFailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }

    //获取服务评价
    public void findServiceEvaluate() {
        // Evaluations are looked up by both the parent user id and the skill id.
        mySkillModel.findServiceEvaluate(mMvpView.getParentUserId(), mMvpView.getSkillId(),
                new IMySkillModel.OnFindServiceEvaluate() {
                    @Override
                    public void onFindServiceEvaluateSuccess(ServiceEvaluateResult result) {
                        mMvpView.onFindServiceEvaluteSuccess(result);
                    }

                    @Override
                    public void onFindServiceEvaluateFailed(Exception e) {
                        mMvpView.onFailure("获取服务评价失败" + e.toString());
                    }

                });
    }

    //获取一个服务详情
    public void findSkillDetailById() {
        // Reuses findSkillsSuccess, so a detail result arrives at the view the same way as a list
        // result.
        mySkillModel.findSkillDetailById(mMvpView.getSkillId(), new IMySkillModel.OnFindSkillById() {
            @Override
            public void onFindSkillSuccess(MySkillResult e) {
                mMvpView.findSkillsSuccess(e);
            }

            @Override
            public void onFindSkillFailed(Exception e) {
                mMvpView.onFailure("获取服务详情失败" + e.toString());
            }
        });
    }
}

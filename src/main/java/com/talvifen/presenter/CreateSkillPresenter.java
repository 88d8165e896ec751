/*
 * Collects skill data from an ICreateSkillView and hands it to a CreateSkillModel to publish a new
 * skill, update an existing one or look up tags, then reports the outcome back to the view.
 * pubLishSkill and updateSkill read the same twenty-five getters in the same order, and
 * updateSkill adds getSkillId after getskillsurl. Each failure path passes the exception text to L
 * and shows the view a fixed message that differs per operation.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.CenterTagResult;
import com.talvifen.bean.CommonResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.enity.PublishSkillResult;
import com.talvifen.imodel.CreateSkillModel;
import com.talvifen.iviews.ICreateSkillView;
import com.talvifen.utils.L;

public class CreateSkillPresenter extends BasePresenter<ICreateSkillView> {

    private Context context;
    private Handler mHandler;
    private CreateSkillModel mCreateSkillModel = new CreateSkillModel();

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this constructor
     * must run on a thread that has one, or it throws.
     */
    public CreateSkillPresenter(Context context) {
        this.context = context;
        mHandler = new Handler();
    }

    /**
     * 创建技能并发布
     */
    public void pubLishSkill() {
        // The model takes these twenty-five values by position, so their order must match its
        // parameter list exactly. A new field has to be added at the matching spot in updateSkill
        // as well.
        mCreateSkillModel.publishSkill(
                mMvpView.getUid(),//用户的U-id
                mMvpView.getSkillType(),
                mMvpView.getServerAway(),
                mMvpView.getAddress(),
                mMvpView.getOutLinePrice(),
                mMvpView.getPhoneConsultPrice(),
                mMvpView.getWeeks(),
                mMvpView.getServerIntroduce(),
                mMvpView.getYourDifference(),
                mMvpView.getpriority(),
                mMvpView.getLongitude(),
                mMvpView.getLatitude(),
                mMvpView.getCommission(),//设置佣金
                mMvpView.getSkillnameid(),//技能表中的Id
                mMvpView.getAllowProxy(),//用户设置  是否代表人操作
                mMvpView.getskillsnameidlists(),
                mMvpView.getSkillssitea(),
                mMvpView.getSkillnametype(),
                mMvpView.getskillsurl(),
                mMvpView.getPhoneMoney(),//用户设置定价
                mMvpView.getSkillMoney(),//用户设置技能线下定价
                mMvpView.getPhoneGenre(),
                mMvpView.getSkillGenre(),
                mMvpView.getseviceurl(),
                mMvpView.getskillshare(),
                new OnPublishSkillListener()
                {
                    @Override
                    public void onPublishSuccess(PublishSkillResult publishSkillResult) {
                        // The PublishSkillResult is dropped, so the view only learns that
                        // publishing succeeded and gets nothing from the response.
                        mMvpView.onPublishSkillSuccess();
                    }

                    @Override
                    public void OnPublishFailed(Exception e) {
                        L.e("e=" + e.toString());
                        mMvpView.onFailure("发布失败");
                    }
                });
    }

    //更新技能信息
    public void updateSkill() {
        // Same list as in pubLishSkill except that getSkillId sits between getskillsurl and
        // getPhoneMoney. Every later value moves one place: getPhoneMoney goes from position 20 to
        // 21 and getskillshare from 25 to 26.
        mCreateSkillModel.UpdateSkill(
                mMvpView.getUid(),//用户的U-id
                mMvpView.getSkillType(),
                mMvpView.getServerAway(),
                mMvpView.getAddress(),
                mMvpView.getOutLinePrice(),
                mMvpView.getPhoneConsultPrice(),
                mMvpView.getWeeks(),
                mMvpView.getServerIntroduce(),
                mMvpView.getYourDifference(),
                mMvpView.getpriority(),
                mMvpView.getLongitude(),
                mMvpView.getLatitude(),
                mMvpView.getCommission(),
                mMvpView.getSkillnameid(),
                mMvpView.getAllowProxy(),
                mMvpView.getskillsnameidlists(),
                mMvpView.getSkillssitea(),
                mMvpView.getSkillnametype(),
                mMvpView.getskillsurl(),
                mMvpView.getSkillId(),
                mMvpView.getPhoneMoney(),//用户设置线上定价
                mMvpView.getSkillMoney(),//用户设置技能线下定价
                mMvpView.getPhoneGenre(),
                mMvpView.getSkillGenre(),
                mMvpView.getseviceurl(),
                mMvpView.getskillshare(),
                new OnUpdateSkillListener() {
                    @Override
                    public void onUpdateSkillListener(CommonResult commonResult) {
                        // Unlike publish, the update passes its CommonResult through to the view.
                        mMvpView.onUpdateSkillSuccess(commonResult);
                    }

                    @Override
                    public void onUpdateSkillFailed(Exception e) {
                        L.i("e=" + e.toString());
                        // Each operation has its own failure text, so the view shows whether
                        // publish, update or tag lookup failed.
                        mMvpView.onFailure("更新失败");
                    }
                });
    }

    public void findCenterTags() {
        mCreateSkillModel.FindCenterTags(mMvpView.getTagType(),
                mMvpView.getUid(), new OnFindCenterTagListener() {

                    @Override
                    public void onFindTagsSuccess(CenterTagResult centerTagResult) {
                        // Tag results go to onFindSkillTagSuccess, the skill-side counterpart of
                        // onFindDemandTagSuccess in the demand presenter.
                        mMvpView.onFindSkillTagSuccess(centerTagResult);

                    }

                    @Override
                    public void onFindTagsFailed(Exception e) {
                        L.e("e=" + e.toString());
                        mMvpView.onFailure("获取标签失败");


                    }
                });
    }

    /**
     * Publish success carries a PublishSkillResult, while update success carries a CommonResult;
     * both failures carry the raw Exception.
     */
    public interface OnPublishSkillListener {

        void onPublishSuccess(PublishSkillResult publishSkillResult);

        void OnPublishFailed(Exception e);

    }

    public interface OnUpdateSkillListener {
        void onUpdateSkillListener(CommonResult commonResult);

        void onUpdateSkillFailed(Exception e);
    }

    /**
     * This has the same method shape as CreateDemandPresenter.OnFindCenterTagListener but is a
     * separate nested type, so an implementation of one cannot be passed where the other is
     * expected.
     */
    public interface OnFindCenterTagListener {
        public void onFindTagsSuccess(CenterTagResult centerTagResult);

        public void onFindTagsFailed(Exception e);
    }
}

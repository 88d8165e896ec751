/*
 * Turns the values held by an ICreateDemandView into calls on a CreateDemandModel and sends each
 * model callback back to the view. publishDemand and sendOneDemand read the same sixteen getters
 * at call time, and sendOneDemand adds one more. findCenterTags looks up tags by tag type and uid.
 * On failure the exception text goes to L.e and the view gets one fixed message, so the exception
 * detail is not shown to the user.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.CenterTagResult;
import com.talvifen.bean.SendDemandResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.CreateDemandModel;
import com.talvifen.iviews.ICreateDemandView;
import com.talvifen.utils.L;

/**
 * 创建订单并发布订单Presenter
 */
public class CreateDemandPresenter extends BasePresenter<ICreateDemandView>
{

	private Context context;
	private Handler mHandler;
	private CreateDemandModel mCreateDemandModel = new CreateDemandModel();

	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so the presenter
	 * must be built on a thread that has one, such as the main thread, or the constructor throws.
	 */
	public CreateDemandPresenter(Context context)
	{
		this.context = context;
		mHandler = new Handler();
	}

	public void publishDemand() {
		// Every getter is read now, in this fixed order, and the model takes the values by
		// position, so reordering or inserting one argument shifts every later value.
		mCreateDemandModel.publishDemand(
				mMvpView.getUid(),
				mMvpView.getDemandType(),
				mMvpView.getDemandTtime(),
				mMvpView.getPeriod(),
				mMvpView.getSex(),
				mMvpView.getServerAway(),
				mMvpView.getAllowCall(),
				mMvpView.getAddress(),
				mMvpView.getDemandDetail(),
				mMvpView.getDemandCategoryId(),
				mMvpView.getUserName(),
				mMvpView.getOrederJsonData(),
				mMvpView.getServiceLevel(),
				mMvpView.getSkillsNameIdList(),
				mMvpView.getLongitude(),
				mMvpView.getLatitude(),
				new OnPublishDemandListener() {
					@Override
					public void onPublishSuccess(SendDemandResult sendDemandResult) {
						mMvpView.onPublishDemandSuccess(sendDemandResult);
					}

					@Override
					public void OnPublishFailed(Exception e) {
						L.e(e.toString());
						mMvpView.onFailure("请求失败");
					}
				}
		);
	}


	public void sendOneDemand() {
		// Passes the same sixteen values in the same order as publishDemand, plus getUserId_2 just
		// before the listener, and reports success to onSendOneDemandSuccess instead of
		// onPublishDemandSuccess.
		mCreateDemandModel.sendOneDemand(
				mMvpView.getUid(),
				mMvpView.getDemandType(),
				mMvpView.getDemandTtime(),
				mMvpView.getPeriod(),
				mMvpView.getSex(),
				mMvpView.getServerAway(),
				mMvpView.getAllowCall(),
				mMvpView.getAddress(),
				mMvpView.getDemandDetail(),
				mMvpView.getDemandCategoryId(),
				mMvpView.getUserName(),
				mMvpView.getOrederJsonData(),
				mMvpView.getServiceLevel(),
				mMvpView.getSkillsNameIdList(),
				mMvpView.getLongitude(),
				mMvpView.getLatitude(),
				mMvpView.getUserId_2(),
				new OnSendDemandListener() {
					@Override
					public void onSendDemandSuccess(SendDemandResult sendDemandResult) {
						mMvpView.onSendOneDemandSuccess(sendDemandResult);
					}

					@Override
					public void onSendDemandFailed(Exception e) {
						L.e(e.toString());
						mMvpView.onFailure("请求失败");
					}
				});
	}//单独


	public void findCenterTags()
	{
		// Tag type goes first and uid second; results go to onFindDemandTagSuccess, and failure
		// uses the same fixed text as the other two calls.
		mCreateDemandModel.FindCenterTags(mMvpView.getTagType(),
                mMvpView.getUid(), new OnFindCenterTagListener()
                {

                    @Override
                    public void onFindTagsSuccess(CenterTagResult centerTagResult)
                    {
                        mMvpView.onFindDemandTagSuccess(centerTagResult);
                    }

                    @Override
                    public void onFindTagsFailed(Exception e)
                    {
                        L.e(e.toString());
                        mMvpView.onFailure("请求失败");
                    }
                });

	}//标签






	/**
	 * Publish and send success both carry a SendDemandResult, and both failures carry the raw
	 * Exception.
	 */
	public interface OnPublishDemandListener
	{
		void onPublishSuccess(SendDemandResult sendDemandResult);

		void OnPublishFailed(Exception e);
	}

	public interface OnSendDemandListener
	{
		void onSendDemandSuccess(SendDemandResult sendDemandResult);

		void onSendDemandFailed(Exception e);
	}

	public interface OnFindCenterTagListener
	{
		public void onFindTagsSuccess(CenterTagResult centerTagResult);

		public void onFindTagsFailed(Exception e);
	}



}

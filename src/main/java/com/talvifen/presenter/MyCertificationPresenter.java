/*
 * Runs the identity and service certification flows between IMyCertificationView and
 * MyCertifitationModel. Every method pulls its ids and image URLs from the view when called,
 * passes them to the model, and sends the model's callback to a matching view method or to
 * onFailure. Identity reviews are submitted and queried by user id. Service reviews are listed by
 * user id, and are added and removed through a review id that the view must already hold.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.IdentityCertificationResult;
import com.talvifen.bean.Result;
import com.talvifen.bean.ServiceCertificationResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IMyCertificationModel;
import com.talvifen.imodel.Impl.MyCertifitationModel;
import com.talvifen.iviews.IMyCertificationView;

public class MyCertificationPresenter extends BasePresenter<IMyCertificationView> {
    private Context context;
    private Handler mHandler;
    private MyCertifitationModel myCertifitationModel = new MyCertifitationModel();

    public MyCertificationPresenter(Context context) {
        this.context = context;
        this.mHandler = new Handler();
    }

    //提交身份审核
    public void addIdentityReview() {
        // Sends the user id, review type, three image URLs and the redundancy value exactly as the
        // view returns them.
        myCertifitationModel.addIdentityReview(mMvpView.getUserId(), mMvpView.getReviewType(),
                mMvpView.getAimageUrl(), mMvpView.getBimageUrl(), mMvpView.getCimageUrl(),
                mMvpView.getRedundancy(), new IMyCertificationModel.OnAddIdentityReview() {
                    @Override
                    public void onAddIdentitySuccess(Result result) {
                        mMvpView.onAddIdentitySuccess(result);
                    }

                    @Override
                    public void onAddIdentityFailed(Exception e) {
                        // Only the raw exception text reaches the view here, with no prefix.
                        mMvpView.onFailure(e.toString());
                    }
                });
    }

    //查询身份审核信息
    public void findIdentityReview() {
        myCertifitationModel.findIdentityReview(mMvpView.getUserId(), new IMyCertificationModel.OnFindIdentityReview() {
            @Override
            public void onFindIdentitySuccess(IdentityCertificationResult result) {
                mMvpView.onFindIdentitySuccess(result);
            }

            @Override
            public void onFindIdentityFailed(Exception e) {
                // Only this failure message gets a prefix, which tells it apart from the other
                // certification errors.
                mMvpView.onFailure("查询findIdent" + e.toString());
            }
        });
    }

    //获取用户服务资格审核
    public void findServiceReview() {
        myCertifitationModel.findServiceReview(mMvpView.getUserId(), new IMyCertificationModel.OnFindServiceReview() {
            @Override
            public void onFindServiceReviewSuccess(ServiceCertificationResult result) {
                mMvpView.onFindServiceSuccess(result);
            }

            @Override
            public void onFindServiceReviewFailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }

    //添加服务审核
    public void addServiceReivew() {
        // Unlike identity submission, this takes the review id first and no review type.
        myCertifitationModel.addServiceReview(mMvpView.getReviewId(), mMvpView.getUserId(), mMvpView.getAimageUrl(),
                mMvpView.getBimageUrl(), mMvpView.getCimageUrl(), mMvpView.getRedundancy(),
                new IMyCertificationModel.OnAddServiceReview() {
                    @Override
                    public void onAddServiceReviewSuccess(ServiceCertificationResult result) {
                        mMvpView.onAddServiceSuccess(result);
                    }

                    @Override
                    public void onAddServiceReviewFailed(Exception e) {
                        mMvpView.onFailure(e.toString());
                    }
                });
    }

    //删除一个服务审核
    public void removeServiceReview() {
        // Removal needs only the review id. The view receives the updated
        // ServiceCertificationResult, not a plain Result.
        myCertifitationModel.removeServiceReview(mMvpView.getReviewId(), new IMyCertificationModel.OnRemoveServiceReview() {
            @Override
            public void onRemoveServiceSuccess(ServiceCertificationResult result) {
                mMvpView.onRemoveServiceSuccess(result);
            }

            @Override
            public void onRemoveServiceFailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }
}

/*
 * Backs the sharing feature: paged listing, share info, search, detail, service evaluations,
 * likes, banner, favourites and adding a post. Most methods read ids or paging values from the
 * attached IShareView and call the single ShareModelImpl. The success bean goes to a matching view
 * method, or an error string goes to onFailure. The view exposes several similar ids (getiUserId,
 * getUserid, getParentuserid, getShareid, getShareeid). Each method picks specific ones, so
 * changing a getter changes which record is requested.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.AddPastBean;
import com.talvifen.bean.DetailBean;
import com.talvifen.bean.Result;
import com.talvifen.bean.SerchBean;
import com.talvifen.bean.SerchServiceBean;
import com.talvifen.bean.ServiceBean;
import com.talvifen.bean.ShareBanner;
import com.talvifen.bean.ShareBean;
import com.talvifen.bean.ShareCollect;
import com.talvifen.bean.ShareInfoBean;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IShareModel;
import com.talvifen.imodel.Impl.ShareModelImpl;
import com.talvifen.iviews.IShareView;
import com.talvifen.utils.L;

public class SharePresenter extends BasePresenter<IShareView> {
    /**
     * Created once in the constructor; every request goes through it.
     */
    private ShareModelImpl shareModel;
    private Handler mHandler;
    private Context context;

    public SharePresenter(Context context) {
        this.shareModel = new ShareModelImpl();
        this.context = context;
        // No Looper is passed, so construction must happen on a thread that has a Looper.
        mHandler = new Handler();
    }

    public void share() {
        // Page index and page count come straight from the view, so the paging state lives there
        // and each call asks for the page the view reports.
        shareModel.share(
                mMvpView.getiUserId(),
                mMvpView.getiPageIndex(),
                mMvpView.getiPageCount(),
                new IShareModel.OnShare() {
                    @Override
                    public void shareSuccess(ShareBean result) {
                        mMvpView.shareSuccess(result);
                    }

                    @Override
                    public void shareFailed(Exception e) {
                        // Each failure in this class puts a fixed label before e.toString(),
                        // except findShareInfoMotion and addPast.
                        mMvpView.onFailure("分享页面展示数据失败" + e.toString());
                    }
                });
    }

    public void findShareInfoMotion() {
        // Identified by getUserid, not by getiUserId as share() uses.
        shareModel.findShareInfo(mMvpView.getUserid(),
                new IShareModel.FindShareInfomation() {
                    @Override
                    public void findShareInfoSuccess(ShareInfoBean shareInfoBean) {
                        mMvpView.ShareInfoSuccess(shareInfoBean);
                    }

                    @Override
                    public void findShareInfoFailed(Exception e) {
                        // Reports e.getMessage() with no label; that message may be null.
                        mMvpView.onFailure(e.getMessage());
                    }
                });

    }


    public void search() {
        // Search sends both the user name and getUserid, with the user name first.
        shareModel.search(
                mMvpView.getUsername(),
                mMvpView.getUserid(),
                new IShareModel.OnSearch() {
                    @Override
                    public void searchSuccess(SerchBean result) {
                        mMvpView.searchSuccess(result);
                    }

                    @Override
                    public void searchFailed(Exception e) {
                        mMvpView.onFailure("搜索页面失败" + e.toString());
                    }
                });
    }

    public void detail() {
        // The detail is fetched by getSkillnameid alone.
        shareModel.detail(
                mMvpView.getSkillnameid(),
                new IShareModel.OnDetail() {
                    @Override
                    public void detailSuccess(DetailBean result) {
                        mMvpView.detailSuccess(result);
                    }

                    @Override
                    public void detailFailed(Exception e) {
                        mMvpView.onFailure("详情页面失败" + e.toString());
                    }
                });

    }

    public void addShareEvaluate() {
        // Posting an evaluation sends getiUserId, getShareid, getUserid and getAppraise in that
        // order, so two different user ids travel together.
        shareModel.addservice(
                mMvpView.getiUserId(),
                mMvpView.getShareid(),
                mMvpView.getUserid(),
                mMvpView.getAppraise(),
                new IShareModel.OnAddService() {
                    @Override
                    public void addserviceSuccess(ServiceBean result) {
                        mMvpView.addServiceSuccess(result);
                    }

                    @Override
                    public void addserviceFailed(Exception e) {
                        mMvpView.onFailure("添加服务评价失败" + e.toString());
                    }
                });
    }

    public void findShareEvaluation() {
        // The L.i string uses getUserid, while the request below sends getiUserId; these are
        // separate getters.
        L.i("ffffff", "userId" + mMvpView.getUserid() + "shareid=" + mMvpView.getShareid());
        shareModel.serchservice(
                mMvpView.getiUserId(),
                mMvpView.getShareid(),
                new IShareModel.OnSerchService() {
                    @Override
                    public void serchserviceSuccess(SerchServiceBean result) {
                        mMvpView.serchServiceSuccess(result);
                        // Runs after the view has been updated, so a null result would throw here
                        // only once the view already has it.
                        L.i("hhhhhh", "" + result.toString());
                    }

                    @Override
                    public void serchserviceFailed(Exception e) {
                        mMvpView.onFailure("查看服务评价失败" + e.toString());
                    }
                });
    }


    public void addClickZan() {
        L.i("vvvvv", "id+" + mMvpView.getShareeid() + "userid=" + mMvpView.getUserid());
        // addClickZan and removeClickZan send the same pair, getShareeid then getUserid, so a like
        // can be undone with identical view values.
        shareModel.addclickzan(
                mMvpView.getShareeid(),
                mMvpView.getUserid(),
                new IShareModel.OnAddclickzan() {
                    @Override
                    public void addclickzanSuccess(Result result) {
                        mMvpView.addclickzanSuccess(result);
                    }

                    @Override
                    public void addclickzanFailed(Exception e) {
                        mMvpView.onFailure("分享点赞失败" + e.toString());
                    }
                });
    }

    public void removeClickZan() {
        shareModel.removeClickZan(mMvpView.getShareeid(), mMvpView.getUserid(),
                new IShareModel.OnRemoveClickZan() {
                    @Override
                    public void onRemoveClickZanSuccess(Result result) {
                        mMvpView.onRemoveClickZanSuccess(result);
                    }

                    @Override
                    public void onRemoveClickZanFailed(Exception e) {
                        mMvpView.onFailure("移除点赞失败" + e.toString());
                    }
                });
    }

    public void shareBaner() {
        // Takes no input from the view; only the callbacks touch mMvpView.
        shareModel.shareBaner(new IShareModel.OnShareBanner() {
            @Override
            public void shareBannerSuccess(ShareBanner result) {
                mMvpView.shareBanerSuccess(result);
            }

            @Override
            public void shareBannerFailed(Exception e) {
                mMvpView.onFailure("banner请求失败" + e.toString());
            }
        });
    }

    public void shareColect() {
        // Favourites are looked up by getParentuserid, and this is the only method keyed by it.
        shareModel.shareColect(mMvpView.getParentuserid(), new IShareModel.OnShareCollect() {
            @Override
            public void shareCollectSuccess(ShareCollect result) {
                mMvpView.shareColectSuccess(result);
            }

            @Override
            public void shareCollectFailed(Exception e) {
                mMvpView.onFailure("查看收藏失败" + e.toString());
            }
        });
    }

    public void addPast() {
        // Keyed by getUserid. A failure passes a plain e.toString() with no label.
        shareModel.addPast(mMvpView.getUserid(), new IShareModel.OnAddPast() {

            @Override
            public void addPastSuccess(AddPastBean result) {
                mMvpView.addPastSuccess(result);
            }

            @Override
            public void addPastFailed(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });

    }
}

/*
 * Loads a share sub-list for one user. findSubList sends the view's getiUserId to
 * ShareMessageModelImp and returns either the ShareMessageResult or an error message to the
 * attached IShareMessageView.
 */
package com.talvifen.presenter;

import android.content.Context;

import com.talvifen.bean.ShareMessageResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IFindSubListModel;
import com.talvifen.imodel.Impl.ShareMessageModelImp;
import com.talvifen.iviews.IShareMessageView;

public class ShareMessagePresenter extends BasePresenter<IShareMessageView> {
    /**
     * Created in the constructor and reused for every call.
     */
    private ShareMessageModelImp shareMessageModelImp;

    private Context context;

    public ShareMessagePresenter(Context context) {
        this.context = context;
        shareMessageModelImp = new ShareMessageModelImp();

    }

    public void findSubList() {
        shareMessageModelImp.findSubList(
                mMvpView.getiUserId(),
                new IFindSubListModel.findShareSubList() {
                    @Override
                    public void shareSubListSuccess(ShareMessageResult shareMessageResult) {
                        mMvpView.shareSubListSuccess(shareMessageResult);
                    }

                    @Override
                    public void shareSublisFailed(Exception e) {
                        // getMessage, unlike toString, leaves out the exception class and may be
                        // null, in which case onFailure receives null.
                        mMvpView.onFailure(e.getMessage());
                    }
                }
        );
    }
}

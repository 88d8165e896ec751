/*
 * Groups several actions on a target user behind one presenter: requesting agency, adding and
 * removing a collect entry, adding and removing a click, and finding, removing and adding
 * blacklist entries. Every method reads ids from the view and calls the BlackNameModelImpl method
 * of the same name with an anonymous callback. The callback forwards the result to the
 * corresponding view method. Failures reach onFailure as a fixed prefix for that action joined to
 * the exception's toString text. Most calls pass getAccessId before getUserId_2, but addBlackName
 * reverses that order, and findBlackName and removeBlackName take only one id.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.BlackNameResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IBlackNameModel;
import com.talvifen.imodel.Impl.BlackNameModelImpl;
import com.talvifen.iviews.IBlackNameView;

public class BlackNamePresenter extends BasePresenter<IBlackNameView> {
    private BlackNameModelImpl mBlackNameModel;
    private Context mContext;
    private Handler mHandler;

    public BlackNamePresenter(Context context) {
        mBlackNameModel = new BlackNameModelImpl();
        mContext = context;
        mHandler = new Handler();
    }

    /**
     * Sends the access id and the user id; the plain Result is passed straight to the view.
     */
    public void requestForAgency() {
        mBlackNameModel.requestForAgency(mMvpView.getAccessId(), mMvpView.getUserId_2(), new IBlackNameModel.onRequestForAgency() {
            @Override
            public void onRequestForAgencySuccess(Result result) {
                mMvpView.requestForAgencySuccess(result);
            }

            @Override
            public void onRequestForAgencyFailed(Exception e) {
                mMvpView.onFailure("代理失败"+e.toString());
            }
        });
    }

    /**
     * addCollect and removeCollect take identical arguments, so the caller chooses which method to
     * invoke when toggling.
     */
    public void addCollect() {
        mBlackNameModel.addCollect(mMvpView.getAccessId(), mMvpView.getUserId_2(), new IBlackNameModel.OnAddCollect() {
            @Override
            public void onAddCollectSuccess(Result result) {
                mMvpView.addCollectSuccess(result);
            }

            @Override
            public void onAddCollectFialed(Exception e) {
                mMvpView.onFailure("收藏失败"+e.toString());
            }
        });
    }

    public void removeCollect() {
        mBlackNameModel.removeCollect(mMvpView.getAccessId(), mMvpView.getUserId_2(), new IBlackNameModel.OnRemoveCollect() {
            @Override
            public void onRemoveCollectSuccess(Result result) {
                mMvpView.removeCollectSuccess(result);
            }

            @Override
            public void onRemoveCollectFailed(Exception e) {
                mMvpView.onFailure("取消收藏失败"+e.toString());
            }
        });
    }

    /**
     * Like the collect pair, addClick and removeClick differ only in the model method they call
     * and the view callback they use.
     */
    public void addClick() {
        mBlackNameModel.addClick(mMvpView.getAccessId(), mMvpView.getUserId_2(), new IBlackNameModel.OnAddClick() {
            @Override
            public void onAddClickSuccess(Result result) {
                mMvpView.addClickSuccess(result);
            }

            @Override
            public void onAddClickFailed(Exception e) {
                mMvpView.onFailure("点赞失败"+e.toString());
            }
        });
    }

    public void removeClick() {
        mBlackNameModel.removeClick(mMvpView.getAccessId(), mMvpView.getUserId_2(), new IBlackNameModel.OnRemoveClick() {
            @Override
            public void onRemoveClickSuccess(Result result) {
                mMvpView.removeClickSuccess(result);
            }

            @Override
            public void onRemoveClickFailed(Exception e) {
                mMvpView.onFailure("取消点赞失败"+e.toString());
            }
        });
    }

    /**
     * Lists entries using the user id only; no access id is sent.
     */
    public void findBlackName() {
        mBlackNameModel.findBlackName(mMvpView.getUserId_2(), new IBlackNameModel.OnFindBlackName() {
            @Override
            public void onFindBlackNameSuccess(BlackNameResult result) {
                mMvpView.findBlackNameSuccess(result);
            }

            @Override
            public void onFindBlackNameFailed(Exception e) {
                mMvpView.onFailure("查看黑名单失败"+e.toString());
            }
        });
    }

    /**
     * Removes an entry by access id alone. Like the find and add calls, it receives a
     * BlackNameResult rather than a plain Result.
     */
    public void removeBlackName() {
        mBlackNameModel.removeBlackName(mMvpView.getAccessId(), new IBlackNameModel.OnRemoveBlackName() {
            @Override
            public void onRemoveBlackNameSuccess(BlackNameResult result) {
                mMvpView.removeBlackNameSuccess(result);
            }

            @Override
            public void onRemoveBlackNameFailed(Exception e) {
                mMvpView.onFailure("删除黑名单失败"+e.toString());
            }
        });
    }

    /**
     * The argument order here is user id, then access id, which is the reverse of the other two-id
     * calls in this presenter.
     */
    public void addBlackName() {
        mBlackNameModel.addBlackName(mMvpView.getUserId_2(), mMvpView.getAccessId(), new IBlackNameModel.OnAddBlackName() {
            @Override
            public void onAddBlackNameSuccess(BlackNameResult result) {
                mMvpView.addBlackNameSuccess(result);
            }

            @Override
            public void onAddBlackNameFailed(Exception e) {
                mMvpView.onFailure("添加黑名单失败"+e.toString());
            }
        });
    }

}

/*
 * Adds, lists and deletes friends by reading ids from an IFriendsView and passing them to a
 * FriendsModelImpl, whose callbacks go straight back to matching view methods. Adding uses getSUid
 * and getBUid, listing uses only getSUid and deleting uses only getFId, so each call needs only
 * its own ids set on the view. Failures show a per-action prefix followed by e.toString().
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.FriendsResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IFriendsModel;
import com.talvifen.imodel.Impl.FriendsModelImpl;
import com.talvifen.iviews.IFriendsView;

/**
 * 朋友列表展示Presenter
 */
public class FriendsPresenter extends BasePresenter<IFriendsView> {

    private Context context;
    private Handler mHandler;
    private FriendsModelImpl friendsModel = new FriendsModelImpl();

    public FriendsPresenter(Context context) {
        this.context = context;
        mHandler = new Handler();
    }

    public void addFriends() {
        // getSUid goes first and getBUid second, and the model takes them by position.
        friendsModel.addFriends(
                mMvpView.getSUid(),
                mMvpView.getBUid(),
                new IFriendsModel.OnAddFriends() {
                    @Override
                    public void onAddFriendsSuccess(Result result) {
                        mMvpView.onAddFriendsSuccess(result);
                    }

                    @Override
                    public void onAddFriendsFailed(Exception e) {
                        mMvpView.onFailure("添加好友失败" + e.toString());
                    }
                });
    }

    public void findFriends() {
        // The view method is named getFriends on the model but the success call on the view is
        // onFindFriendSuccess, so the two names do not line up.
        friendsModel.getFriends(mMvpView.getSUid(), new IFriendsModel.OnFindFriends() {
            @Override
            public void onFindFriendsSuccess(FriendsResult friendsResult) {
                mMvpView.onFindFriendSuccess(friendsResult);
            }

            @Override
            public void onFindFriendsFailed(Exception e) {
                mMvpView.onFailure("获取好友列表失败" + e.toString());
            }
        });
    }

    public void deleteFriend() {
        // Deletion is keyed by getFId, not by the user ids that the other two calls use.
        friendsModel.deleteFriends(mMvpView.getFId(), new IFriendsModel.OnDeleteFriends() {
            @Override
            public void onDeleteFriendSuccess(Result result) {
                mMvpView.onDeleteFriendSuccess(result);
            }

            @Override
            public void onDeleteFriendFailed(Exception e) {
                // An exception with the message x shows as the fixed prefix followed by the
                // exception's class name and x.
                mMvpView.onFailure("删除好友失败" + e.toString());
            }
        });
    }
}

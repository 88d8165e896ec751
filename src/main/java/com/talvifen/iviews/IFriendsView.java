/*
 * Supplies two user ids and a friend id for add, find and delete requests; each request answers
 * through its own callback.
 */
package com.talvifen.iviews;

import com.talvifen.bean.FriendsResult;
import com.talvifen.bean.Result;
import com.talvifen.core.mvp.MvpView;

public interface IFriendsView extends MvpView {

    String getSUid();

    String getBUid();

    String getFId();

    void onAddFriendsSuccess(Result result);

    void onFindFriendSuccess(FriendsResult friendsResult);

    void onDeleteFriendSuccess(Result result);
}

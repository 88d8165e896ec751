/*
 * Supplies a user name to search for and receives the matching FriendsResult.
 */
package com.talvifen.iviews;

import com.talvifen.bean.FriendsResult;
import com.talvifen.core.mvp.MvpView;

public interface IAddSearchFriend extends MvpView {

    String userName();

    void addSearchFriendSucess(FriendsResult friendsResult);
}

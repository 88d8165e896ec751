/*
 * Declares a friend search keyed by uid that reports back through a listener instead of a return
 * value, handing over either a FriendsResult or an exception.
 */
package com.talvifen.imodel;

import com.talvifen.bean.FriendsResult;

public interface IAddSearchFriendModel {
    void addSearchFriend(String uid, OnAddSearchFriend listener);

    interface OnAddSearchFriend{
        void onAddSearchFriendSucess(FriendsResult result);

        void onAddSearchFriendFail(Exception e);
    }
}

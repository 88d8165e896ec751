/*
 * Searches for a friend by the user name the view supplies, delegating to AddSearchFriendImpl. The
 * view receives either the FriendsResult or the exception's text.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.FriendsResult;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IAddSearchFriendModel;
import com.talvifen.imodel.Impl.AddSearchFriendImpl;
import com.talvifen.iviews.IAddSearchFriend;

public class AddSearchFriendPresenter extends BasePresenter<IAddSearchFriend> {
    private AddSearchFriendImpl mAddSearchFriend=new AddSearchFriendImpl();
    private Context context;
    private Handler mHandler;
    public AddSearchFriendPresenter(Context context) {
        this.context = context;
        mHandler=new Handler();
    }

    /**
     * The failure text is e.toString(), which carries the exception's class name followed by its
     * message rather than a fixed phrase.
     */
    public void AddSearchFriend(){
        mAddSearchFriend.addSearchFriend(mMvpView.userName(), new IAddSearchFriendModel.OnAddSearchFriend() {
            @Override
            public void onAddSearchFriendSucess(FriendsResult alipayBean) {
                mMvpView.addSearchFriendSucess(alipayBean);
            }

            @Override
            public void onAddSearchFriendFail(Exception e) {
                mMvpView.onFailure(e.toString());
            }
        });
    }
}

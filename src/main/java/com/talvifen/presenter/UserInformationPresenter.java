/*
 * Loads and edits the current user's profile, and signs the user out. Most methods take the user
 * id from the view in mMvpView through getUserId_2, while findUserEX reads it from preferences
 * instead, so a caller can fetch the profile without that getter. Each field change (name, sex,
 * age, avatar) is a separate request with its own callback, and each outcome goes either to a
 * dedicated success method on the view or to onFailure with a label. Both profile lookups share
 * one success callback, so the view cannot tell which lookup produced a result.
 */
package com.talvifen.presenter;

import android.content.Context;
import android.os.Handler;

import com.talvifen.bean.Result;
import com.talvifen.core.mvp.BasePresenter;
import com.talvifen.imodel.IUserInformationModel;
import com.talvifen.imodel.Impl.UserInformationModelImpl;
import com.talvifen.iviews.IUserInformationView;
import com.talvifen.utils.PrefUtils;

public class UserInformationPresenter extends BasePresenter<IUserInformationView> {
    private UserInformationModelImpl mUserInformationModel = new UserInformationModelImpl();
    private Handler mHandler;
    private Context mContext;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construction needs a thread
     * that has one.
     */
    public UserInformationPresenter(Context mContext) {
        this.mContext = mContext;
        mHandler = new Handler();
    }

    /**
     * 查找用户资料
     */
    public void findUser() {
        mUserInformationModel.findUser(mMvpView.getUserId_2(), new IUserInformationModel.OnFindUser() {
            @Override
            public void onFindUserSuccess(Result result) {
                mMvpView.findUserSuccess(result);
            }

            @Override
            public void onFindUserFailed(Exception e) {
                mMvpView.onFailure("查找用户资料失败" + e.toString());
            }
        });
    }

    /**
     * 按本地保存的用户id查找用户资料
     */
    public void findUserEX(Context context) {
        // The id comes from PrefUtils under the key user_id; when nothing is stored there, the
        // default empty string is sent as the id.
        mUserInformationModel.findUser(PrefUtils.getString(context, "user_id", ""), new IUserInformationModel.OnFindUser() {
            @Override
            public void onFindUserSuccess(Result result) {
                // This is the same findUserSuccess callback that findUser uses.
                mMvpView.findUserSuccess(result);

            }

            @Override
            public void onFindUserFailed(Exception e) {
                mMvpView.onFailure("查找用户资料失败" + e.toString());
            }
        });
    }

    /**
     * 修改用户名字
     */
    public void modifyUserName() {
        // Name, sex, age and avatar are each sent alone with the user id, so changing several
        // fields takes several requests, and each one reports separately.
        mUserInformationModel.modifyUserName(mMvpView.getUserId_2(), mMvpView.getUserName(), new IUserInformationModel.OnModifyUserName() {
            @Override
            public void onModifyUserNameSuccess(Result result) {
                mMvpView.modifyUserNameSuccess(result);
            }

            @Override
            public void onModifyUserNameFailed(Exception e) {
                mMvpView.onFailure("修改用户昵称失败" + e.toString());
            }
        });
    }

    /**
     * 修改用户性别
     */
    public void modifyUserSex() {
        mUserInformationModel.modifyUserSex(mMvpView.getUserId_2(), mMvpView.getSex(), new IUserInformationModel.OnModifyUserSex() {
            @Override
            public void onModifyUserSexSuccess(Result result) {
                mMvpView.modifyUserSexSuccess(result);
            }

            @Override
            public void onModifyUserSexFailed(Exception e) {
                mMvpView.onFailure("修改用户性别失败" + e.toString());

            }
        });
    }

    /**
     * 修改用户年龄
     */
    public void modifyUserAge() {
        mUserInformationModel.modifyUserAge(mMvpView.getUserId_2(), mMvpView.getAge(), new IUserInformationModel.OnModifyUserAge() {
            @Override
            public void onModifyUserAgeSuccess(Result result) {
                mMvpView.modifyUserAgeSuccess(result);
            }

            @Override
            public void onModifyUserAgeFailed(Exception e) {
                mMvpView.onFailure("修改用户年龄失败" + e.toString());

            }
        });
    }

    /**
     * 修改用户的头像
     */
    public void modifyUserAvatarAddress() {
        // The avatar value is whatever getAvatarAddress returns; the presenter only forwards it,
        // with no upload or checking here.
        mUserInformationModel.modifyUserAvatarAddress(mMvpView.getUserId_2(), mMvpView.getAvatarAddress(), new IUserInformationModel.OnModifyUserAvatarAddress() {
            @Override
            public void onModifyUserAvatarAddressSuccess(Result result) {
                mMvpView.modifyUserAvatarAddressSuccess(result);
            }

            @Override
            public void onModifyUserAvatarAddressFailed(Exception e) {
                mMvpView.onFailure("修改用户头像失败" + e.toString());


            }
        });
    }

    /**
     * 用户退出
     */
    public void userExist() {
        // Sign-out goes through the model like the edits, and the result is passed straight to
        // onUserExistSuccess with no local clearing of stored data in this method.
        mUserInformationModel.userExist(mMvpView.getUserId_2(), new IUserInformationModel.OnUserExist() {
            @Override
            public void onUserExistSuccess(Result result) {
                mMvpView.onUserExistSuccess(result);
            }

            @Override
            public void onUserExistFailed(Exception e) {
                mMvpView.onFailure("用户退出失败" + e.toString());

            }
        });
    }

}

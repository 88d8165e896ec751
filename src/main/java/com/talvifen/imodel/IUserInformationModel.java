/*
 * Declares asynchronous requests that each change one profile field (avatar address, user name,
 * sex, age), fetch a user by uid, and check whether a user name exists. Every success method
 * receives the same generic Result type, so callers tell the operations apart only by which
 * listener they passed.
 */
package com.talvifen.imodel;

import com.talvifen.bean.Result;

public interface IUserInformationModel {

    public void modifyUserAvatarAddress(String uid,String avatarAddress,OnModifyUserAvatarAddress onModifyUserAvatarAddress);
	interface OnModifyUserAvatarAddress{
		public void onModifyUserAvatarAddressSuccess(Result result);
		public void onModifyUserAvatarAddressFailed(Exception e);
	}

    public void modifyUserName(String uid,String username,OnModifyUserName onModifyUserName);
    interface OnModifyUserName{
        public void onModifyUserNameSuccess(Result result);
        public void onModifyUserNameFailed(Exception e);
    }

    /**
     * Sex, and age below, are passed as strings, so their encoding is left to the implementation.
     */
    public void modifyUserSex(String uid,String sex,OnModifyUserSex onModifyUserSex);
    interface OnModifyUserSex{
        public void onModifyUserSexSuccess(Result result);
        public void onModifyUserSexFailed(Exception e);
    }

    public void modifyUserAge(String uid,String age,OnModifyUserAge onModifyUserAge);
    interface OnModifyUserAge{
        public void onModifyUserAgeSuccess(Result result);
        public void onModifyUserAgeFailed(Exception e);
    }

    public void findUser(String uid,OnFindUser onFindUser);
    interface OnFindUser{
        public void onFindUserSuccess(Result result);
        public void onFindUserFailed(Exception e);
    }

    /**
     * Unlike the other requests here, this one takes a user name and no uid.
     */
    public void userExist(String username,OnUserExist onUserExist);
    interface OnUserExist{
        public void onUserExistSuccess(Result result);
        public void onUserExistFailed(Exception e);
    }
}

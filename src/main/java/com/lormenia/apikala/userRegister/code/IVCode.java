/*
 * Result methods that FragmentEnterCode implements. Each success callback there starts the next
 * request in the login chain.
 */
package com.lormenia.apikala.userRegister.code;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public interface IVCode {
    Context getContext();

    void checkCodeSuccess();

    void checkCodeFailed(String message);

    void addGuestBasketTOUserBasketSuccess();

    void getAddressesSuccess();

    void getAddressesFailed(String message);

    void sendVerificationSMSSuccess();

    void sendVerificationSMSFailed();

    void userCheckError(String message,int id);

    /**
     * In FragmentEnterCode this leads either to a password dialog or to storing the profile and
     * finishing login.
     */
    void userExist(UserInfo userInfoModel);

    /**
     * In FragmentEnterCode this opens the profile-entry screen and finishes the host activity.
     */
    void userNotExist();

    void setUserPasswordSuccess(UserInfo userInfoModel);

    void setUserPasswordFailed(String message, int id);
}

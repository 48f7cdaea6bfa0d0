package com.lormenia.apikala.userRegister.phoneNumber;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

/**
 * Callbacks the fragment receives. Each mobile check ends in exactly one of userExist,
 * userNotExist or userCheckError.
 */
public interface IVPhoneNumber {

    /**
     * get activity context
     */
    Context getContext();

    /**
     * @param error   after check user mobile
     * @param imageID drawable shown with the error
     */
    void userCheckError(String error, int imageID);

    void userExist(UserInfo userInfo);

    /**
     * user not exist
     */
    void userNotExist();

    void sendVerificationSMSSuccess();

    void sendVerificationSMSFailed();
}

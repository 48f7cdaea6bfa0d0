package com.lormenia.apikala.userRegister.phoneNumber;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

/**
 * Implemented by PPhoneNumber, which runs requests through MPhoneNumber. It forwards every result
 * to IVPhoneNumber unchanged. userExist receives the server's user record.
 */
public interface IPPhoneNumber {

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

    /**
     * check user mobile
     */
    void checkUserMobile(String mobile);

    /**
     * send verification sms from server
     */
    void sendVerificationSMS(String mobile);

    void sendVerificationSMSSuccess();

    void sendVerificationSMSFailed();
}

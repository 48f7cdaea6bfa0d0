/*
 * Callbacks a password-step screen must handle, a success and a failure for each request, plus
 * getContext, which FragmentEnterPassword satisfies through Fragment's own method. Most failure
 * callbacks carry a message, and three also carry a response code.
 */
package com.lormenia.apikala.userRegister.password;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public interface IVPassword {

    Context getContext();

    void checkPasswordSuccess();

    void checkPasswordFailed(String error, int responseCode);

    void userExist(UserInfo userInfo);

    void userNotExist();

    void userCheckError(String error, int responseCode);

    void sendVerificationSMSSuccess();
    void sendVerificationSMSFailed();
    void addGuestBasketTOUserBasketSuccess();
    void getAddressesSuccess();
    void getAddressesFailed(String error);
    void setForgetPasswordSuccess(String success);
    void setForgetPasswordFailed(String error, int responseCode);

}

/*
 * Declares the whole password-step contract in one type: the same result callbacks as IVPassword
 * together with the request methods of IMPassword, so one implementation can both take requests
 * and report their outcomes. Callbacks pair up by request, such as checkPasswordSuccess with
 * checkPasswordFailed and setForgetPasswordSuccess with setForgetPasswordFailed.
 */
package com.lormenia.apikala.userRegister.password;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public interface IPPassword {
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


    void checkPassword(String mobile,String pass);

    void checkUserMobile(String mobile);

    void addGuestBasketTOUserBasket(String mobile,String appId,String androidId);

    void getAddresses();

    void sendVerificationSMS(String mobile);

    void forgetPassword(String mobile);

    void setForgetPasswordSuccess(String success);

    void setForgetPasswordFailed(String error, int responseCode);
}

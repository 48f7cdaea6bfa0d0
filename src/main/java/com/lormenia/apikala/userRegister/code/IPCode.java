/*
 * Presenter contract for the enter-code screen. It declares every IMCode request with the same
 * signature, and every IVCode result method, so it can pass calls in both directions.
 */
package com.lormenia.apikala.userRegister.code;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public interface IPCode {

    void checkCode(String phoneNumber, String code);

    void checkUserMobile(String mobile);

    void addGuestBasketTOUserBasket(String phoneNumber,String appType,String appId);

    void getAddresses();

    void setUserPassword(UserInfo userInfoModel, String phoneNumber, String newPassword,String oldPassword);

    Context getContext();

    /**
     * These result methods match IVCode one for one. FragmentEnterCode implements the view side of
     * them.
     */
    void checkCodeSuccess();

    void checkCodeFailed(String message);

    void addGuestBasketTOUserBasketSuccess();

    void getAddressesSuccess();

    void getAddressesFailed(String message);

    void sendVerificationSMS(String phoneNumber);

    void sendVerificationSMSSuccess();

    void sendVerificationSMSFailed();

    void userCheckError(String message,int id);

    void userExist(UserInfo userInfoModel);

    void userNotExist();

    void setUserPasswordSuccess(UserInfo userInfoModel);

    void setUserPasswordFailed(String message, int id);
}

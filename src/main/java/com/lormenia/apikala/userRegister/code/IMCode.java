/*
 * Requests the enter-code model accepts (code check, mobile lookup, guest-basket merge, address
 * loading, password setting, SMS resend), plus the Context they need.
 */
package com.lormenia.apikala.userRegister.code;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public interface IMCode {
    void checkCode(String phoneNumber, String code);
    void checkUserMobile(String mobile);
    void addGuestBasketTOUserBasket(String phoneNumber,String appType,String appId);
    void getAddresses();
    void setUserPassword(UserInfo userInfoModel, String phoneNumber, String newPassword,String oldPassword);
    Context getContext();
    void sendVerificationSMS(String phoneNumber);
}

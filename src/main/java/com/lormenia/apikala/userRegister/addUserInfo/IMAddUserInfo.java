/*
 * Operations for submitting registration data, uploading a Base64 photo for a phone number, and
 * merging a guest basket, plus a Context source.
 */
package com.lormenia.apikala.userRegister.addUserInfo;

import android.content.Context;

import com.lormenia.apikala.userRegister.addUserInfo.models.ParamsRegisterUser;

public interface IMAddUserInfo {
    void sendUserInfo(ParamsRegisterUser paramsRegisterUser);
    Context getContext();
    void uploadImg(String phoneNumber, String base64Img);
    void addGuestBasketTOUserBasket(String userPhoneNumber, String appType, String deviceId);
}

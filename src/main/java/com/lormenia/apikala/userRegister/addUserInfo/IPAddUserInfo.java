/*
 * Contract combining the registration, photo-upload and basket-merge requests with the matching
 * result callbacks. Each request has a success or failure callback; the basket merge has only a
 * success callback.
 */
package com.lormenia.apikala.userRegister.addUserInfo;

import android.content.Context;

import com.lormenia.apikala.userRegister.addUserInfo.models.ParamsRegisterUser;

public interface IPAddUserInfo {
    void sendUserInfo(ParamsRegisterUser paramsRegisterUser);
    Context getContext();
    void sendUserInfoSuccess();
    void sendUserInfoFailed(String message , int type);
    void uploadImg(String phoneNumber, String base64Img);
    void uploadSuccess(String message);
    void uploadFailed(String message, int type);
    void addGuestBasketTOUserBasket(String userPhoneNumber, String appType, String deviceId);
    void addGuestBasketTOUserBasketSuccess();
}

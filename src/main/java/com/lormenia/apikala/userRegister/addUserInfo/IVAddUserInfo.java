/*
 * Callbacks the registration screen implements to learn each request's outcome, plus a Context
 * source.
 */
package com.lormenia.apikala.userRegister.addUserInfo;

import android.content.Context;

public interface IVAddUserInfo {
    Context getContext();
    void sendUserInfoSuccess();
    void sendUserInfoFailed(String message , int type);
    void uploadSuccess(String message);
    void uploadFailed(String message, int type);
    void addGuestBasketTOUserBasketSuccess();
}

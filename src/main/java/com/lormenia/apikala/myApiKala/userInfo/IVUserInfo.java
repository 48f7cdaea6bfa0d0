/*
 * Callbacks a screen implements to receive each request's outcome. Every failure except the
 * profile load carries an int code, and a successful password change returns a UserInfo.
 */
package com.lormenia.apikala.myApiKala.userInfo;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public interface IVUserInfo {
    Context getContext();
    void getUserInfoSuccess(UserInfo userInfo);
    void getUserInfoFailed(String error);
    void uploadSuccess(String msg);
    void uploadFailed(String error, int code);
    void editUserInfoSuccess(String msg);
    void editUserInfoFailed(String error, int code);

    void setUserPasswordSuccess(UserInfo userInfo);
    void setUserPasswordFailed(String error, int code);
    void setForgetPasswordSuccess(String msg);
    void setForgetPasswordFailed(String error, int code);
}

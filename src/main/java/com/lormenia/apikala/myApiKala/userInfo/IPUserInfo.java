/*
 * Combines both directions of the presenter contract. It holds request methods matching IMUserInfo
 * and success and failure callbacks matching IVUserInfo, so one object can take calls from the
 * view and results from the model. Every failure callback except getUserInfoFailed carries an int
 * code with its message.
 */
package com.lormenia.apikala.myApiKala.userInfo;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.ParamsEditUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public interface IPUserInfo {
    void getUserInfo();
    void getUserInfoSuccess(UserInfo userInfo);
    void getUserInfoFailed(String error);
    void uploadImg(String number, String base);
    void uploadSuccess(String msg);
    void uploadFailed(String error, int code);
    Context getContext();

    void editUserInfo(ParamsEditUserInfo paramsEditUserInfo);

    void editUserInfoSuccess(String msg);
    void editUserInfoFailed(String error, int code);

    void setUserPassword(UserInfo userInfo, String number, String pass, String oldPass);

    void setUserPasswordSuccess(UserInfo userInfo);
    void setUserPasswordFailed(String error, int code);
    void forgetPassword(String number);
    void setForgetPasswordSuccess(String msg);
    void setForgetPasswordFailed(String error, int code);
}

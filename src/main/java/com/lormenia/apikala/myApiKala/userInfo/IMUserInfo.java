/*
 * Lists the requests the model side accepts for the profile screen: loading the profile, uploading
 * an image, editing details, setting a password and requesting a reset, plus a Context accessor.
 */
package com.lormenia.apikala.myApiKala.userInfo;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.ParamsEditUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public interface IMUserInfo {
    Context getContext();
    void getUserInfo();
    void uploadImg(String number,String base);
    void editUserInfo(ParamsEditUserInfo paramsEditUserInfo);
    void setUserPassword(UserInfo userInfo, String number, String pass,String oldPass);

    void forgetPassword(String number);
}

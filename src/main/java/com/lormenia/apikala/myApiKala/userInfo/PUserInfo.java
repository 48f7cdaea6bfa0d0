/*
 * Sits between a view and MUserInfo, passing each request from the view to the model and each
 * success or failure from the model back to the view unchanged, with no logic of its own. It
 * builds its own MUserInfo in the constructor. Every result arrives later, asynchronously, through
 * the IVUserInfo callbacks.
 */
package com.lormenia.apikala.myApiKala.userInfo;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.ParamsEditUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public class PUserInfo implements IPUserInfo {
    private Context context;
    private IVUserInfo ivUserInfo;
    private MUserInfo mUserInfo;

    public PUserInfo(IVUserInfo ivUserInfo) {
        // The context must be stored before the model is created, because MUserInfo's constructor
        // immediately reads it back through getContext().
        this.context = ivUserInfo.getContext();
        this.ivUserInfo = ivUserInfo;
        // Passing this gives the model its route back: every model callback lands in one of the
        // methods below.
        this.mUserInfo = new MUserInfo(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getUserInfo() {
        mUserInfo.getUserInfo();
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        ivUserInfo.getUserInfoSuccess(userInfo);
    }

    @Override
    public void getUserInfoFailed(String message) {
        ivUserInfo.getUserInfoFailed(message);
    }

    /**
     * The userInfo argument is only carried through, and the same object comes back in
     * setUserPasswordSuccess.
     */
    @Override
    public void setUserPassword(UserInfo userInfo, String oldPassword, String newPassword, String confirmPassword) {
        mUserInfo.setUserPassword(userInfo, oldPassword, newPassword, confirmPassword);
    }

    @Override
    public void setUserPasswordSuccess(UserInfo userInfo) {
        ivUserInfo.setUserPasswordSuccess(userInfo);
    }

    @Override
    public void setUserPasswordFailed(String message, int iconId) {
        // iconId is a drawable resource the model picks to tell server-reported errors from
        // connection failures.
        ivUserInfo.setUserPasswordFailed(message, iconId);
    }

    @Override
    public void forgetPassword(String mobile) {
        mUserInfo.forgetPassword(mobile);
    }

    @Override
    public void setForgetPasswordSuccess(String message) {
        ivUserInfo.setForgetPasswordSuccess(message);
    }

    @Override
    public void setForgetPasswordFailed(String message, int iconId) {
        ivUserInfo.setForgetPasswordFailed(message, iconId);
    }

    @Override
    public void uploadImg(String mobile, String imageBase64) {
        mUserInfo.uploadImg(mobile, imageBase64);
    }

    @Override
    public void uploadSuccess(String message) {
        ivUserInfo.uploadSuccess(message);
    }

    @Override
    public void uploadFailed(String message, int iconId) {
        ivUserInfo.uploadFailed(message, iconId);
    }

    @Override
    public void editUserInfo(ParamsEditUserInfo paramsEditUserInfo) {
        mUserInfo.editUserInfo(paramsEditUserInfo);
    }

    @Override
    public void editUserInfoSuccess(String message) {
        ivUserInfo.editUserInfoSuccess(message);
    }

    @Override
    public void editUserInfoFailed(String message, int iconId) {
        ivUserInfo.editUserInfoFailed(message, iconId);
    }
}

/*
 * Links an IVAddUserInfo view to an MAddUserInfo, forwarding the view's requests to MAddUserInfo
 * and passing its result callbacks back to the view unchanged. The Context comes from the view and
 * is handed on to MAddUserInfo through getContext.
 */
package com.lormenia.apikala.userRegister.addUserInfo;

import android.content.Context;

import com.lormenia.apikala.userRegister.addUserInfo.models.ParamsRegisterUser;

public class PAddUserInfo implements IPAddUserInfo {

    private Context context;
    private MAddUserInfo mAddUserInfo;
    private IVAddUserInfo ivAddUserInfo;

    public PAddUserInfo(IVAddUserInfo view) {
        this.context = view.getContext();
        this.ivAddUserInfo = view;
        // This must follow the context assignment, because the MAddUserInfo constructor calls
        // getContext on this object and keeps the value it gets.
        mAddUserInfo = new MAddUserInfo(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void sendUserInfo(ParamsRegisterUser params) {
        mAddUserInfo.sendUserInfo(params);
    }

    @Override
    public void sendUserInfoSuccess() {
        // Called only after MAddUserInfo has stored the user's name, mobile and id in preferences.
        ivAddUserInfo.sendUserInfoSuccess();
    }

    @Override
    public void sendUserInfoFailed(String msg, int resImage) {
        ivAddUserInfo.sendUserInfoFailed(msg, resImage);
    }

    @Override
    public void uploadImg(String mobile, String imgBase64) {
        mAddUserInfo.uploadImg(mobile, imgBase64);
    }

    @Override
    public void uploadSuccess(String msg) {
        ivAddUserInfo.uploadSuccess(msg);
    }

    @Override
    public void uploadFailed(String msg, int resImage) {
        ivAddUserInfo.uploadFailed(msg, resImage);
    }

    @Override
    public void addGuestBasketTOUserBasket(String guestCustomerId, String guestCustomerGuid, String guestRequestToken) {
        mAddUserInfo.addGuestBasketTOUserBasket(guestCustomerId,guestCustomerGuid,guestRequestToken);
    }

    @Override
    public void addGuestBasketTOUserBasketSuccess() {
        // There is no matching failure callback, because MAddUserInfo reports only the success
        // case for the basket merge.
        ivAddUserInfo.addGuestBasketTOUserBasketSuccess();
    }
}

/*
 * Presenter for the code-verification step: requests from the IVCode view are forwarded to an
 * MCode, and MCode reports each result back here, which passes it to the view unchanged. It holds
 * both ends and adds no logic or state of its own. Results arrive later, from network callbacks,
 * after the request method has returned.
 */
package com.lormenia.apikala.userRegister.code;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public class PCode implements IPCode{

    /**
     * Receives every result and is also the source of the Context.
     */
    private IVCode ivCode ;
    private Context context ;
    private MCode mCode ;

    public PCode(IVCode ivCode){
        this.ivCode = ivCode ;
        context = ivCode.getContext() ;
        // Must come after context is set: the MCode constructor reads getContext() from this
        // presenter and would get null if the order were swapped.
        mCode = new MCode(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void sendVerificationSMS(String phoneNumber) {
        mCode.sendVerificationSMS(phoneNumber);
    }

    @Override
    public void sendVerificationSMSSuccess() {
        ivCode.sendVerificationSMSSuccess();
    }

    @Override
    public void sendVerificationSMSFailed() {
        ivCode.sendVerificationSMSFailed();
    }

    /**
     * MCode also reports failures of checkCode through here, not only failures of checkUserMobile.
     */
    @Override
    public void userCheckError(String message, int image) {
        ivCode.userCheckError(message,image);
    }

    @Override
    public void userExist(UserInfo userInfo) {
        ivCode.userExist(userInfo);
    }

    @Override
    public void userNotExist() {
        ivCode.userNotExist();
    }

    @Override
    public void checkUserMobile(String mobile) {
        mCode.checkUserMobile(mobile);
    }

    @Override
    public void checkCode(String mobile, String code) {
        mCode.checkCode(mobile , code);
    }

    @Override
    public void checkCodeSuccess() {
        ivCode.checkCodeSuccess();
    }

    @Override
    public void checkCodeFailed(String message) {
        ivCode.checkCodeFailed(message);
    }

    /**
     * Only success is forwarded to the view; MCode gives no failure callback for this request.
     */
    @Override
    public void addGuestBasketTOUserBasket(String productId, String qty, String guestPrice) {
        mCode.addGuestBasketTOUserBasket(productId,qty,guestPrice);
    }

    @Override
    public void addGuestBasketTOUserBasketSuccess() {
        ivCode.addGuestBasketTOUserBasketSuccess();
    }

    @Override
    public void getAddresses() {
        mCode.getAddresses();
    }

    @Override
    public void getAddressesSuccess() {
        ivCode.getAddressesSuccess();
    }

    @Override
    public void getAddressesFailed(String message) {
        ivCode.getAddressesFailed(message);
    }

    @Override
    public void setUserPassword(UserInfo userInfo, String mobile, String token, String password) {
        mCode.setUserPassword(userInfo,mobile,token,password);
    }

    @Override
    public void setUserPasswordSuccess(UserInfo userInfo) {
        ivCode.setUserPasswordSuccess(userInfo);
    }

    @Override
    public void setUserPasswordFailed(String message, int image) {
        ivCode.setUserPasswordFailed(message,image);
    }
}

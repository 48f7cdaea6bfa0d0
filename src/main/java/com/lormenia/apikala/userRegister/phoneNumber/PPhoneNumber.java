/*
 * Sits between the fragment and MPhoneNumber: requests from the view are passed to the model, and
 * each model result is passed unchanged to the view. It holds no state of its own beyond the two
 * collaborators and the context taken from the view.
 */
package com.lormenia.apikala.userRegister.phoneNumber;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public class PPhoneNumber implements IPPhoneNumber {

    private Context context;
    private IVPhoneNumber ivPhoneNumber;
    private MPhoneNumber mPhoneNumber;

    public PPhoneNumber(IVPhoneNumber ivPhoneNumber) {
        this.ivPhoneNumber = ivPhoneNumber;
        this.context = ivPhoneNumber.getContext();
        // context is set first because the MPhoneNumber constructor calls getContext() on this
        // presenter.
        this.mPhoneNumber = new MPhoneNumber(this);
    }

    /**
     * get activity context
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * @param error   after check user mobile
     * @param imageID drawable shown with the error
     */
    @Override
    public void userCheckError(String error, int imageID) {
        ivPhoneNumber.userCheckError(error, imageID);
    }

    @Override
    public void userExist(UserInfo userInfo) {
        ivPhoneNumber.userExist(userInfo);
    }

    /**
     * user not exist
     */
    @Override
    public void userNotExist() {
        ivPhoneNumber.userNotExist();
    }

    /**
     * check user mobile
     */
    @Override
    public void checkUserMobile(String mobile) {
        // Returns at once; the result arrives later through userExist, userNotExist or
        // userCheckError.
        mPhoneNumber.checkUserMobile(mobile);
    }

    /**
     * send verification sms from server
     */
    @Override
    public void sendVerificationSMS(String mobile) {
        mPhoneNumber.sendVerificationSMS(mobile);
    }

    @Override
    public void sendVerificationSMSSuccess() {
        ivPhoneNumber.sendVerificationSMSSuccess();
    }

    @Override
    public void sendVerificationSMSFailed() {
        ivPhoneNumber.sendVerificationSMSFailed();
    }
}

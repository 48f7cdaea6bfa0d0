/*
 * Presenter for the password screen, sitting between the IVPassword view and the MPassword model.
 * Request methods pass straight to mPassword, and the result callbacks that MPassword invokes pass
 * straight to ivPassword. It adds no logic of its own and holds only the view, its Context and the
 * model it creates.
 */
package com.lormenia.apikala.userRegister.password;

import android.content.Context;

import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;

public class PPassword implements IPPassword {

    private Context context;
    private IVPassword ivPassword;
    private MPassword mPassword;

    /**
     * The context is set before new MPassword(this), because MPassword's constructor reads it back
     * through getContext(). Creating the model first would give it a null Context.
     */
    public PPassword(IVPassword ivPassword) {
        this.ivPassword = ivPassword;
        this.context = ivPassword.getContext();
        mPassword = new MPassword(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Returns at once. The result comes back later through checkPasswordSuccess or
     * checkPasswordFailed.
     */
    @Override
    public void checkPassword(String mobile, String pass) {
        mPassword.checkPassword(mobile, pass);
    }

    @Override
    public void checkPasswordSuccess() {
        ivPassword.checkPasswordSuccess();
    }

    @Override
    public void checkPasswordFailed(String msg, int icon) {
        ivPassword.checkPasswordFailed(msg, icon);
    }

    @Override
    public void sendVerificationSMS(String mobile) {
        mPassword.sendVerificationSMS(mobile);
    }

    @Override
    public void sendVerificationSMSSuccess() {
        ivPassword.sendVerificationSMSSuccess();
    }

    @Override
    public void sendVerificationSMSFailed() {
        ivPassword.sendVerificationSMSFailed();
    }

    @Override
    public void addGuestBasketTOUserBasket(String userMobile, String userId, String token) {
        mPassword.addGuestBasketTOUserBasket(userMobile, userId, token);
    }

    @Override
    public void addGuestBasketTOUserBasketSuccess() {
        ivPassword.addGuestBasketTOUserBasketSuccess();
    }

    /**
     * The model refreshes the shared address list before getAddressesSuccess reaches the view.
     */
    @Override
    public void getAddresses() {
        mPassword.getAddresses();
    }

    @Override
    public void getAddressesSuccess() {
        ivPassword.getAddressesSuccess();
    }

    @Override
    public void getAddressesFailed(String msg) {
        ivPassword.getAddressesFailed(msg);
    }

    /**
     * userCheckError, userExist and userNotExist are the three possible results of
     * checkUserMobile.
     */
    @Override
    public void userCheckError(String msg, int icon) {
        ivPassword.userCheckError(msg, icon);
    }

    @Override
    public void userExist(UserInfo user) {
        ivPassword.userExist(user);
    }

    @Override
    public void userNotExist() {
        ivPassword.userNotExist();
    }

    @Override
    public void checkUserMobile(String mobile) {
        mPassword.checkUserMobile(mobile);
    }

    @Override
    public void forgetPassword(String mobile) {
        mPassword.forgetPassword(mobile);
    }

    @Override
    public void setForgetPasswordSuccess(String msg) {
        ivPassword.setForgetPasswordSuccess(msg);
    }

    @Override
    public void setForgetPasswordFailed(String msg, int icon) {
        ivPassword.setForgetPasswordFailed(msg, icon);
    }


}

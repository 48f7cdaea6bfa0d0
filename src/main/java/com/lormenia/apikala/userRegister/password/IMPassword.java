/*
 * Request operations for the password step, each taking the mobile where a number is needed, plus
 * a getContext accessor.
 */
package com.lormenia.apikala.userRegister.password;

import android.content.Context;

public interface IMPassword {
    Context getContext();
    void checkPassword(String mobile,String pass);
    void checkUserMobile(String mobile);
    void addGuestBasketTOUserBasket(String mobile,String appId,String androidId);
    void getAddresses();
    void sendVerificationSMS(String mobile);
    void forgetPassword(String mobile);
}

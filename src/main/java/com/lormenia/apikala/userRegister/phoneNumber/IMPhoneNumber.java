package com.lormenia.apikala.userRegister.phoneNumber;

import android.content.Context;

/**
 * Network calls. Results come back through the IPPhoneNumber given to MPhoneNumber.
 */
public interface IMPhoneNumber {

    /**
     * get activity context
     */
    Context getContext();

    /**
     * check user mobile
     */
    void checkUserMobile(String mobile);

    /**
     * send verification sms from server
     */
    void sendVerificationSMS(String mobile);
}

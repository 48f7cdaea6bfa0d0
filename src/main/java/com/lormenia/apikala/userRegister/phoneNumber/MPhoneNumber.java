/*
 * Performs the two network calls of the phone-number step through Retrofit: a user lookup for a
 * mobile number and a request for the server to send a verification SMS. Both send the same extra
 * values (SDK level, ANDROID_ID, a fixed "61" and an encrypted elapsed time) and run
 * asynchronously via enqueue. Each outcome is reported back through the IPPhoneNumber this was
 * built with, and a popup included in an HTTP 200 response is shown whatever the result code.
 */
package com.lormenia.apikala.userRegister.phoneNumber;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseUserInfo;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.userRegister.phoneNumber.models.ResponseSendSms;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MPhoneNumber implements IMPhoneNumber {
    /**
     * Captured once from the presenter at construction, so the presenter must already return a
     * usable context then.
     */
    private Context context;
    private IPPhoneNumber ipPhoneNumber;

    public MPhoneNumber(IPPhoneNumber ipPhoneNumber) {
        this.context = ipPhoneNumber.getContext();
        this.ipPhoneNumber = ipPhoneNumber;
    }

    /**
     * get activity context
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * check user mobile
     */
    @Override
    public void checkUserMobile(final String number) {
        // The last argument is the encrypted difference in milliseconds between now and the
        // APP_TIME preference, e.g. stored 1000 and current 4000 give "3000". APP_TIME must hold a
        // number; with the empty default, Long.parseLong throws before any request is made.
        WebService.getClientAPI().create(WebServicesInterface.GET_USER_INFO.class)
                .get(number,
                        "" + Build.VERSION.SDK_INT,
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        "61",
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""))
                .enqueue(new Callback<ResponseUserInfo>() {
                    @Override
                    public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                        // Result mapping: HTTP 200 with body code 200 means the user exists, body
                        // code 404 means no such user, and any other body code passes the server's
                        // message on as the error; a non-200 HTTP status gives a generic data
                        // error.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ipPhoneNumber.userExist(response.body().getResponse());
                            } else if (response.body().getCode() == 404) {
                                ipPhoneNumber.userNotExist();
                            } else {
                                ipPhoneNumber.userCheckError(response.body().getMessage(), R.drawable.user_icon);
                            }
                            // The popup check runs after whichever callback above was made, so the
                            // popup can appear alongside an error or a screen change.
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            ipPhoneNumber.userCheckError(getContext().getString(R.string.server_data_error_msg), R.drawable.user_icon);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                        // Transport failures end up here and are reported with a different message
                        // from the non-200 branch.
                        t.printStackTrace();
                        ipPhoneNumber.userCheckError(getContext().getString(R.string.server_error_msg), R.drawable.user_icon);
                    }
                });
    }

    /**
     * send verification sms from server
     */
    @Override
    public void sendVerificationSMS(String mobile) {
        // Sent with the same extra values and the same APP_TIME requirement as checkUserMobile.
        WebService.getClientAPI().create(WebServicesInterface.SEND_SMS_SERVER_OUT.class)
                .post(mobile,
                        "" + Build.VERSION.SDK_INT,
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        "61",
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""))
                .enqueue(new Callback<ResponseSendSms>() {
                    @Override
                    public void onResponse(Call<ResponseSendSms> call, Response<ResponseSendSms> response) {
                        if (response.code() == 200) {
                            // The code is compared with equals against a boxed 200; only that
                            // value counts as sent, and every other code or HTTP status is a
                            // failure.
                            if (response.body().getCode().equals(200)) {
                                // The number is stored before the success callback runs, so it is
                                // in settings by the time the view switches screens.
                                Utils.setStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, mobile);
                                ipPhoneNumber.sendVerificationSMSSuccess();
                            } else {
                                ipPhoneNumber.sendVerificationSMSFailed();
                            }
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            ipPhoneNumber.sendVerificationSMSFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseSendSms> call, Throwable t) {
                        t.printStackTrace();
                        ipPhoneNumber.sendVerificationSMSFailed();
                    }
                });
    }
}

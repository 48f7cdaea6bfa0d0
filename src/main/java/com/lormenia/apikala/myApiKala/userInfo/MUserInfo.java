/*
 * Performs the profile network calls behind this screen: loading the user's profile, changing the
 * password, requesting a forgotten password, uploading a profile image and editing profile fields.
 * Each outcome is reported back through the IPUserInfo it was built with. Every request comes from
 * WebService's shared Retrofit client, is enqueued asynchronously, and carries an encrypted value
 * computed from the current time minus the stored APP_TIME setting. Each callback splits three
 * ways: a transport failure, an HTTP status other than 200, or an HTTP 200 that is then split
 * again on the body's own code. Any popUp in a 200 body is shown after the presenter has been told
 * the result. The only field that changes after construction is userInfo, which is set by a
 * successful getUserInfo.
 */
package com.lormenia.apikala.myApiKala.userInfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.models.ResponseUserAddresses;
import com.lormenia.apikala.myApiKala.userInfo.models.ParamsEditUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.ParamsImageUpload;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseEditUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseUploadImg;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PUserInfo creates this model and passes itself in. Results never come back as return values,
 * only through that object's Success and Failed callbacks.
 */
public class MUserInfo implements IMUserInfo {
    /**
     * The context is taken once from the presenter at construction. It is used for preferences,
     * string resources, the ANDROID_ID lookup and popup dialogs.
     */
    private Context context;
    private IPUserInfo ipUserInfo;
    /**
     * Written only when getUserInfo gets body code 200, and null until then. In setUserPassword a
     * parameter of the same name hides this field.
     */
    private UserInfo userInfo;

    public MUserInfo(IPUserInfo ipUserInfo) {
        this.context = ipUserInfo.getContext();
        this.ipUserInfo = ipUserInfo;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * The profile is looked up by the stored USER_MOBILE, which is empty if never saved. APP_TIME
     * must already hold a numeric string: with the empty default, Long.parseLong throws before
     * enqueue and no callback runs. Example: if APP_TIME is "1000" and currentTimeMillis() returns
     * 4500, the text "3500" is what gets encrypted.
     */
    @Override
    public void getUserInfo() {
        // The last argument is the encrypted time offset from the stored app time.
        WebService.getClientAPI().create(WebServicesInterface.GET_USER_INFO.class).get(
                Utils.getStringPreference(
                        getContext(),
                        BASE_PARAMS.USER_DATA,
                        BASE_PARAMS.USER_MOBILE,
                        ""),
                Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                "61",
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(
                                getContext(),
                                BASE_PARAMS.APP_SETTING,
                                BASE_PARAMS.APP_TIME,
                                "")))
                                +
                                "")).enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                // Success needs both the HTTP status here and the server's code inside the body to
                // be 200.
                if (response.code() ==  200) {
                    if (response.body().getCode() == 200) {
                        // The profile is cached before the presenter is notified, so the field is
                        // already set when the presenter reacts.
                        userInfo = response.body().getResponse();
                        ipUserInfo.getUserInfoSuccess(userInfo);
                    } else {
                        ipUserInfo.getUserInfoFailed(response.body().getMessage());
                    }
                    // This check sits outside the inner if, so a server popup is shown for
                    // body-level success and failure alike, always after the presenter callback.
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                } else {
                    // On a non-200 HTTP status the body is not read, and a generic data-error
                    // message is reported.
                    ipUserInfo.getUserInfoFailed(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                // onFailure covers network and response-conversion errors. Unlike the other
                // operations, this failure callback takes no icon.
                t.printStackTrace();
                ipUserInfo.getUserInfoFailed(getContext().getString(R.string.server_error_msg));
            }
        });
    }

    /**
     * The three password strings are sent exactly as given, with no local check that the new and
     * confirm values match, together with USER_ID (default "0"). The userInfo argument is not
     * sent; it is only handed back on success. The reply is parsed as ResponseUserAddresses, of
     * which only code, message and popUp are read.
     */
    @Override
    public void setUserPassword(UserInfo userInfo, String oldPassword, String newPassword, String confirmPassword) {
        WebService.getClientAPI().create(WebServicesInterface.POST_USER_PASSWORD.class).get(
                oldPassword,
                newPassword,
                confirmPassword,
                Utils.getStringPreference(
                        getContext(),
                        BASE_PARAMS.USER_DATA,
                        BASE_PARAMS.USER_ID,
                        "0"),
                Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                "61",
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(
                                getContext(),
                                BASE_PARAMS.APP_SETTING,
                                BASE_PARAMS.APP_TIME,
                                "")))
                                +
                                "")).enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                if (response.code() ==  200) {
                    if (response.body().getCode() == 200) {
                        // Here userInfo is the method parameter, which the anonymous callback
                        // captures, so the caller's object is returned, not the profile cached by
                        // getUserInfo.
                        ipUserInfo.setUserPasswordSuccess(userInfo);
                    } else {
                        // Errors reported by the server, or a non-200 HTTP status, use
                        // ic_data_error. A transport failure in onFailure uses ic_server_error
                        // instead.
                        ipUserInfo.setUserPasswordFailed(response.body().getMessage(), R.drawable.ic_data_error);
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
                    ipUserInfo.setUserPasswordFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                ipUserInfo.setUserPasswordFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    /**
     * The mobile number comes from the caller rather than preferences, since the user may not be
     * logged in. In that case USER_ID falls back to "0". On success the server's message is passed
     * up for display.
     */
    @Override
    public void forgetPassword(String mobileNum) {
        WebService.getClientAPI().create(WebServicesInterface.POST_FORGET_PASSWORD.class).get(
                mobileNum,
                Utils.getStringPreference(
                        getContext(),
                        BASE_PARAMS.USER_DATA,
                        BASE_PARAMS.USER_ID,
                        "0"),
                Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                "61",
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(
                                getContext(),
                                BASE_PARAMS.APP_SETTING,
                                BASE_PARAMS.APP_TIME,
                                "")))
                                +
                                "")).enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                if (response.code() ==  200) {
                    if (response.body().getCode() == 200) {
                        // The server's message itself is the success payload, so whatever text the
                        // server returns is what the user sees.
                        ipUserInfo.setForgetPasswordSuccess(response.body().getMessage());
                    } else {
                        ipUserInfo.setForgetPasswordFailed(response.body().getMessage(), R.drawable.ic_data_error);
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
                    ipUserInfo.setForgetPasswordFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                ipUserInfo.setForgetPasswordFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    /**
     * Unlike the calls above, this one sends a ParamsImageUpload body instead of positional
     * arguments. The image travels as the base64 string supplied by the caller, and appId and
     * customerId default to "0" when absent from preferences.
     */
    @Override
    public void uploadImg(String mobile, String imageBase64) {
        WebServicesInterface.POST_USER_IMG uploadImgService =
                WebService.getClientAPI().create(WebServicesInterface.POST_USER_IMG.class);
        ParamsImageUpload paramsImageUpload = new ParamsImageUpload();
        paramsImageUpload.setMobile(mobile);
        paramsImageUpload.setProfileImageBase64(imageBase64);
        paramsImageUpload.setAppId(Utils.getStringPreference(
                getContext(),
                BASE_PARAMS.APP_SETTING,
                BASE_PARAMS.APP_ID,
                "0"));
        paramsImageUpload.setAndroidVersion(Build.VERSION.SDK_INT + "");
        // This is the same "61" passed positionally by the other requests, named here as the app
        // version.
        paramsImageUpload.setAppVersion("61");
        paramsImageUpload.setCustomerId(Utils.getStringPreference(
                getContext(),
                BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_ID,
                "0"));
        paramsImageUpload.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The encrypted time offset is passed beside the body, not inside it, and is computed at
        // this moment, just before the call is enqueued.
        Call<ResponseUploadImg> call = uploadImgService.get(paramsImageUpload,
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(
                                getContext(),
                                BASE_PARAMS.APP_SETTING,
                                BASE_PARAMS.APP_TIME,
                                "")))
                                +
                                ""));
        call.enqueue(new Callback<ResponseUploadImg>() {
            @Override
            public void onResponse(Call<ResponseUploadImg> call, Response<ResponseUploadImg> response) {
                if (response.code() ==  200) {
                    if (response.body().getCode() ==  200) {
                        // Only the server's message is passed on; the rest of ResponseUploadImg is
                        // not read here.
                        ipUserInfo.uploadSuccess(response.body().getMessage());
                    } else {
                        ipUserInfo.uploadFailed(response.body().getMessage(), R.drawable.ic_data_error);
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
                    ipUserInfo.uploadFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseUploadImg> call, Throwable t) {
                t.printStackTrace();
                ipUserInfo.uploadFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    /**
     * The caller-filled ParamsEditUserInfo is sent unchanged. This method adds nothing but the
     * encrypted time value, so no device, version or user fields are filled in here.
     */
    @Override
    public void editUserInfo(ParamsEditUserInfo paramsEditUserInfo) {
        WebService.getClientAPI().create(WebServicesInterface.EDIT_USER_INFO.class).get(
                paramsEditUserInfo,
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(
                                getContext(),
                                BASE_PARAMS.APP_SETTING,
                                BASE_PARAMS.APP_TIME,
                                "")))
                                +
                                "")).enqueue(new Callback<ResponseEditUserInfo>() {
            @Override
            public void onResponse(Call<ResponseEditUserInfo> call, Response<ResponseEditUserInfo> response) {
                if (response.code() ==  200) {
                    if (response.body().getCode() ==  200) {
                        // Success carries only the server's message, so no refreshed profile is
                        // returned. A caller wanting current data must call getUserInfo again.
                        ipUserInfo.editUserInfoSuccess(response.body().getMessage());
                    } else {
                        ipUserInfo.editUserInfoFailed(response.body().getMessage(), R.drawable.ic_data_error);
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
                    ipUserInfo.editUserInfoFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseEditUserInfo> call, Throwable t) {
                t.printStackTrace();
                ipUserInfo.editUserInfoFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }
}

/*
 * Registers a user, uploads a profile image sent as a Base64 string, and moves a guest basket into
 * the user's basket, each through an asynchronous Retrofit call whose outcome is reported to the
 * IPAddUserInfo object given at construction. Every request carries an encrypted string built from
 * the current time minus the APP_TIME value stored in the APP_SETTING preferences. A successful
 * registration stores the name, mobile and server-issued user id under USER_DATA. uploadImg and
 * addGuestBasketTOUserBasket later read USER_ID from there, falling back to "0", so registration
 * has to finish first for them to send the real id. When a response body carries a popup, a
 * web-service dialog is shown whatever the body code is.
 */
package com.lormenia.apikala.userRegister.addUserInfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.userInfo.models.ParamsImageUpload;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseUploadImg;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.models.ResponseBasketProducts;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.userRegister.addUserInfo.models.ParamsRegisterUser;
import com.lormenia.apikala.userRegister.addUserInfo.models.ResponseRegisterUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MAddUserInfo implements IMAddUserInfo {

    /**
     * Taken from the callback object at construction and used for preference access, string
     * resources and popup dialogs.
     */
    private Context context;
    private IPAddUserInfo ipAddUserInfo;

    public MAddUserInfo(IPAddUserInfo presenter) {
        this.context = presenter.getContext();
        this.ipAddUserInfo = presenter;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void sendUserInfo(final ParamsRegisterUser params) {
        // The second argument is the encrypted elapsed time in milliseconds as a decimal string;
        // for example, with a clock of 1000500 and a stored APP_TIME of "1000000", the text "500"
        // is encrypted.
        WebService.getClientAPI()
                .create(WebServicesInterface.REGISTER_USER_INFO.class)
                .get(params, CryptoManager.getShared()
                        .encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))+""))
                .enqueue(new Callback<ResponseRegisterUser>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseRegisterUser> call, @NonNull Response<ResponseRegisterUser> response) {
                        // Two levels of success: the HTTP status must be 200, and then the code
                        // inside the response body must also be 200.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {

                                //store the registered user's data
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_FIRST_NAME, params.getCustomerFirstName());
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_LAST_NAME, params.getCustomerLastName());
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, params.getMobile());
                                // The id is turned into a string by concatenation so it can be
                                // stored as a string preference, which uploadImg and
                                // addGuestBasketTOUserBasket then read back as the customer id.
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "" + response.body().getResponse().getUserId());
                                // Reported only after all four preferences are written, so the
                                // receiver can read them at once.
                                ipAddUserInfo.sendUserInfoSuccess();
                            } else {
                                // A rejection from the server passes the server's own message on
                                // with the data-error icon.
                                ipAddUserInfo.sendUserInfoFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }

                            // This check sits outside the body-code test, so the popup can follow
                            // either a success or a rejection callback.
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(
                                        getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            // A non-200 HTTP status gets a local generic message and shows no
                            // popup.
                            ipAddUserInfo.sendUserInfoFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseRegisterUser> call, @NonNull Throwable t) {
                        // A transport-level failure with no HTTP response uses the server-error
                        // message and icon, which differ from the data-error pair above.
                        ipAddUserInfo.sendUserInfoFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void uploadImg(final String mobile, String imgBase64) {
        WebServicesInterface.POST_USER_IMG postUserImg = WebService.getClientAPI().create(WebServicesInterface.POST_USER_IMG.class);
        ParamsImageUpload params = new ParamsImageUpload();

        params.setMobile(mobile);
        params.setProfileImageBase64(imgBase64);
        // Each identifying field falls back to "0" when its preference was never written.
        params.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        params.setAndroidVersion(Build.VERSION.SDK_INT + "");
        params.setAppVersion("61");
        // This holds the user id stored by a successful sendUserInfo.
        params.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        // This is the platform's per-device ANDROID_ID, read through the content resolver.
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        // The time-based encrypted string is built in the same way as in sendUserInfo.
        postUserImg.get(
                params,
                CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))+"")
        ).enqueue(new Callback<ResponseUploadImg>() {
            @Override
            public void onResponse(@NonNull Call<ResponseUploadImg> call, @NonNull Response<ResponseUploadImg> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // On success the server's message is passed on for display instead of a
                        // fixed string.
                        ipAddUserInfo.uploadSuccess(response.body().getMessage());
                    } else {
                        ipAddUserInfo.uploadFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }

                    // A popup is handled here just as in sendUserInfo, after either the success or
                    // the failure callback.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(
                                getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                } else {
                    // A non-200 HTTP status reports the local data-error message with no popup.
                    ipAddUserInfo.uploadFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseUploadImg> call, @NonNull Throwable t) {
                // The stack trace is logged before the receiver is told about the transport
                // failure.
                t.printStackTrace();
                ipAddUserInfo.uploadFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    @Override
    public void addGuestBasketTOUserBasket(String guestCustomerId, String guestCustomerGuid, String guestRequestToken) {
        // Positional arguments in order: the three guest values, the user id, the SDK level, the
        // app id, "61", the city id and the encrypted time string, each preference defaulting to
        // "0".
        WebService.getClientAPI().create(WebServicesInterface.INSERT_GUEST_BASKET_TO_USER_BASKET.class).add(guestCustomerId,
                guestCustomerGuid,
                guestRequestToken,
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))+""))
                .enqueue(new Callback<ResponseBasketProducts>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBasketProducts> call, @NonNull Response<ResponseBasketProducts> response) {
                        if (response.code() == 200) {
                            // Only a body code of 200 is reported back. Other body codes, non-200
                            // HTTP statuses and transport failures produce no callback to the
                            // receiver.
                            if (response.body().getCode()==200){
                                ipAddUserInfo.addGuestBasketTOUserBasketSuccess();

                            }
                            // The popup is shown for any 200 HTTP response that has one, even when
                            // the body code was not 200.
                            if (response.body().getPopUp() != null)
                                new CustomProgressDialog().showDialogWebService(
                                        getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBasketProducts> call, @NonNull Throwable t) {
                        // A transport failure here is only logged.
                        t.printStackTrace();
                    }
                });
    }
}

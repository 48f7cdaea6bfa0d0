/*
 * Runs the network calls behind the code-verification step of registration: sending the
 * verification SMS, checking whether a mobile is registered, verifying the entered code, merging a
 * guest basket into the user's basket, loading addresses and setting a password. Each public
 * method builds a Retrofit service from WebService.getClientAPI(), enqueues one asynchronous
 * request and returns at once. The callback later reports the outcome to the IPCode presenter
 * given to the constructor, which also supplies the Context used for preferences, the device ID
 * and strings. Every request carries the SDK level, the literal "61" and an encrypted elapsed-time
 * value built from the stored APP_TIME preference.
 */
package com.lormenia.apikala.userRegister.code;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.models.ResponseUserAddresses;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseUserInfo;
import com.lormenia.apikala.myApiKala.userInfo.models.UserInfo;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.models.ResponseBasketProducts;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.userRegister.phoneNumber.models.ResponseSendSms;
import com.lormenia.apikala.userRegister.phoneNumber.models.ResponseVerification;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MCode implements IMCode {

    /**
     * Taken from the presenter once, in the constructor; every preference read, device-ID lookup
     * and string resource below goes through it.
     */
    private Context context;
    /**
     * Receives each outcome; its methods are called from the Retrofit callbacks, after the method
     * that started the request has already returned.
     */
    private IPCode ipCode;

    public MCode(IPCode ipCode){
        context = ipCode.getContext();
        this.ipCode = ipCode;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    /**
     * Asks the server to text a code to phoneNumber. The last argument is the milliseconds elapsed
     * since the stored APP_TIME, as text, passed through CryptoManager's encrypt: with now at
     * 1700000005000 and APP_TIME "1700000000000" the plaintext is "5000". APP_TIME must hold a
     * number: if the read yields the empty string given as default, Long.parseLong throws
     * NumberFormatException and no request is sent.
     */
    @Override
    public void sendVerificationSMS(final String phoneNumber) {
        WebServicesInterface.SEND_SMS_SERVER_OUT sendSMSInterface = WebService.getClientAPI().create(WebServicesInterface.SEND_SMS_SERVER_OUT.class) ;
        Call<ResponseSendSms> call = sendSMSInterface.post(phoneNumber, Build.VERSION.SDK_INT+"" ,
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), "61" ,
                CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference
                        (getContext(), BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,"")))+""));
        call.enqueue(new Callback<ResponseSendSms>() {
            @Override
            public void onResponse(Call<ResponseSendSms> call, Response<ResponseSendSms> response) {
                // Two levels of status are checked: the HTTP code first, then the code field in
                // the body; only both at 200 count as sent.
                if (response.code() == 200){
                    if (response.body().getCode().equals(200)){
                        // The number is saved before the presenter is told, so code run from
                        // sendVerificationSMSSuccess can already read it under
                        // KEY_SMS_PHONE_NUMBER.
                        Utils.setStringPreference(getContext() , APP_DATA_KEY.KEY_SETTING , APP_DATA_KEY.KEY_SMS_PHONE_NUMBER , phoneNumber);
                        ipCode.sendVerificationSMSSuccess();
                    }else {
                        ipCode.sendVerificationSMSFailed();
                    }
                    // A server pop-up is shown whether the body reported success or not, but only
                    // on HTTP 200, and only after the presenter callback has run.
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                }else {
                    // A non-200 HTTP status and a network failure both end in the same
                    // argument-free failure callback, so the view cannot tell them apart.
                    ipCode.sendVerificationSMSFailed();
                }
            }

            @Override
            public void onFailure(Call<ResponseSendSms> call, Throwable t) {
                t.printStackTrace();
                ipCode.sendVerificationSMSFailed();
            }
        });
    }

    /**
     * Asks whether mobile belongs to a registered user and maps the body code to three outcomes:
     * 200 hands the returned UserInfo to userExist, 404 calls userNotExist, and any other code
     * passes the server's message to userCheckError with the user icon.
     */
    @Override
    public void checkUserMobile(final String mobile) {
        WebServicesInterface.GET_USER_INFO userInfo = WebService.getClientAPI().create(WebServicesInterface.GET_USER_INFO.class) ;
        Call<ResponseUserInfo> call = userInfo.get(mobile, Build.VERSION.SDK_INT+"" ,
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                , "61" , CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),
                        BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,"")))+""));
        call.enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, Response<ResponseUserInfo> response) {
                if (response.code() == 200){
                    if (response.body().getCode() == 200){
                        ipCode.userExist(response.body().getResponse());
                    }
                    else if (response.body().getCode() == 404){
                        ipCode.userNotExist();
                    }
                    else {
                        ipCode.userCheckError(response.body().getMessage(),R.drawable.user_icon);
                    }
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                }else {
                    // HTTP errors and network failures use local string resources instead of a
                    // server message, but still go through userCheckError, the same path as an
                    // unexpected body code.
                    ipCode.userCheckError(getContext().getString(R.string.server_data_error_msg),R.drawable.user_icon);
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                t.printStackTrace();
                ipCode.userCheckError(getContext().getString(R.string.server_error_msg),R.drawable.user_icon);
            }
        });
    }

    /**
     * Submits the code the user entered for mobile. A body code of 200 means verified; any other
     * body code sends the server's message to checkCodeFailed.
     */
    @Override
    public void checkCode(String mobile, String code) {
        WebServicesInterface.CHECK_SMS_VERIFICATION verification = WebService.getClientAPI().create(WebServicesInterface.CHECK_SMS_VERIFICATION.class) ;
        Call<ResponseVerification> call = verification.post(mobile , code , Build.VERSION.SDK_INT+"" ,
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), "61" ,
                CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),
                        BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,"")))+""));
        call.enqueue(new Callback<ResponseVerification>() {
            @Override
            public void onResponse(Call<ResponseVerification> call, Response<ResponseVerification> response) {
                if (response.code() == 200){
                    if (response.body().getCode() == 200){
                        ipCode.checkCodeSuccess();
                    }else {
                        ipCode.checkCodeFailed(response.body().getMessage());
                    }
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                }else {
                    // A non-200 HTTP status or a network failure is reported through
                    // userCheckError rather than checkCodeFailed, so the view's userCheckError
                    // handler must also cover failures of this call.
                    ipCode.userCheckError(getContext().getString(R.string.server_data_error_msg),R.drawable.user_icon);
                }
            }

            @Override
            public void onFailure(Call<ResponseVerification> call, Throwable t) {
                t.printStackTrace();
                ipCode.userCheckError(getContext().getString(R.string.server_error_msg),R.drawable.user_icon);
            }
        });
    }

    /**
     * Moves one guest-basket line (product, quantity, guest price) into the user's basket, sending
     * the stored USER_ID, APP_ID and USER_CITY_ID and no device ID. Only a body code of 200
     * reaches the presenter: any other body code, HTTP error or network failure ends without a
     * callback, so a caller adding several lines gets one success per accepted line and no signal
     * for the rest.
     */
    @Override
    public void addGuestBasketTOUserBasket(String productId, String qty, String guestPrice) {
        WebServicesInterface.INSERT_GUEST_BASKET_TO_USER_BASKET insertGuestBasketToUserBasket  =
                WebService.getClientAPI().create(WebServicesInterface.INSERT_GUEST_BASKET_TO_USER_BASKET.class);
        Call<ResponseBasketProducts> call = insertGuestBasketToUserBasket.add(productId,qty,guestPrice,
                Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_ID,"0"),
                Build.VERSION.SDK_INT+"",Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,
                        BASE_PARAMS.APP_ID,"0"),"61",Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA,
                        BASE_PARAMS.USER_CITY_ID,"0") ,CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),
                        BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,"")))+""));
        call.enqueue(new Callback<ResponseBasketProducts>() {
            @Override
            public void onResponse(Call<ResponseBasketProducts> call, Response<ResponseBasketProducts> response) {
                if (response.code() == 200){
                    if (response.body().getCode() == 200){
                        ipCode.addGuestBasketTOUserBasketSuccess();
                    }
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBasketProducts> call, Throwable t) {
                // The failure is only logged; the presenter is not told.
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the user's saved addresses, identified by the stored mobile and user ID, and caches
     * them in BASE_PARAMS for other screens to read.
     */
    @Override
    public void getAddresses() {
        WebServicesInterface.GET_USER_ADDRESS getUserAddress = WebService.getClientAPI().create(WebServicesInterface.GET_USER_ADDRESS.class);
        Call<ResponseUserAddresses> call = getUserAddress.get(Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_MOBILE,""),
                Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_ID,"0") , Build.VERSION.SDK_INT+"",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_ID,"0") ,
                "61",CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference
                        (getContext(), BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,"")))+""));
        call.enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200){
                        // Only the first address flagged default is used: with defaults at indices
                        // 1 and 2 of three addresses, user_city_pos becomes 1 and index 2 is never
                        // taken. If none is flagged, the previous city, position and selected
                        // address stay as they were.
                        for (int i = 0 ; i < response.body().getResponse().size() ; i++){
                            if (response.body().getResponse().get(i).getDefault()){
                                BASE_PARAMS.user_city_id = response.body().getResponse().get(i).getCityId();
                                BASE_PARAMS.user_city_pos = i ;
                                BASE_PARAMS.user_selected_address = response.body().getResponse().get(i).getAddressId();
                                // Each value is also stored as a string in USER_DATA preferences
                                // so it outlasts the static fields; addGuestBasketTOUserBasket
                                // sends the stored USER_CITY_ID.
                                Utils.setStringPreference(getContext() ,BASE_PARAMS.USER_DATA ,BASE_PARAMS.USER_SELECTED_ADDRESS_ID ,BASE_PARAMS.user_selected_address+"");
                                Utils.setStringPreference(getContext() ,BASE_PARAMS.USER_DATA ,BASE_PARAMS.USER_CITY_ID ,BASE_PARAMS.user_city_id+"");
                                Utils.setStringPreference(getContext() ,BASE_PARAMS.USER_DATA ,BASE_PARAMS.USER_CITY_POS ,BASE_PARAMS.user_city_pos+"");
                                break;
                            }
                        }
                        // The shared list is refilled in place rather than reassigned, so anything
                        // holding ADDRESS_LIST sees the new entries, and an empty response leaves
                        // it empty. This happens before getAddressesSuccess so the presenter can
                        // read the list at once.
                        BASE_PARAMS.ADDRESS_LIST.clear();
                        BASE_PARAMS.ADDRESS_LIST.addAll(response.body().getResponse());
                        ipCode.getAddressesSuccess();
                    }else {
                        ipCode.getAddressesFailed(response.body().getMessage());
                    }
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                }else {
                    ipCode.getAddressesFailed(getContext().getString(R.string.server_data_error_msg));
                }
            }
            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                ipCode.getAddressesFailed(getContext().getString(R.string.server_error_msg));
            }
        });
    }

    /**
     * Sends the new password for mobile with token and the stored user ID. userInfo is not sent;
     * the callback keeps it and hands it back to setUserPasswordSuccess so the caller carries on
     * with the same user.
     */
    @Override
    public void setUserPassword(final UserInfo userInfo, final String mobile, String token, String password) {
        WebServicesInterface.POST_USER_PASSWORD postUserPassword = WebService.getClientAPI().create(WebServicesInterface.POST_USER_PASSWORD.class);
        Call<ResponseUserAddresses> call = postUserPassword.get(mobile, token ,password,
                Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID , "0") ,
                Build.VERSION.SDK_INT+"" , Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID) ,
                "61", CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),
                        BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,""))) + "")
        ) ;
        call.enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                if (response.code() == 200){
                    if (response.body().getCode() == 200){
                        ipCode.setUserPasswordSuccess(userInfo);
                    }else {
                        ipCode.setUserPasswordFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                }else {
                    // A server-side problem shows the data-error icon while a network failure
                    // below shows the server-error icon, letting the view tell which side failed.
                    ipCode.setUserPasswordFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                ipCode.setUserPasswordFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }
}

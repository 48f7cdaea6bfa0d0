/*
 * Runs the network requests for the password step of user registration and reports each result to
 * the IPPassword presenter given at construction. Each public method builds a Retrofit service
 * from WebService.getClientAPI() and sends the SDK level, a fixed "61" and an encrypted
 * elapsed-time value. All but the basket call also send the device ANDROID_ID. Each call is
 * enqueued, so results arrive later in a callback. The callback first checks the HTTP status, then
 * the code inside the body, and shows any server popup after the success or failure notice.
 * getAddresses also writes the default address into static BASE_PARAMS fields and preferences that
 * the rest of the app shares.
 */
package com.lormenia.apikala.userRegister.password;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.models.ResponseUserAddresses;
import com.lormenia.apikala.myApiKala.userInfo.models.ResponseUserInfo;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.models.ResponseBasketProducts;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.userRegister.phoneNumber.models.ResponseSendSms;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MPassword implements IMPassword {

    /**
     * Taken once from the presenter in the constructor. It is used for preference reads and
     * writes, the ANDROID_ID lookup, resource strings and popup dialogs.
     */
    private Context context;
    private IPPassword ipPassword;

    /**
     * The presenter must already answer getContext() here, because the context is copied once and
     * never refreshed.
     */
    public MPassword(IPPassword ipPassword) {
        this.ipPassword = ipPassword;
        this.context = ipPassword.getContext();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void checkPassword(String mobile, String pass) {
        // A new service proxy is created from the shared client on every call.
        WebServicesInterface.CHECK_USER_PASSWORD webServicesInterface = WebService.getClientAPI().create(WebServicesInterface.CHECK_USER_PASSWORD.class);
        // Arguments are the entered mobile and password, the saved user id ("0" if none is saved),
        // SDK level, ANDROID_ID, the fixed "61", and the encrypted milliseconds since the saved
        // APP_TIME. For example, with APP_TIME 1000 and now 5000, the encryption of "4000" is
        // sent. APP_TIME must hold a number, because Long.parseLong runs before the call is
        // enqueued.
        Call<ResponseUserAddresses> call = webServicesInterface.get(mobile, pass, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", android.provider.Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), "61", CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                // HTTP 200 only means a body arrived. The code inside the body decides success,
                // and any other HTTP status becomes the generic data-error text.
                if (response.code() == 200) {
                    if (response.body().getCode().equals(200)) {


                        ipPassword.checkPasswordSuccess();
                    } else {
                        // A rejected password shows the server's own message, not a local string.
                        ipPassword.checkPasswordFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    // The popup is checked separately from the body code, so a server popup can
                    // follow either success or failure.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }

                } else {
                    ipPassword.checkPasswordFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                // Network and parsing failures end up here and use the generic server-error text.
                t.printStackTrace();
                ipPassword.checkPasswordFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error);
            }
        });
    }

    @Override
    public void sendVerificationSMS(final String mobile) {
        WebServicesInterface.SEND_SMS_SERVER_OUT webServicesInterface = WebService.getClientAPI().create(WebServicesInterface.SEND_SMS_SERVER_OUT.class);
        // Sends the same device fields as checkPassword but no user id.
        Call<ResponseSendSms> call = webServicesInterface.post(mobile, Build.VERSION.SDK_INT + "", android.provider.Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), "61", CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseSendSms>() {
            @Override
            public void onResponse(Call<ResponseSendSms> call, Response<ResponseSendSms> response) {
                if (response.code() == 200) {
                    if (response.body().getCode().equals(200)) {
                        // The number is saved before the presenter is told of success, so it is
                        // already stored when success is handled. It is saved only when the server
                        // accepts the request.
                        Utils.setStringPreference(getContext(), APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_SMS_PHONE_NUMBER, mobile);
                        ipPassword.sendVerificationSMSSuccess();
                    } else {
                        // Failure carries no message. The presenter gets this same call for a
                        // rejected request, a non-200 status and a network failure.
                        ipPassword.sendVerificationSMSFailed();
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    ipPassword.sendVerificationSMSFailed();
                }
            }

            @Override
            public void onFailure(Call<ResponseSendSms> call, Throwable t) {
                t.printStackTrace();
                ipPassword.sendVerificationSMSFailed();
            }
        });
    }

    @Override
    public void checkUserMobile(String mobile) {
        WebServicesInterface.GET_USER_INFO webServicesInterface = WebService.getClientAPI().create(WebServicesInterface.GET_USER_INFO.class);
        Call<ResponseUserInfo> call = webServicesInterface.get(mobile, Build.VERSION.SDK_INT + "", android.provider.Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), "61", CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> call, retrofit2.Response<ResponseUserInfo> response) {
                if (response.code() == 200) {
                    // The body code picks one of three outcomes. Code 200 hands the returned user
                    // to userExist, 404 calls userNotExist, and any other code shows the server
                    // message with the user icon.
                    if (response.body().getCode() == 200) {
                        ipPassword.userExist(response.body().getResponse());
                    } else {
                        if (response.body().getCode() == 404) ipPassword.userNotExist();
                        else
                            ipPassword.userCheckError(response.body().getMessage(), R.drawable.user_icon);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }

                } else {
                    // Errors from this method use user_icon instead of the data-error icon used
                    // elsewhere in the class.
                    ipPassword.userCheckError(getContext().getString(R.string.server_data_error_msg), R.drawable.user_icon);
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> call, Throwable t) {
                t.printStackTrace();
                ipPassword.userCheckError(getContext().getString(R.string.server_error_msg), R.drawable.user_icon);
            }
        });
    }

    @Override
    public void addGuestBasketTOUserBasket(String userMobile, String userId, String token) {
        WebServicesInterface.INSERT_GUEST_BASKET_TO_USER_BASKET webServicesInterface = WebService.getClientAPI().create(WebServicesInterface.INSERT_GUEST_BASKET_TO_USER_BASKET.class);
        // Sends the given mobile, id and token, followed by the saved user id, SDK level, saved
        // APP_ID, "61", saved city id and the encrypted elapsed time. Each saved value falls back
        // to "0".
        Call<ResponseBasketProducts> call = webServicesInterface.add(userMobile, userId, token, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"), CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseBasketProducts>() {
            @Override
            public void onResponse(Call<ResponseBasketProducts> call, Response<ResponseBasketProducts> response) {
                if (response.code() == 200) {
                    // Only success reaches the presenter. A non-200 body code, a non-200 status or
                    // a network failure leads to no presenter call, though a 200 response can
                    // still show its popup.
                    if (response.body().getCode() == 200) {
                        ipPassword.addGuestBasketTOUserBasketSuccess();
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }


                }
            }

            @Override
            public void onFailure(Call<ResponseBasketProducts> call, Throwable t) {
                // Only the stack trace is printed, and the presenter is not told.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void getAddresses() {
        WebServicesInterface.GET_USER_ADDRESS webServicesInterface = WebService.getClientAPI().create(WebServicesInterface.GET_USER_ADDRESS.class);
        // The mobile and user id come from saved preferences, not parameters, so they must be
        // stored before this runs. An empty mobile is sent if none is saved.
        Call<ResponseUserAddresses> call = webServicesInterface.get(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", android.provider.Settings.Secure.getString(getContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Finds the first address flagged as default. Its city id, list position
                        // and address id go into the static BASE_PARAMS fields and are mirrored
                        // into USER_DATA preferences as strings. The break stops at the first
                        // match, so a default at index 2 stores user_city_pos 2. If no address is
                        // default, those fields keep their earlier values.
                        for (int i = 0; i < response.body().getResponse().size(); i++) {
                            if (response.body().getResponse().get(i).getDefault()) {
                                BASE_PARAMS.user_city_id = response.body().getResponse().get(i).getCityId();
                                BASE_PARAMS.user_city_pos = i;
                                BASE_PARAMS.user_selected_address = response.body().getResponse().get(i).getAddressId();
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, BASE_PARAMS.user_selected_address + "");
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, BASE_PARAMS.user_city_id + "");
                                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, BASE_PARAMS.user_city_pos + "");
                                break;
                            }
                        }
                        // The shared list is cleared and refilled in place, not replaced, so code
                        // holding the same list object sees the new addresses. This happens before
                        // getAddressesSuccess, so the presenter reads the fresh list.
                        BASE_PARAMS.ADDRESS_LIST.clear();
                        BASE_PARAMS.ADDRESS_LIST.addAll(response.body().getResponse());
                        ipPassword.getAddressesSuccess();
                    } else {
                        // A body code other than 200 leaves ADDRESS_LIST and the default-address
                        // fields unchanged.
                        ipPassword.getAddressesFailed(response.body().getMessage());
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }

                } else {
                    ipPassword.getAddressesFailed(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                ipPassword.getAddressesFailed(getContext().getString(R.string.server_error_msg));
            }
        });
    }

    @Override
    public void forgetPassword(String mobile) {
        WebServicesInterface.POST_FORGET_PASSWORD webServicesInterface = WebService.getClientAPI().create(WebServicesInterface.POST_FORGET_PASSWORD.class);
        // Arguments are the mobile, the saved user id ("0" if none), SDK level, ANDROID_ID, "61"
        // and the encrypted elapsed time.
        Call<ResponseUserAddresses> call = webServicesInterface.get(mobile, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", android.provider.Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), "61", CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                if (response.code() == 200) {
                    // Both branches pass on the server's message text, so success also carries a
                    // message.
                    if (response.body().getCode() == 200) {


                        ipPassword.setForgetPasswordSuccess(response.body().getMessage());
                    } else {
                        ipPassword.setForgetPasswordFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }

                } else {
                    ipPassword.setForgetPasswordFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                // A network failure here uses ic_server_error, unlike the ic_data_error used for
                // the other forgetPassword failures.
                ipPassword.setForgetPasswordFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }


}

/*
 * Model that keeps the user's address list and talks to the address web services. Each operation
 * enqueues an asynchronous Retrofit call, changes addressList only after a success response,
 * copies the result into the shared static BASE_PARAMS.ADDRESS_LIST, and reports back through the
 * IPAddresses callbacks. Positions passed to deletion and default setting index into addressList,
 * so they must match the list the caller showed when the call was made.
 */
package com.lormenia.apikala.myApiKala.address;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.address.models.ResponseAddressDefault;
import com.lormenia.apikala.myApiKala.address.models.ResponseUserAddresses;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MAddresses implements IMAddresses {
    /**
     * Taken from the callback object once in the constructor, so that object must already have a
     * context when MAddresses is built.
     */
    private Context context;
    /**
     * Order follows the server response; display code indexes into it through getListSize and
     * getAddressAtPos.
     */
    private List<Addresses> addressList = new ArrayList<>();
    private IPAddresses ipAddresses;

    public MAddresses(IPAddresses ipAddresses) {
        this.context = ipAddresses.getContext();
        this.ipAddresses = ipAddresses;
    }


    /**
     * Accessors for display code; getAddressAtPos throws for positions outside 0 to size minus
     * one.
     */
    public int getListSize() {
        return addressList.size();
    }

    public Addresses getAddressAtPos(int pos) {
        return addressList.get(pos);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getAddresses() {
        // The list is emptied before the request goes out, so getListSize returns 0 until the
        // response arrives, and the list stays empty after a failure.
        addressList.clear();
        // Sends the USER_MOBILE, USER_ID and APP_ID preferences, the SDK level, the device
        // ANDROID_ID, a fixed string and, last, the encrypted milliseconds elapsed since APP_TIME;
        // APP_TIME must hold a number or parseLong throws before anything is enqueued.
        WebService.getClientAPI()
                .create(WebServicesInterface.GET_USER_ADDRESS.class)
                .get(Utils.getStringPreference(context, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "")
                        , Utils.getStringPreference(context, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                        , "" + Build.VERSION.SDK_INT
                        , Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                        , Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0")
                        , "61"
                        , CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))).enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                // Three outcomes: HTTP 200 with inner code 200 fills the list, HTTP 200 with
                // another code passes the server message to getAddressesFailed, and any other HTTP
                // status reports the generic data error.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        addressList.addAll(response.body().getResponse());
                        // The shared copy is cleared and refilled rather than replaced, so anyone
                        // holding that same list object sees the new contents.
                        BASE_PARAMS.ADDRESS_LIST.clear();
                        BASE_PARAMS.ADDRESS_LIST.addAll(addressList);
                        ipAddresses.getAddressesSuccess();

                    } else {
                        ipAddresses.getAddressesFailed(response.body().getMessage());
                    }

                    // A popup sent by the server is shown whenever HTTP was 200, whether or not
                    // the inner code was.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }

                } else {
                    ipAddresses.getAddressesFailed(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                // Failures of the call itself reach the caller as the generic server error text.
                ipAddresses.getAddressesFailed(getContext().getString(R.string.server_error_msg));

            }
        });

    }

    @Override
    public void setDefultAddress(int addressIdRecycler, int addressIdServer) {
        WebService.getClientAPI()
                .create(WebServicesInterface.SET_ADDRESS_DEFAULT.class)
                .get("" + addressIdServer, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                        , "" + Build.VERSION.SDK_INT
                        , Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                        , "61"
                        , CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))).enqueue(new Callback<ResponseAddressDefault>() {
            @Override
            public void onResponse(Call<ResponseAddressDefault> call, Response<ResponseAddressDefault> response) {
                // Both the HTTP status and the inner code are checked here. Every flag is cleared
                // before one is set, so exactly one entry ends up default. With three entries and
                // index 2, the flags become false, false, true.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        for (int i = 0; i < addressList.size(); i++) {
                            addressList.get(i).setDefault(false);
                        }

                        addressList.get(addressIdRecycler).setDefault(true);
                        BASE_PARAMS.ADDRESS_LIST.clear();
                        BASE_PARAMS.ADDRESS_LIST.addAll(addressList);

                        ipAddresses.addressesListChanged();
                    } else {
                        // Errors from this call go to failedToRetriveData rather than
                        // getAddressesFailed.
                        ipAddresses.failedToRetriveData(response.body().getMessage());
                    }

                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }

                } else {
                    ipAddresses.failedToRetriveData(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseAddressDefault> call, Throwable t) {
                t.printStackTrace();
                ipAddresses.failedToRetriveData(getContext().getString(R.string.server_error_msg));

            }
        });
    }

    @Override
    public void deleteAddressAtPos(int pos, boolean isDefault) {
        WebService.getClientAPI()
                .create(WebServicesInterface.DELETE_ADDRESS.class)
                .get("" + addressList.get(pos).getAddressId(), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                        , "" + Build.VERSION.SDK_INT
                        , Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                        , Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0")
                        , "61"
                        , CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))).enqueue(new Callback<ResponseAddressDefault>() {
            @Override
            public void onResponse(Call<ResponseAddressDefault> call, Response<ResponseAddressDefault> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Removal shifts later entries up by one; with isDefault true every flag
                        // is reset and the new first entry becomes default, so A (default), B, C
                        // with pos 0 gives B (default), C.
                        addressList.remove(pos);
                        if (isDefault) {
                            for (int i = 0; i < addressList.size(); i++) {
                                addressList.get(i).setDefault(false);
                            }

                            addressList.get(0).setDefault(true);
                        }
                        // Mirrors the updated list into the shared copy before the view redraws.
                        BASE_PARAMS.ADDRESS_LIST.clear();
                        BASE_PARAMS.ADDRESS_LIST.addAll(addressList);
                        ipAddresses.addressesListChanged();

                    } else {
                        ipAddresses.failedToRetriveData(response.body().getMessage());
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }

                } else {
                    ipAddresses.failedToRetriveData(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseAddressDefault> call, Throwable t) {
                t.printStackTrace();
                // A failure leaves addressList unchanged, so the row stays in the list.
                ipAddresses.failedToRetriveData(getContext().getString(R.string.server_error_msg));

            }
        });

    }

}

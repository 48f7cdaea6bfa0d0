/*
 * Runs the store picker's network calls through Retrofit and keeps the loaded stores and addresses
 * in two lists. Each web call reads user and device values from preferences, adds a fresh token,
 * and on reply either updates state and calls the matching PApps success method or calls its
 * failure method. When the HTTP status is 200, a pop-up in the body is shown after either outcome.
 * getAddresses can chain into getApps(0), and checkStoreActive works only on stores that an
 * earlier getApps loaded, writing the chosen store into the APP_SETTING preferences.
 */
package com.lormenia.apikala.mainApplications;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.mainApplications.models.App;
import com.lormenia.apikala.mainApplications.models.ResponseApps;
import com.lormenia.apikala.mainApplications.models.bedehi.ResponseBedehi;
import com.lormenia.apikala.mainApplications.models.chat.ResponseUnreadChat;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.address.models.ResponseUserAddresses;
import com.lormenia.apikala.myApiKala.msg.inbox.model.ResponseInbox;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.models.PopUp;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model of the store picker: keeps the stores and the user's addresses and reports each web
 * result to PApps.
 */
public class MApps {

    /**
     * Taken from PApps at construction, so PApps must already return a usable context when it
     * creates this model.
     */
    private Context context;
    private PApps pApps;
    /**
     * Both lists start empty and are replaced whole only on a successful reply, so their sizes
     * read 0 until the first load and keep the old contents after a failure.
     */
    private List<App> appList = new ArrayList<>();
    private List<Addresses> addressList = new ArrayList<>();

    public MApps(PApps pApps) {
        this.pApps = pApps;
        this.context = pApps.getContext();
    }

    private Context getContext() {
        return context;
    }

    public int getListSize() {
        return appList.size();
    }

    /**
     * Uses List.get, so pos must lie between 0 and getListSize()-1, otherwise
     * IndexOutOfBoundsException is thrown.
     */
    public App getAppAtPos(int pos) {
        return appList.get(pos);
    }

    public int getAddressListSize() {
        return addressList.size();
    }

    public Addresses getAddressAtPos(int pos) {
        return addressList.get(pos);
    }

    /**
     * Returns def when the key is absent from that preference file; the user-id, app-id and
     * city-id lookups default to "0", the mobile, app-type and selected-address ones to an empty
     * string.
     */
    private String pref(String file, String key, String def) {
        return Utils.getStringPreference(getContext(), file, key, def);
    }

    /**
     * This device's Settings.Secure.ANDROID_ID, sent as the device id on every request.
     */
    private String deviceId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // the encrypted milliseconds since the stored APP_TIME, as every endpoint here expects
    private String token() {
        // Precondition: APP_TIME must hold a number, because the empty default makes
        // Long.parseLong throw NumberFormatException. Example: a stored 1000 and a clock at 5000
        // give the string "4000" before encryption.
        return CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "");
    }

    /**
     * A null pop-up shows nothing; otherwise its text, image, link and button text go into one
     * dialog.
     */
    private void showPopUp(PopUp popUp) {
        if (popUp != null) {
            new CustomProgressDialog().showDialogWebService(getContext(), popUp.getText(), popUp.getImageLink(), popUp.getLink(), popUp.getButtonText());
        }
    }

    /**
     * Loads the stores for one address; addressId is sent as a string, so 0 becomes "0", the value
     * getAddresses uses when no default address exists.
     */
    public void getApps(int addressId) {
        WebService.getClientAPI().create(WebServicesInterface.GET_APPS.class).get(
                addressId + "",
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                deviceId(),
                "61",
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                token()
        ).enqueue(new Callback<ResponseApps>() {
            @Override
            public void onResponse(Call<ResponseApps> call, Response<ResponseApps> response) {
                // Only HTTP 200 counts; any other status, even another 2xx, falls to the generic
                // data-error branch below.
                if (response.code() == 200) {
                    // The body's own code is checked separately: HTTP 200 with a body code other
                    // than 200 reports the server's message with the data-error icon.
                    if (response.body().getCode() == 200) {
                        // Clear then addAll swaps the whole list before PApps hears of success, so
                        // a count read inside getAppsSuccess already sees the new stores.
                        appList.clear();
                        appList.addAll(response.body().getResponse().getApps());
                        // The delivery-time screens (FragmentOrderReciveTime, FragmentOrderReturnTime) show these two texts.
                        Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DELIVERY_TIME_MSG, response.body().getResponse().getDeliveryTimeMsg());
                        Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DELIVERY_COST_MSG, response.body().getResponse().getDeliveryCostSelectedMsg());
                        // The reply's bottom message is what reaches PApps as the success text.
                        pApps.getAppsSuccess(response.body().getResponse().getBottomMessage());
                    } else {
                        pApps.getAppsFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    // Runs after the success or failure report for both body outcomes, but not for
                    // a non-200 status.
                    showPopUp(response.body().getPopUp());
                } else {
                    pApps.getAppsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseApps> call, Throwable t) {
                t.printStackTrace();
                // onFailure means no usable HTTP reply (network or conversion trouble), hence the
                // server-error text and icon rather than the data-error pair.
                pApps.getAppsFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    /**
     * Stores come from the default address; with no default address (a guest has none) they are
     * loaded for address 0.
     */
    public void getAddresses() {
        WebService.getClientAPI().create(WebServicesInterface.GET_USER_ADDRESS.class).get(
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                deviceId(),
                pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                token()
        ).enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        addressList.clear();
                        addressList.addAll(response.body().getResponse());
                        // BASE_PARAMS.ADDRESS_LIST is a shared static list outside this class; it
                        // is refreshed together with addressList, so the two match after each
                        // successful load.
                        BASE_PARAMS.ADDRESS_LIST.clear();
                        BASE_PARAMS.ADDRESS_LIST.addAll(addressList);
                        // Success is reported before the default check, so PApps receives the
                        // addresses before any store load from getApps(0) begins.
                        pApps.getAddressesSuccess(addressList);
                        boolean hasDefault = false;
                        for (Addresses a : addressList) {
                            // The first default found ends the scan, so several defaults behave
                            // like one.
                            if (a.getDefault()) {
                                hasDefault = true;
                                break;
                            }
                        }
                        // An empty list has no default either, so it too leads to getApps(0); when
                        // a default exists, no store load starts here.
                        if (!hasDefault) {
                            getApps(0);
                        }
                    } else {
                        pApps.getAddressesFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    showPopUp(response.body().getPopUp());
                } else {
                    pApps.getAddressesFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                pApps.getAddressesFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    public void getChat() {
        // Asks for the unread support-chat count, sending the fixed "customer" value and the
        // selected address id (empty when none is stored) with the usual identity values.
        WebService.getClientAPI().create(WebServicesInterface.GET_CHAT_UNREAD.class).get(
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                "customer",
                pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                deviceId(),
                pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                token()
        ).enqueue(new Callback<ResponseUnreadChat>() {
            @Override
            public void onResponse(Call<ResponseUnreadChat> call, Response<ResponseUnreadChat> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // getResponse() here is the count itself, passed straight on.
                        pApps.getChatSuccess(response.body().getResponse());
                    } else {
                        // Unlike the other calls, a body code other than 200 shows the generic
                        // data-error text, not the server's message.
                        pApps.getChatFailed(getContext().getString(R.string.server_data_error_msg));
                    }
                    showPopUp(response.body().getPopUp());
                } else {
                    pApps.getChatFailed(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseUnreadChat> call, Throwable t) {
                t.printStackTrace();
                pApps.getChatFailed(getContext().getString(R.string.server_error_msg));
            }
        });
    }

    public void getAdminChat() {
        // The reply is read as an inbox, and only its unread-message count reaches PApps.
        WebService.getClientAPI().create(WebServicesInterface.POST_ADMIN_MSG.class).get(
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                deviceId(),
                pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                token()
        ).enqueue(new Callback<ResponseInbox>() {
            @Override
            public void onResponse(Call<ResponseInbox> call, Response<ResponseInbox> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        pApps.getAdminChatSuccess(response.body().getResponse().getUnreadMessage());
                    } else {
                        // This failure callback takes no icon id, only the server's message.
                        pApps.getAdminChatFailed(response.body().getMessage());
                    }
                    showPopUp(response.body().getPopUp());
                } else {
                    pApps.getAdminChatFailed(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseInbox> call, Throwable t) {
                t.printStackTrace();
                pApps.getAdminChatFailed(getContext().getString(R.string.server_error_msg));
            }
        });
    }

    public void getCustomerMali(String customerMobile, String storeId) {
        // The mobile and store id come from the caller, not from preferences; the Bedehi result
        // goes to PApps unchanged.
        WebService.getClientAPI().create(WebServicesInterface.GET_CUSTOMER_MALI.class).get(
                customerMobile,
                storeId,
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                deviceId(),
                pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                token()
        ).enqueue(new Callback<ResponseBedehi>() {
            @Override
            public void onResponse(Call<ResponseBedehi> call, Response<ResponseBedehi> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        pApps.getCustomerMaliSuccess(response.body().getResponse());
                    } else {
                        pApps.getCustomerMaliFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    showPopUp(response.body().getPopUp());
                } else {
                    pApps.getCustomerMaliFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBedehi> call, Throwable t) {
                t.printStackTrace();
                pApps.getCustomerMaliFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    /**
     * Answers from the loaded stores whether the store named storeId (a deep link's or a
     * notification's store) is open; an open one becomes the current store, as a tap on it would.
     */
    public void checkStoreActive(String storeId) {
        // Linear scan matching storeId against each store's name, not its app id; the first match
        // decides, and later duplicates are never examined.
        for (App app : appList) {
            if (app.getName().equals(storeId)) {
                if (app.getStatus()) {
                    // The preferences are written before checkStoreActiveAccess runs, so a
                    // receiver reading APP_SETTING there already sees the new store.
                    Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, app.getColorCode());
                    Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, app.getShowProductViewType() + "");
                    Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, app.getAppId());
                    Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_PERSIAN, app.getPersianName());
                    // The dialogue flag is stored as a boolean, while the view type above is
                    // stored as text through string concatenation.
                    Utils.setBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, app.getShowDialogue());
                }
                // A closed store leaves the preferences untouched and passes its close message
                // with false.
                pApps.checkStoreActiveAccess(app.getStatus(), app.getCloseMsg());
                return;
            }
        }
        // Reached when no name matched, including when getApps has not yet filled appList, so
        // calling this before the stores load always answers false.
        pApps.checkStoreActiveAccess(false, getContext().getString(R.string.server_data_error_msg));
    }
}

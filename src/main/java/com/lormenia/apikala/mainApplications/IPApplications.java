/*
 * Six request methods, each paired with the callbacks its result comes back on; checkStoreActive
 * is the only one answered by a single callback for both outcomes.
 */
package com.lormenia.apikala.mainApplications;

import android.content.Context;

import com.lormenia.apikala.mainApplications.models.bedehi.Bedehi;
import com.lormenia.apikala.myApiKala.address.models.Addresses;

import java.util.List;

/**
 * Implemented by PApps: requests go on to MApps, whose outcomes come back through the callbacks.
 */
public interface IPApplications {
    Context getContext();

    /**
     * MApps passes 0 here when the user's addresses contain no default.
     */
    void getApps(int addressId);
    void getAppsSuccess(String massage);
    /**
     * code carries a drawable resource id from MApps: ic_data_error for HTTP or server-reported
     * errors, and ic_server_error when the call itself fails.
     */
    void getAppsFailed(String massage, int code);

    void getAddresses();
    void getAddressesSuccess(List<Addresses> addresses);
    void getAddressesFailed(String massage, int code);

    void getChat();
    void getChatSuccess(int supporterCount);
    /**
     * No code here: chat failures pass only a message.
     */
    void getChatFailed(String massage);

    void checkStoreActive(String storeId);
    /**
     * open is false either for a closed store, with its close message, or for a store not found,
     * with a generic error text.
     */
    void checkStoreActiveAccess(boolean open, String msg);

    void getAdminChat();
    void getAdminChatSuccess(int supporterCount);
    void getAdminChatFailed(String massage);

    void getCustomerMali(String customerMobile, String storeId);
    void getCustomerMaliSuccess(Bedehi bedehii);
    void getCustomerMaliFailed(String massage, int code);
}

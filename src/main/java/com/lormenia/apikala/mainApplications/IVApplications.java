/*
 * View-side contract for the store picker; its result callbacks mirror those of IPApplications,
 * and selectAddress and selectedAppNotSupport are extra view operations that MApps does not call.
 */
package com.lormenia.apikala.mainApplications;

import android.content.Context;

import com.lormenia.apikala.mainApplications.models.bedehi.Bedehi;
import com.lormenia.apikala.myApiKala.address.models.Addresses;

import java.util.List;

/**
 * Implemented by ActivityApplications; PApps reports every result of MApps through it.
 */
public interface IVApplications {
    Context getContext();

    void getAppsSuccess(String msg);
    /**
     * code is the drawable id chosen in MApps for the kind of error.
     */
    void getAppsFailed(String msg, int code);

    void getAddressesSuccess(List<Addresses> addresses);
    void getAddressesFailed(String message, int code);

    void selectAddress(int pos, boolean showProgress);
    void selectedAppNotSupport(String msg);

    void getChatSuccess(int count);
    void getChatFailed(String msg);

    /**
     * isActive false comes with the store's close message, or with a generic error text when the
     * store was not among those loaded.
     */
    void checkStoreActiveAccess(boolean isActive, String msg);

    void getAdminChatSuccess(int count);
    void getAdminChatFailed(String msg);

    void getCustomerMaliSuccess(Bedehi bedehi);
    void getCustomerMaliFailed(String msg, int code);
}

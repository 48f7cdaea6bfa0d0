/*
 * Declares the requests plus the result callbacks; MAddresses takes one, reads its context and
 * reports load, delete and default results through the callbacks.
 */
package com.lormenia.apikala.myApiKala.address;

import android.content.Context;

public interface IPAddresses {
    public void getAddresses();

    public void deleteAddressAtPos(int pos, boolean isDefault);

    Context getContext();

    void getAddressesSuccess();

    void getAddressesFailed(String error);

    void addressesListChanged();

    void failedToRetriveData(String error);
}

/*
 * Operations the address model offers: load the list, delete by list position, set a default
 * address, and supply its context.
 */
package com.lormenia.apikala.myApiKala.address;

import android.content.Context;

public interface IMAddresses {
    public void getAddresses();

    public void deleteAddressAtPos(int pos, boolean isDefault);

    void setDefultAddress(int addressId, int addressIdServer);

    Context getContext();
}

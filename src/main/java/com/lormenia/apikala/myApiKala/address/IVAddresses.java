/*
 * Callbacks the address screen implements: load results, delete confirmation dialogs, progress,
 * errors, the single-address notice and opening the editor. FragmentAdresses implements it, and
 * its getContext comes from Fragment.
 */
package com.lormenia.apikala.myApiKala.address;

import android.content.Context;

import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ParamsEditAddress;

public interface IVAddresses {
    void getAddressesSuccess();

    void getAddressesFailed(String msg);

    void showDialogDeleteAddress(int pos);

    void showDialogDeleteAddressDefault(int pos);

    void addressesListChanged();

    void showProgress();

    void failedToRetriveData(String msg);

    void cantDeleteSingleAddress();

    void editAddress(ParamsEditAddress paramsEditAddress);

    Context getContext();
}

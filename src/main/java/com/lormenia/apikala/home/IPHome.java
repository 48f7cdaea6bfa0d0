/*
 * Presenter contract: starts the home and address loads and receives each load's success, or its
 * failure with a message.
 */
package com.lormenia.apikala.home;

import android.content.Context;

import com.lormenia.apikala.myApiKala.address.models.Addresses;

import java.util.List;

public interface IPHome {

    Context getContext();

    void getHome(String id);

    void getHomeSuccess();
    void getHomeFailed(String msg);

    void getAddresses();
    void getAddressesSuccess(List<Addresses> list);
    void getAddressesFailed(String error);
}

/*
 * View contract that the presenter drives: it supplies context and activity, shows home and
 * address load results, and redraws the header for a chosen address.
 */
package com.lormenia.apikala.home;

import android.app.Activity;
import android.content.Context;

import com.lormenia.apikala.myApiKala.address.models.Addresses;

import java.util.List;

public interface IVHome {
    Context getContext();
    Activity getActivity();

    void getHomeSuccess();
    void getHomeFailed(String msg);

    void getAddressesSuccess(List<Addresses> list);
    void getAddressesFailed(String error);

    void selectAddress(int pos, boolean showProgress);

}

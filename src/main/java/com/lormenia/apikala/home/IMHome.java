/*
 * Model contract for loading the home page sections and user addresses.
 */
package com.lormenia.apikala.home;

import android.content.Context;

public interface IMHome {

    Context getContext();

    void getHome(String id, boolean getAllData);
    void getAddresses();

}

/*
 * Contract that FragmentBoughtProducts implements: context and activity access plus success and
 * failure callbacks carrying a message and image id.
 */
package com.lormenia.apikala.boughtProductLists;

import android.app.Activity;
import android.content.Context;

public interface IVBoughtProducts {
    Context getContext();

    Activity getActivity();


    void getBoughtProductsSuccess();

    void getBoughtProductsFailed(String message, int imgID);
}

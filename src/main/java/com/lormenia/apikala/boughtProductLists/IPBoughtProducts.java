/*
 * Contract that MBoughtProducts reports to. It supplies a context, declares the request method,
 * and receives success, or failure with a message and a drawable resource id.
 */
package com.lormenia.apikala.boughtProductLists;

import android.content.Context;

import com.lormenia.apikala.boughtProductLists.models.ParamsBoughtProducts;

public interface IPBoughtProducts {
    Context getContext();

    void getBoughtProducts(ParamsBoughtProducts paramsBoughtProducts);

    void getBoughtProductsSuccess();

    void getBoughtProductsFailed(String message, int imgID);
}

/*
 * Contract that MBoughtProducts implements: supplies a context and starts the bought-products
 * request with given parameters.
 */
package com.lormenia.apikala.boughtProductLists;

import android.content.Context;

import com.lormenia.apikala.boughtProductLists.models.ParamsBoughtProducts;

public interface IMBoughtProducts {
    Context getContext();

    void getBoughtProducts(ParamsBoughtProducts paramsBoughtProducts);
}

/*
 * Declares three requests, loading an order, downloading its factor and fetching return times,
 * plus the Context they need.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.ParamsRturnTimes;

public interface IMReturnProduct {

    Context getContext();

    void getReturnProduct(int id);

    void downloadFactor(int id);

    void getTime(ParamsRturnTimes paramsRturnTimes);

}

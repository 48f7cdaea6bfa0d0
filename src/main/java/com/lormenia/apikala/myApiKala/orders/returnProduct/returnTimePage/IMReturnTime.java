/*
 * Declares loading return times from a given response, sending a filled ParamsReturnProduct,
 * reloading the address list and giving a Context. All three operations return void, so their
 * outcomes have to come back through other calls.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ParamsReturnProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;

public interface IMReturnTime {


    void getTime(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct);

    void sendReturn(ParamsReturnProduct paramsReturnProduct);

    void updateAddressList();

    Context getContext();
}

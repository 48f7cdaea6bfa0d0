/*
 * Puts the result callbacks (times loaded or failed, return sent or failed, day or time chosen,
 * address list updated) and the requests (getTime, sendReturn, updateAddressList) in one type,
 * plus a Context getter. Its methods reuse the signatures of IVReturnTime and IMReturnTime.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ParamsReturnProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;

public interface IPReturnTime {
    void getTimeSuccess(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct);

    void getTimeFailed(String msg, int code);


    void sendReturnSuccess(String msg);

    void sendReturnFailed(String msg, int code);

    void selectDay();

    /**
     * Carries the slot id, name and cost that the fragment stores as timeId and deliveryCost.
     */
    void selectTime(int id, String name, int cost);

    void getTime(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct);

    void sendReturn(ParamsReturnProduct paramsReturnProduct);

    Context getContext();

    void updateAddressListSuccess();

    void updateAddressList();
}

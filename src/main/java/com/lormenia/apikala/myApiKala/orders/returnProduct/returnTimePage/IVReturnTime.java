/*
 * The callbacks FragmentOrderReturnTime implements and results reach it through: outcomes of
 * loading and sending, the chosen day, time slot and address, toasts, and a refreshed address
 * list.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.content.Context;

import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;

public interface IVReturnTime {

    Context getContext();

    void getTimeSuccess(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct);

    void getTimeFailed(String msg, int code);


    void sendReturnSuccess(String msg);

    void sendReturnFailed(String msg, int code);

    void selectDay();

    void selectTime(int id, String name, int cost);

    void updateAddressListSuccess();

    void selectedTimeCapacityEnded(String msg);

    void createToast();

    /**
     * The fragment's implementation uses only updateText and address, not position.
     */
    void selectAddress(int position, boolean updateText, Addresses address);

}

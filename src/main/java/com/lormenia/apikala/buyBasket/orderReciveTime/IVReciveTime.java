/*
 * Screen-side callbacks for the delivery-time flow. They cover choosing a day, time and address,
 * the results of loading times, placing an order and checking a copen code, a capacity-ended
 * message, a toast request and an address refresh, plus a Context.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.content.Context;

import com.lormenia.apikala.buyBasket.orderReciveTime.models.ResponseDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.copen.CopenResposne;

public interface IVReciveTime {
    void selectDay();
    void selectTime(int resivedWalletPrice, String recivedAddressTitle, int recivedAddressPostalCost);
    void selectAddress(int currentPos, boolean isAddressSelected);
    void selectedTimeCapacityEnded(String errormsg);
    void getTimeSuccess(ResponseDeliveryTime body);
    void getTimeFailed(String s, int ic_missing_order);
    void insertOrderSuccess(String s, int ic_missing_order, int orderID);
    void insertOrderFailed(String s, int ic_missing_order, int code);
    void checkCopenSuccess(CopenResposne copenResposne);
    void checkCopenFailed(String s);
    void createToast();
    void updateAddressListSuccess();

    Context getContext();
}

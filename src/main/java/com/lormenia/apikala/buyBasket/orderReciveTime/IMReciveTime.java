/*
 * Data-side operations for the delivery-time flow: fetching delivery slots, placing and rating an
 * order, checking a copen code and reloading addresses, plus the Context they use.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ParamsDeliveryTime;

public interface IMReciveTime {
    Context getContext();
    void getTime(final ParamsDeliveryTime paramsDeliveryTime);
    void insertOrder(final ParamsInsertOrder paramsInsertOrder);
    void rateOrder(int oId, int rate);
    void checkCopen(String copen, String basketID, String city_id, String total_price);
    void updateAddressList();
}

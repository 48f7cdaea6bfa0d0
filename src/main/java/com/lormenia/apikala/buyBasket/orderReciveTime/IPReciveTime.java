/*
 * Two kinds of call meet here. Requests such as getTime, insertOrder, rateOrder, checkCopen and
 * updateAddressList go out, and MReciveTime reports their results back through the Success and
 * Failed methods. selectDay and selectTime report a choice the model has already recorded.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ParamsDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ResponseDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.copen.CopenResposne;

public interface IPReciveTime {
    Context getContext();
    void selectDay();
    void selectTime(int id, String s, int deliveryCost);
    void getTime(ParamsDeliveryTime paramsDeliveryTime);
    void getTimeSuccess(ResponseDeliveryTime body);
    /**
     * MReciveTime passes a drawable resource id as the int, either ic_delivery or ic_data_error.
     */
    void getTimeFailed(String s, int ic_missing_order);
    void insertOrderSuccess(String s, int ic_missing_order, int orderID);
    void insertOrderFailed(String s, int ic_missing_order, int code);
    void rateOrder(int oId, int rate);
    void checkCopen(String copen, String basketID, String city_id, String total_price);
    void checkCopenSuccess(CopenResposne response);
    void checkCopenFailed(String s);
    void updateAddressList();
    void updateAddressListSuccess();

    void insertOrder(ParamsInsertOrder paramsInsertOrder);
}

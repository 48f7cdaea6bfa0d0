/*
 * Presenter contract, facing both ways. The view calls getOrdersStatus, changeAddress and
 * cancelOrder, and the model reports back through the Success and Failed methods. Each failure
 * carries a message and a drawable resource id for the dialog.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.models.order.newModel.OrderNew;

import java.util.List;

public interface IPOrdersStatus {

    Context getContext();
    void getOrdersStatus(List<OrderNew> responseOrdersList);
    void getOrdersStatusSuccess();
    void getOrdersStatusFailed(String msg, int drawable);
    void changeAddress(int orderId, int addressId);
    void changeAddressSuccess();
    void changeAddressFailed(String msg, int drawable);
    void cancelOrder(int orderId, String cancelReason);
    void cancelOrderSuccess(String msg);
    void cancelOrderFailed(String msg, int drawable);
}

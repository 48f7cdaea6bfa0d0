/*
 * Model contract: it supplies the Context for requests, accepts the order list, and sends the
 * change-address and cancel-order requests.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.models.order.newModel.OrderNew;

import java.util.List;

public interface IMOrdersStatus {

    Context getContext();

    void getOrdersStatus(List<OrderNew> responseOrdersList);

    void changeAddress(int orderId, int addressId);

    void cancelOrder(int orderId, String cancelReason);

}

/*
 * Declares the two requests made for an order id, along with access to a Context.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

import android.content.Context;

public interface IMOrdersDetails {
    Context getContext();

    void getOrderDetails(int orderId);

    void downloadFactor(int orderId);
}

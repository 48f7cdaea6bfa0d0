/*
 * Declares the callbacks that FragmentOrdersDetails implements: a success callback and a
 * message-and-error-code failure callback for each of the two requests, plus refreshRec to redraw
 * the product list.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;

public interface IVOrdersDetails {
    Context getContext();

    void getOrderDetailsSuccess(ResponseCustomerOrderDetails responseCustomerOrderDetails);

    void getOrderDetailsFailed(String message, int errorCode);

    void downloadFactorSuccess(int orderId);

    void downloadFactorFailed(String message, int errorCode);

    void refreshRec();
}

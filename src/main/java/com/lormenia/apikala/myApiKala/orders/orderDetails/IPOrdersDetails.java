/*
 * Joins the requests of IMOrdersDetails with the result callbacks of IVOrdersDetails. One
 * implementation can then both start a details or download request and receive its success or
 * failure, and it also gives access to a Context.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;

public interface IPOrdersDetails {
    Context getContext();

    void getOrderDetails(int orderId);

    void downloadFactor(int orderId);

    void getOrderDetailsSuccess(ResponseCustomerOrderDetails responseCustomerOrderDetails);

    void getOrderDetailsFailed(String message, int errorCode);

    void downloadFactorSuccess(int orderId);

    void downloadFactorFailed(String message, int errorCode);

    void refreshRec();
}

/*
 * Presenter contract: it passes the order-id request to the model and passes success or failure
 * results back toward the view.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.ReturnDetails;

public interface IPReturnDetails {
    Context getContext();

    void getReturnDetails(int orderId);

    void getReturnDetailsSuccess(ReturnDetails details);

    void getReturnDetailsFailed(String message, int code);
}

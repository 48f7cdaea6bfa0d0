/*
 * Lists the callbacks FragmentReturnProduct implements. Each request ends in a success method or a
 * failed method, and each failed method carries a message and code that the fragment shows in a
 * bottom dialog.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.models.orderDetails.BasketRow;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;

import java.util.List;

public interface IVReturnProduct {


    Context getContext();

    void getReturnProductSuccess(ResponseCustomerOrderDetails responseCustomerOrderDetails);

    void getReturnProductFailed(String msg,int code);

    void downloadFactorSuccess(int id);

    void downloadFactorFailed(String msg, int code);

    /**
     * The fragment enables its return button only while totalReturn is above zero.
     */
    void refreshRec(int totalReturn, List<BasketRow> returnListBasketItem);

    void getTimeSuccess(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct);

    void getTimeFailed(String msg,int code);

}

/*
 * Puts both directions of the return-product screen in one type. The request methods match
 * IMReturnProduct and the result methods match IVReturnProduct, so one implementer can take each
 * request and answer it with the matching success or failed call.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.models.orderDetails.BasketRow;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.ParamsRturnTimes;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;

import java.util.List;

public interface IPReturnProduct {

    Context getContext();

    void getReturnProduct(int id);

    void getReturnProductSuccess(ResponseCustomerOrderDetails responseCustomerOrderDetails);

    void getReturnProductFailed(String msg, int code);

    void downloadFactor(int orderId);

    void downloadFactorSuccess(int orderId);

    void downloadFactorFailed(String msg, int code);

    /**
     * Carries the return count and its rows, which FragmentReturnProduct.refreshRec stores and
     * uses to enable its return button.
     */
    void refreshRec(int totalCount, List<BasketRow> returnListBasketItem);

    /**
     * Answered by getTimeSuccess or getTimeFailed.
     */
    void getTime(ParamsRturnTimes paramsRturnTimes);

    void getTimeSuccess(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct);

    void getTimeFailed(String msg,int code);

}

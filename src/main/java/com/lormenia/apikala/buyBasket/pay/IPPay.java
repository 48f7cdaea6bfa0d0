/*
 * Combines two sets of methods. One set carries result callbacks with the same names FragmentPay
 * overrides; the other carries request methods that match IMPay, so one implementer can sit
 * between the screen and the data layer.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.pay.models.ParamsGetPayType;
import com.lormenia.apikala.buyBasket.pay.models.newModel.PardakhtDetail;
import com.lormenia.apikala.buyBasket.pay.models.newModel.ResponsePayType;

import java.util.List;

public interface IPPay {
    /**
     * The success case carries the URL that FragmentPay opens with ACTION_VIEW.
     */
    void startPayBrowserSuccess(String url);
    void startPayBrowserFailed(String message, int imgId);
    Context getContext();
    void insertOrderSuccess(String msg, int imgId, int code);
    void insertOrderFailed(String msg, int imgId, int code);
    void insertOrderSuccessOnlinePayment(String msg, int imgId, int code);
    void insertOrderFailedOnlinePayment(String msg, int imgId, int code);

    /**
     * payType is the default selection, payTypes is the list to display, and responsePayType is
     * the full response including the credit block.
     */
    void getPayTypeSuccess(int payType, List<PardakhtDetail> payTypes, ResponsePayType responsePayType);
    void getPayTypeFailed(String message, int imgId);
    /**
     * Reports a user's choice of payment type.
     */
    void selectPay(int payType);
    void getAmountMessageSuccess(String getAmountMassage);
    void getAmountMessageFailed();


    //START PAY BROWSER
    void insertOrderWithOnline(ParamsInsertOrder params);
    //GET PAY TYPE
    void getPayType(ParamsGetPayType params);
    //INSERT ORDER
    void insertOrder(ParamsInsertOrder params);

    void unlockBasket();

    void getAmountMessage();
}

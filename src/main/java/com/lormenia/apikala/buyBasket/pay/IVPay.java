/*
 * Declares the callbacks a payment screen must implement. The presenter calls them when a request
 * returns: loading payment types, getting an online payment URL, placing an order in either flow,
 * and fetching the amount message. Failure callbacks pass a message and a drawable resource to
 * show with it. The order callbacks also pass either an order id or the server's result code.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.content.Context;

import com.lormenia.apikala.buyBasket.pay.models.newModel.PardakhtDetail;
import com.lormenia.apikala.buyBasket.pay.models.newModel.ResponsePayType;

import java.util.List;

public interface IVPay {

    Context getContext();

    void selectPay(int id);

    void getPayTypeSuccess(int id , List<PardakhtDetail> payDetailsList , ResponsePayType responsePayType);

    void getPayTypeFailed(String message , int imageID);

    void startPayBrowserSuccess(String url);

    void startPayBrowserFailed(String message , int imageID);

    void insertOrderSuccess(String message ,int imageID , int orderId );

    void insertOrderFailed(String message , int imageID , int code);

    void insertOrderSuccessOnlinePayment(String message ,int imageID , int orderId );

    void insertOrderFailedOnlinePayment(String message , int imageID , int code);

    void getAmountMessageSuccess(String message);

    void getAmountMessageFailed();

}

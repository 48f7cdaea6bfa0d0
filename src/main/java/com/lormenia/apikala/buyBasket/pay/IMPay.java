/*
 * Data-side operations for checkout: pay-type lookup, order insertion (plain or online), basket
 * unlocking and the amount notice, plus a Context for those calls.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.pay.models.ParamsGetPayType;

public interface IMPay {
    //START PAY BROWSER
    void insertOrderWithOnline(ParamsInsertOrder params);
    //GET PAY TYPE
    void getPayType(ParamsGetPayType params);
    //GET CONTEXT
    Context getContext();
    //INSERT ORDER
    void insertOrder(ParamsInsertOrder params);
    void unlockBasket();
    void getAmountMessage();
}

/*
 * Presenter contract with two sides. The request methods are forwarded from the view to the model,
 * and the result callbacks are invoked by the model. icon is a drawable resource id shown with the
 * message.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.ParamsReturnStatus;

public interface IPReturnStatus {
    void getReturnList(ParamsReturnStatus paramsReturnStatus);
    void getReturnListSuccess();
    void getReturnListFailed(String msg, int icon);
    void cancelReturnRequest(String returnId);
    void cancelReturnRequestSuccess(String msg);
    void cancelReturnRequestFailed(String msg, int icon);
    Context getContext();
}

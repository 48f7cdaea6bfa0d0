/*
 * Model operations the presenter calls: load the return list, cancel one request by id, and supply
 * a Context for preferences and strings.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.ParamsReturnStatus;

public interface IMReturnStatus {
    void getReturnList(ParamsReturnStatus paramsReturnStatus);
    void cancelReturnRequest(String returnId);
    Context getContext();
}

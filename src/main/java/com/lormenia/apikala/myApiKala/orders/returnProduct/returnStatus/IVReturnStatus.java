/*
 * Callbacks the view implements to show load and cancel results, and to ask the user to confirm
 * cancelling a given return id.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus;

import android.content.Context;

public interface IVReturnStatus {
    void getReturnListSuccess();
    void getReturnListFailed(String msg, int icon);
    void showCancelRequestDialog(int id);
    void cancelReturnRequestSuccess(String msg);
    void cancelReturnRequestFailed(String msg, int icon);
    Context getContext();
}

/*
 * View contract that the presenter drives. getContext and getActivity match Fragment's own
 * methods, so FragmentOrdersStatus satisfies them without overriding. The remaining methods show
 * the list, the dialogs and the results.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.app.Activity;
import android.content.Context;

public interface IVOrdersStatus {

    Context getContext();

    Activity getActivity();

    void getOrdersStatusSuccess();

    void getOrdersStatusFailed(String msg, int drawable);

    void changeAddressDialog(int orderId);

    void changeAddressSuccess();

    void changeAddressFailed(String msg, int drawable);

    void showProgress();

    void cancelOrder(int orderId, String cancelReason);

    void cancelOrderSuccess(String msg);

    void cancelOrderFailed(String msg, int drawable);
}

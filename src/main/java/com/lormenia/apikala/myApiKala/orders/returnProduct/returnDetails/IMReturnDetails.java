/*
 * Model contract for fetching return details by order id; it needs a Context for that.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.content.Context;

public interface IMReturnDetails {
    Context getContext();

    void getReturnDetails(int orderId);
}

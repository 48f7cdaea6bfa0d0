/*
 * View contract: it supplies a Context and receives either the return details or a failure message
 * with a drawable id.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.content.Context;

import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.ReturnDetails;

public interface IVReturnDetails {
    Context getContext();

    void getReturnDetailsSuccess(ReturnDetails details);

    void getReturnDetailsFailed(String message, int code);
}

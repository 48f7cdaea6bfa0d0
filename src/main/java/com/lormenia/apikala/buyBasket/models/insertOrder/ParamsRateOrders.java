/*
 * Request body pairing an order id with a rate value, serialized by Gson as "orderId" and "rate".
 * Both are boxed Integers, so either one left unset stays null rather than 0.
 */
package com.lormenia.apikala.buyBasket.models.insertOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsRateOrders implements Serializable {

    private static final long serialVersionUID = -3694891758723939577L;
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("rate")
    @Expose
    private Integer rate;

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }
}

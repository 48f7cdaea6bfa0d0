/*
 * Payload found under "response" in ResponseCheckDiscountCode: an id and a cost, both primitive
 * ints that read as 0 when their keys are missing.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime.models.copen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CopenResposne implements Serializable {

    private static final long serialVersionUID = 7281574073434817715L;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("cost")
    @Expose
    private int cost;

    public int getId() {
        return id;
    }

    public int getCost() {
        return cost;
    }
}

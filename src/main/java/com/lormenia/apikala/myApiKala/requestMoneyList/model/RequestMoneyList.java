/*
 * One decoded row with an id, card number, request date and time, amount and status text, read
 * through getters after Gson fills them by key.
 */
package com.lormenia.apikala.myApiKala.requestMoneyList.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestMoneyList implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("requestDate")
    @Expose
    private String requestDate;
    @SerializedName("requestTime")
    @Expose
    private String requestTime;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("statusText")
    @Expose
    private String statusText;

    public Integer getId() {
        return id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatusText() {
        return statusText;
    }
}

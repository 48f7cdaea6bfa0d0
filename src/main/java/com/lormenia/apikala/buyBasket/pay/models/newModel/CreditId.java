/*
 * Pairs a numeric credit id with its available credit, used both in the credit section of a server
 * reply and in the creditIds list of a payment request.
 */
package com.lormenia.apikala.buyBasket.pay.models.newModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditId implements Serializable {
    private static final long serialVersionUID = 3285314862823656492L;

    @SerializedName("creditId")
    @Expose
    private Integer creditId;
    /**
     * Kept as a String, so any arithmetic on it needs parsing first.
     */
    @SerializedName("availableCredit")
    @Expose
    private String availableCredit;

    public Integer getCreditId() {
        return creditId;
    }

    public void setCreditId(Integer creditId) {
        this.creditId = creditId;
    }

    public String getAvailableCredit() {
        return availableCredit;
    }

    public void setAvailableCredit(String availableCredit) {
        this.availableCredit = availableCredit;
    }

}

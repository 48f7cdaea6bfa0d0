/*
 * Gson-mapped record of the type PApps passes to the view's getCustomerMaliSuccess. It holds a
 * numeric bedehi with a string form, an order list, two messages, a bestankar flag and a nested
 * CreditDetail. All fields use boxed or reference types, so each one, including the Integer and
 * the Boolean, is null when its key is missing from the JSON.
 */
package com.lormenia.apikala.mainApplications.models.bedehi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Bedehi implements Serializable
{

    /**
     * A fixed serialization id keeps Serializable instances readable after fields are added or
     * removed.
     */
    private static final long serialVersionUID = -5820563273937408275L;

    /**
     * bedehi and bedehiString come from separate keys, and nothing in this class keeps them
     * consistent.
     */
    @SerializedName("bedehi")
    @Expose
    private Integer bedehi;
    @SerializedName("bedehiString")
    @Expose
    private String bedehiString;

    @SerializedName("orderList")
    @Expose
    private List<String> orderList = null;
    @SerializedName("bedehiMessage")
    @Expose
    private String bedehiMessage;
    @SerializedName("secondBedehiMessage")
    @Expose
    private String secondBedehiMessage;
    /**
     * Gson maps this nested object into CreditDetail. Because CreditDetail is also Serializable,
     * Java serialization of a Bedehi still works when this field is non-null.
     */
    @SerializedName("creditDetail")
    @Expose
    private CreditDetail creditDetail;
    @SerializedName("bestankar")
    @Expose
    private Boolean bestankar;

    public String getBedehiString() {
        return bedehiString;
    }

    public void setBedehiString(String bedehiString) {
        this.bedehiString = bedehiString;
    }



    public Integer getBedehi() {
        return bedehi;
    }

    public void setBedehi(Integer bedehi) {
        this.bedehi = bedehi;
    }

    public List<String> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<String> orderList) {
        this.orderList = orderList;
    }

    public String getBedehiMessage() {
        return bedehiMessage;
    }

    public void setBedehiMessage(String bedehiMessage) {
        this.bedehiMessage = bedehiMessage;
    }

    public CreditDetail getCreditDetail() {
        return creditDetail;
    }

    public void setCreditDetail(CreditDetail creditDetail) {
        this.creditDetail = creditDetail;
    }

    /**
     * Returns a Boolean, so unboxing it into a boolean throws NullPointerException when the key
     * was absent.
     */
    public Boolean getBestankar() {
        return bestankar;
    }

    public void setBestankar(Boolean bestankar) {
        this.bestankar = bestankar;
    }

    public String getSecondBedehiMessage() {
        return secondBedehiMessage;
    }

    public void setSecondBedehiMessage(String secondBedehiMessage) {
        this.secondBedehiMessage = secondBedehiMessage;
    }
}

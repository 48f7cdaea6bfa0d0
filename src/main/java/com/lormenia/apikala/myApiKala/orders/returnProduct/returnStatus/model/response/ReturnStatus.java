/*
 * One decoded row with an id, two date texts, an address, a status title and a cancel flag,
 * exposed only through getters.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReturnStatus implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("deliveryDateTime")
    @Expose
    private String deliveryDateTime;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("statusTitle")
    @Expose
    private String statusTitle;
    @SerializedName("cancelStatus")
    @Expose
    private boolean cancelStatus;

    public int getId() {
        return id;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getDeliveryDateTime() {
        return deliveryDateTime;
    }

    public String getAddress() {
        return address;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public boolean isCancelStatus() {
        return cancelStatus;
    }
}

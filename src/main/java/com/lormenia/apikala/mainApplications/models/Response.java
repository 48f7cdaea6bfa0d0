/*
 * Gson-mapped response carrying a list of apps and three display messages, read from the JSON keys
 * apps, bottomMessage, deliveryTimeMsg and deliveryCostSelectedMsg. Fields are read and written
 * only through getters and setters, and a key missing from the JSON leaves its field null.
 */
package com.lormenia.apikala.mainApplications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible when fields change, instead of
     * relying on a computed id.
     */
    private static final long serialVersionUID = 3409615263941336235L;

    @SerializedName("apps")
    @Expose
    private List<App> apps = null;
    @SerializedName("bottomMessage")
    @Expose
    private String bottomMessage;
    @SerializedName("deliveryTimeMsg")
    @Expose
    private String deliveryTimeMsg;
    @SerializedName("deliveryCostSelectedMsg")
    @Expose
    private String deliveryCostSelectedMsg;

    public List<App> getApps() {
        return apps;
    }

    public void setApps(List<App> apps) {
        this.apps = apps;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public String getDeliveryTimeMsg() {
        return deliveryTimeMsg;
    }

    public void setDeliveryTimeMsg(String deliveryTimeMsg) {
        this.deliveryTimeMsg = deliveryTimeMsg;
    }

    public String getDeliveryCostSelectedMsg() {
        return deliveryCostSelectedMsg;
    }

    public void setDeliveryCostSelectedMsg(String deliveryCostSelectedMsg) {
        this.deliveryCostSelectedMsg = deliveryCostSelectedMsg;
    }
}

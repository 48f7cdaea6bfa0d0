/*
 * Carries the delivery-time reply that Gson parses: a list of Delivery options, two free-order
 * messages, an image helper string, normal and quick delivery costs, and a quick-delivery flag.
 * Only getters and setters act on it, so each value is whatever the JSON held, or the Java default
 * when a key is absent.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {

    private final static long serialVersionUID = -7303609127456615784L;
    /**
     * Stays null, not empty, when the JSON has no delivery key, so callers must check for null
     * before iterating.
     */
    @SerializedName("delivery")
    @Expose
    private List<Delivery> delivery = null;
    @SerializedName("freeOrderMessage")
    @Expose
    private String freeOrderMessage;
    /**
     * The JSON key is deliverImageHelper, without the y that the field name has. Only the
     * annotation decides which key is read.
     */
    @SerializedName("deliverImageHelper")
    @Expose
    private String deliveryImageHelper;

    @SerializedName("orderDeliveryCost")
    @Expose
    private Integer orderDeliveryCost;

    /**
     * Both costs are boxed, so a missing key leaves null, and unboxing that null into an int would
     * throw.
     */
    @SerializedName("quickDeliveryCost")
    @Expose
    private Integer quickDeliveryCost;

    @SerializedName("freeOrderMessage2")
    @Expose
    private String freeOrderMessage2;

    /**
     * A primitive flag, so a missing key reads as false rather than null.
     */
    @SerializedName("quickDelivery")
    @Expose
    private boolean quickDelivery;

    public List<Delivery> getDelivery() {
        return delivery;
    }

    public void setDelivery(List<Delivery> delivery) {
        this.delivery = delivery;
    }

    public Integer getOrderDeliveryCost() {
        return orderDeliveryCost;
    }

    public void setOrderDeliveryCost(Integer orderDeliveryCost) {
        this.orderDeliveryCost = orderDeliveryCost;
    }

    public Integer getQuickDeliveryCost() {
        return quickDeliveryCost;
    }

    public void setQuickDeliveryCost(Integer quickDeliveryCost) {
        this.quickDeliveryCost = quickDeliveryCost;
    }

    public boolean isQuickDelivery() {
        return quickDelivery;
    }

    public void setQuickDelivery(boolean quickDelivery) {
        this.quickDelivery = quickDelivery;
    }

    public String getFreeOrderMessage() {
        return freeOrderMessage;
    }

    public void setFreeOrderMessage(String freeOrderMessage) {
        this.freeOrderMessage = freeOrderMessage;
    }

    public String getDeliveryImageHelper() {
        return deliveryImageHelper;
    }

    public void setDeliveryImageHelper(String deliveryImageHelper) {
        this.deliveryImageHelper = deliveryImageHelper;
    }

    public String getFreeOrderMessage2() {
        return freeOrderMessage2;
    }

    public void setFreeOrderMessage2(String freeOrderMessage2) {
        this.freeOrderMessage2 = freeOrderMessage2;
    }
}

/*
 * Carries one order's summary between JSON and the rest of the program. Gson reads and writes each
 * private field under the key in its @SerializedName. The getters and setters pass values through
 * unchanged, with no validation. Money, dates and times all stay as strings, so any parsing or
 * arithmetic happens in callers. Because the class is Serializable, a whole instance can also be
 * stored or passed with Java serialization.
 */
package com.lormenia.apikala.myApiKala.orders.models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order implements Serializable {
    /**
     * Fixed so that Java serialization still accepts instances written before a recompile;
     * changing it makes previously serialized orders fail with InvalidClassException.
     */
    private final static long serialVersionUID = -7796939489696621653L;

    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("orderTime")
    @Expose
    private String orderTime;
    /**
     * Kept as text exactly as received, so convert it before comparing or summing; string order
     * differs from numeric order, for example "9" sorts after "10".
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("deliveryStartTime")
    @Expose
    private String deliveryStartTime;
    @SerializedName("deliveryEndTime")
    @Expose
    private String deliveryEndTime;
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("statusTitle")
    @Expose
    private String statusTitle;
    /**
     * Boxed Integer, so it stays null when the key is missing; unboxing it into an int in a caller
     * would throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The JSON key is the upper-case "RRN", and Gson matches names case-sensitively, so a
     * lower-case key would leave this null.
     */
    @SerializedName("RRN")
    @Expose
    private String RRN;
    @SerializedName("deliveryDateTime")
    @Expose
    private String deliveryDateTime;
    /**
     * The JSON key comes from the annotation, so the capitalised field name has no effect on the
     * wire format.
     */
    @SerializedName("stringAmount")
    @Expose
    private String StringAmount;
    @SerializedName("discountAmount")
    @Expose
    private String discountAmount;
    /**
     * Accessed through getPayedAmount and setPayedAmount; Gson ignores accessor names and always
     * uses the "paidAmount" key.
     */
    @SerializedName("paidAmount")
    @Expose
    private String paidAmount;
    @Expose
    @SerializedName("tabId")
    private Integer tabId;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    public String getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRRN() {
        return RRN;
    }

    public void setRRN(String rrn) {
        this.RRN = rrn;
    }

    public String getDeliveryDateTime() { return deliveryDateTime; }

    public void setDeliveryDateTime(String deliveryDateTime) { this.deliveryDateTime = deliveryDateTime; }

    public String getStringAmount() { return StringAmount; }

    public void setStringAmount(String stringAmount) { StringAmount = stringAmount; }

    public String getDiscountAmount() { return discountAmount; }

    public void setDiscountAmount(String discountAmount) { this.discountAmount = discountAmount; }

    public String getPayedAmount() { return paidAmount; }

    public void setPayedAmount(String paidAmount) { this.paidAmount = paidAmount; }

    public Integer getTabId() {
        return tabId;
    }

    public void setTabId(Integer tabId) {
        this.tabId = tabId;
    }
}

/*
 * Gson data object for the JSON body of a payment request: address, delivery time and cost,
 * discount code, payment id, comment, app and device fields, and the credit choice. It shares most
 * keys with ParamsGetPayType but adds deliveryTimeId, comment, paymentId, creditIds and
 * creditAmount, and sends discountCodeId in place of the cost and price fields. Callers set values
 * through setters; nothing is computed or checked here.
 */
package com.lormenia.apikala.buyBasket.pay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.buyBasket.pay.models.newModel.CreditId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParamsPay implements Serializable {

    private static final long serialVersionUID = 8645290496541607402L;

    @SerializedName("addressID")
    @Expose
    private Integer addressID;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("appId")
    @Expose
    private String appId;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("deliveryCost")
    @Expose
    private Integer deliveryCost;

    @SerializedName("deliveryTimeId")
    @Expose
    private Integer deliveryTimeId;

    @SerializedName("discountCodeId")
    @Expose
    private Integer discountCodeId;

    /**
     * Unlike the other ids here, the payment id is a String, so it is sent as a JSON string rather
     * than a number.
     */
    @SerializedName("paymentId")
    @Expose
    private String paymentId;

    @SerializedName("appType")
    @Expose
    private String appType;

    @SerializedName("AndroidVersion")
    @Expose
    private String AndroidVersion;

    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * A primitive boolean: it defaults to false and is always present in the JSON, while unset
     * boxed fields become null and are omitted by default.
     */
    @SerializedName("isCredit")
    @Expose
    private boolean isCredit;

    /**
     * Starts as an empty list so the result of getCreditIds() can be added to without a null
     * check; only setCreditIds(null) makes it null. Entries are the same CreditId type that
     * PardakhtCredit receives, so received ids can be passed straight back.
     */
    @SerializedName("creditIds")
    @Expose
    private List<CreditId> creditIds = new ArrayList<>();

    @SerializedName("creditAmount")
    @Expose
    private Integer creditAmount;

    @SerializedName("cityId")
    @Expose
    private String cityId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getDeliveryTimeId() {
        return deliveryTimeId;
    }

    public void setDeliveryTimeId(Integer deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public Integer getAddressID() {
        return addressID;
    }

    public void setAddressID(Integer addressID) {
        this.addressID = addressID;
    }

    public Integer getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(Integer deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public Integer getDiscountCodeId() {
        return discountCodeId;
    }

    public void setDiscountCodeId(Integer discountCodeId) {
        this.discountCodeId = discountCodeId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes what is serialized.
     */
    public List<CreditId> getCreditIds() {
        return creditIds;
    }

    /**
     * Replaces the list reference; the list passed in stays shared with the caller.
     */
    public void setCreditIds(List<CreditId> creditIds) {
        this.creditIds = creditIds;
    }

    public boolean isCredit() {
        return isCredit;
    }

    public void setCredit(boolean credit) {
        isCredit = credit;
    }

    public Integer getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Integer creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAndroidVersion() {
        return AndroidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.AndroidVersion = androidVersion;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}

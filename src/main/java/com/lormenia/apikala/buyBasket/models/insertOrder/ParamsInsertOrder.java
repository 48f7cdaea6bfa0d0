/*
 * Collects the parameters of an order insertion as fields that Gson turns into a JSON object, each
 * under the key named in its @SerializedName. Callers fill it through setters, so the JSON carries
 * whatever was set before serialization. Fields given initializers keep a fixed fallback when no
 * setter runs: paymentId "0", discountCodeId 0, creditIds an empty list and the primitive isCredit
 * false. Wrapper and String fields left unset stay null, and Gson by default leaves null fields
 * out of its output. Being Serializable, the object can also be written whole by Java
 * serialization.
 */
package com.lormenia.apikala.buyBasket.models.insertOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.buyBasket.pay.models.newModel.CreditId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParamsInsertOrder implements Serializable {
    /**
     * Fixed so that Java-serialized instances stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = -3053201238395629113L;

    @SerializedName("appType")
    @Expose
    private String appType;

    @SerializedName("addressID")
    @Expose
    private Integer addressID;
    @SerializedName("deliveryTimeId")
    @Expose
    private Integer deliveryTimeId;
    @SerializedName("deliveryCost")
    @Expose
    private Integer deliveryCost;

    @SerializedName("paymentType")
    @Expose
    private Integer paymentType;

    /**
     * Defaults to the string "0", so the JSON carries "0" rather than omitting paymentId when
     * setPaymentId is never called.
     */
    @SerializedName("paymentId")
    @Expose
    private String paymentId = "0";

    /**
     * Primitive boolean, so it is always written, as false unless setCredit(true) is called.
     */
    @SerializedName("isCredit")
    @Expose
    private boolean isCredit;



    /**
     * Defaults to 0, so an order with no discount code sends 0 instead of leaving the key out.
     */
    @SerializedName("discountCodeId")
    @Expose
    private Integer discountCodeId = 0;


    @SerializedName("creditAmount")
    @Expose
    private Integer creditAmount;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * The field starts with a capital letter, and its JSON key is AndroidVersion with a capital A,
     * unlike the other keys.
     */
    @SerializedName("AndroidVersion")
    @Expose
    private String AndroidVersion;

    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    @SerializedName("cityId")
    @Expose
    private String cityId;

    @SerializedName("appId")
    @Expose
    private String appId;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    /**
     * Starts as an empty list so that callers can add to getCreditIds() at once and the JSON has
     * an empty array by default; setCreditIds(null) removes that guarantee.
     */
    @SerializedName("creditIds")
    @Expose
    private List<CreditId> creditIds = new ArrayList<>();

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

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public Integer getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(Integer deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public Integer getDiscountCodeId() {
        return discountCodeId;
    }

    public void setDiscountCodeId(Integer discountCodeId) {
        this.discountCodeId = discountCodeId;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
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

    public Integer getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Integer creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * Gson reads the field, not this getter, so the JSON key stays isCredit as set by the
     * annotation.
     */
    public boolean isCredit() {
        return isCredit;
    }

    /**
     * The parameter is named credit but writes the isCredit field; the JSON key does not depend on
     * this method.
     */
    public void setCredit(boolean credit) {
        isCredit = credit;
    }

    /**
     * Returns the live list, so entries added through it are included when the object is
     * serialized.
     */
    public List<CreditId> getCreditIds() {
        return creditIds;
    }

    public void setCreditIds(List<CreditId> creditIds) {
        this.creditIds = creditIds;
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
        AndroidVersion = androidVersion;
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

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}

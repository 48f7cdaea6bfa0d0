/*
 * Plain Gson data object whose fields become a JSON request body under the keys named in each
 * @SerializedName, carrying customer, device, app, city and address identifiers plus basket
 * amounts. A caller fills it through the setters and hands it to a serializer. Nothing here
 * validates or derives values, so any field the caller leaves unset stays null, except isCredit,
 * which stays false. It is Serializable so it can also travel between components.
 */
package com.lormenia.apikala.buyBasket.pay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsGetPayType implements Serializable {

    /**
     * Fixed so Java serialization of this class stays readable after compatible field changes;
     * change it only when previously serialized instances must be rejected.
     */
    private static final long serialVersionUID = 8557547489358946143L;

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("AndroidVersion")
    @Expose
    private String AndroidVersion;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Amounts and ids are boxed Integers so they can be null when not set; Gson leaves null fields
     * out of the output unless it was built with serializeNulls.
     */
    @SerializedName("addressID")
    @Expose
    private Integer addressID;

    @SerializedName("deliveryCost")
    @Expose
    private Integer deliveryCost;

    @SerializedName("discountCodeCost")
    @Expose
    private Integer discountCodeCost;

    @SerializedName("finalCustomerPrice")
    @Expose
    private Integer finalCustomerPrice;

    @SerializedName("finalDiscount")
    @Expose
    private Integer finalDiscount;

    @SerializedName("appType")
    @Expose
    private String appType;

    /**
     * A primitive, so unlike the boxed fields it is always written, as false until setCredit(true)
     * is called.
     */
    @SerializedName("isCredit")
    @Expose
    private boolean isCredit = false;

    @SerializedName("discountCodeCostId")
    @Expose
    private Integer discountCodeCostId;


    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public Integer getDiscountCodeCost() {
        return discountCodeCost;
    }

    public void setDiscountCodeCost(Integer discountCodeCost) {
        this.discountCodeCost = discountCodeCost;
    }

    public Integer getFinalCustomerPrice() {
        return finalCustomerPrice;
    }

    public void setFinalCustomerPrice(Integer finalCustomerPrice) {
        this.finalCustomerPrice = finalCustomerPrice;
    }

    public Integer getFinalDiscount() {
        return finalDiscount;
    }

    public void setFinalDiscount(Integer finalDiscount) {
        this.finalDiscount = finalDiscount;
    }

    /**
     * Gson reads and writes the field directly, so the isCredit/setCredit naming only matters to
     * Java callers.
     */
    public boolean isCredit() {
        return isCredit;
    }

    public void setCredit(boolean credit) {
        isCredit = credit;
    }

    public Integer getDiscountCodeCostId() {
        return discountCodeCostId;
    }

    public void setDiscountCodeCostId(Integer discountCodeCostId) {
        this.discountCodeCostId = discountCodeCostId;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

/*
 * Holds the request values sent when asking for delivery times: address and city IDs, basket
 * price, customer ID and device and app details. Gson maps each field to the JSON key in its
 * @SerializedName. The getters and setters are the only logic, so a field's Java name can change
 * without changing the wire format.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsDeliveryTime implements Serializable {

    /**
     * A fixed serialization ID keeps Java-serialized copies readable after compatible changes to
     * the class, and changing the ID makes older copies fail to load.
     */
    private final static long serialVersionUID = 8166330013339861699L;

    /**
     * Boxed Integer fields stay null until set. By default Gson leaves null fields out of the JSON
     * it writes, so an unset ID is omitted rather than sent as zero.
     */
    @SerializedName("addressID")
    @Expose
    private Integer addressID;

    public Integer getBasketPrice() {
        return basketPrice;
    }

    public void setBasketPrice(Integer basketPrice) {
        this.basketPrice = basketPrice;
    }

    @SerializedName("basketPrice")
    @Expose
    private Integer basketPrice;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    @SerializedName("appType")
    @Expose
    private String appType;


    public Integer getAddressID() {
        return addressID;
    }

    public void setAddressID(Integer addressID) {
        this.addressID = addressID;
    }

    public Integer getCityID() {
        return cityID;
    }

    public void setCityID(Integer cityID) {
        this.cityID = cityID;
    }

    @SerializedName("cityID")
    @Expose
    private Integer cityID;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * Unlike the other fields, both this field and its JSON key start with a capital letter. The
     * receiver sees only the key, so keep it when renaming the field.
     */
    @SerializedName("AndroidVersion")
    @Expose
    private String AndroidVersion;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("appId")
    @Expose
    private String appId;

    public String getAndroidVersion() {
        return AndroidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        AndroidVersion = androidVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}

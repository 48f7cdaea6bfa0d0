/*
 * Request body for changing a product's favorite state, turned into JSON by Gson. Each field is
 * written under its @SerializedName key. @Expose only matters when Gson is built to require it,
 * and every field here carries it. Delete in PFav fills only fave, mobile, appType, addressID and
 * productListId; with Gson's default settings the null fields are left out of the JSON.
 */
package com.lormenia.apikala.fav.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsMakeFavorite implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible changes
     * to the class.
     */
    private final static long serialVersionUID = -2185361246068338L;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * The key keeps the capital A, matching the field name.
     */
    @SerializedName("AndroidVersion")
    @Expose
    private String AndroidVersion;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("productListId")
    @Expose
    private Integer productListId;
    /**
     * Boxed, so null means not set. PFav sets false to remove a favorite.
     */
    @SerializedName("fave")
    @Expose
    private Boolean fave;
    @SerializedName("appType")
    @Expose
    private String appType;
    @SerializedName("addressID")
    @Expose
    private String addressID;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAndroidVersion() {
        return AndroidVersion;
    }

    /**
     * The parameter differs from the field only by case, so the assignment needs no this.
     */
    public void setAndroidVersion(String androidVersion) {
        AndroidVersion = androidVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getProductListId() {
        return productListId;
    }

    public void setProductListId(Integer productListId) {
        this.productListId = productListId;
    }

    public Boolean getFave() {
        return fave;
    }

    public void setFave(Boolean fave) {
        this.fave = fave;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getAddressID() {
        return addressID;
    }

    public void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}

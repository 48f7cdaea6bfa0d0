/*
 * Request body for adding a product by slug, with a quantity, a directAdd flag, and the device,
 * customer and app fields. Unlike the other request bodies here, it also has getters for qty and
 * directAdd, so code can read back what it set. Gson writes each field under its @SerializedName
 * key.
 */
package com.lormenia.apikala.buyBasket.models.insertProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsAddToCart implements Serializable {

    private static final long serialVersionUID = 7893788405184598860L;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("AndroidVersion")
    @Expose
    private String AndroidVersion;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("appType")
    @Expose
    private String appType;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * A float, so Gson writes it as a number such as 1.5 or 2.0. It is 0.0 until setQty is called.
     */
    @SerializedName("qty")
    @Expose
    private float qty;
    /**
     * Primitive boolean, so it is sent as false when never set, rather than left out like an unset
     * String.
     */
    @SerializedName("directAdd")
    @Expose
    private boolean directAdd;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAndroidVersion(String androidVersion) {
        this.AndroidVersion = androidVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public float getQty() {
        return qty;
    }

    public void setQty(float qty) {
        this.qty = qty;
    }

    /**
     * Named getDirectAdd rather than isDirectAdd. Gson reads the field directly, so the getter
     * name does not change the JSON.
     */
    public boolean getDirectAdd() {
        return directAdd;
    }

    public void setDirectAdd(boolean directAdd) {
        this.directAdd = directAdd;
    }
}

/*
 * Request body carrying an appType together with customer, device, app and city identifiers,
 * filled through setters and turned into JSON by Gson under each field's @SerializedName key. Only
 * appType can also be read back, through its getter; the other values leave the object only
 * through serialization. Fields that are never set stay null and, with Gson's defaults, are left
 * out of the JSON.
 */
package com.lormenia.apikala.myApiKala.orders.models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsCustomerOrders implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("appType")
    @Expose
    private String appType;
    @SerializedName("mobile")
    @Expose
    private String mobile;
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

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAndroidVersion(String AndroidVersion) {
        this.AndroidVersion = AndroidVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}

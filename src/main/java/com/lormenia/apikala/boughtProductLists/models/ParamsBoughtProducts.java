/*
 * Request body that Gson writes as JSON. Each field goes out under the key in its @SerializedName,
 * so those keys, not the Java field names, are what the server sees. The class has only setters:
 * callers fill it field by field, and Gson reads the private fields by reflection. Any field never
 * set stays null.
 */
package com.lormenia.apikala.boughtProductLists.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsBoughtProducts implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 7553507098585928485L;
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
    /**
     * Boxed Integer, so an address can stay null when unset instead of defaulting to 0.
     */
    @SerializedName("addressID")
    @Expose
    private Integer addressID;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;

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

    public void setAddressID(Integer addressID) {
        this.addressID = addressID;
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
}

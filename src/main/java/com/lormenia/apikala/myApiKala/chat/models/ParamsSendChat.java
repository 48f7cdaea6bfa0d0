/*
 * Outgoing chat message that Gson serializes. text and userMobile have both getters and setters.
 * The app, customer, city and device fields can only be written, through setters. senderType is
 * fixed when the object is created.
 */
package com.lormenia.apikala.myApiKala.chat.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A message the customer sends; senderType is "customer", the value AdapterChat draws as the customer's own. */
public class ParamsSendChat implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("userMobile")
    @Expose
    private String userMobile;
    /**
     * There is no setter, so code outside this class cannot change the value. The initializer runs
     * for every instance created with new.
     */
    @SerializedName("senderType")
    @Expose
    private String senderType = "customer";
    @SerializedName("appType")
    @Expose
    private String appType;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * A String here, unlike the Integer cityId in the address requests, so callers convert the
     * value before setting it.
     */
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("AndroidVersion")
    @Expose
    private String AndroidVersion;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setAndroidVersion(String AndroidVersion) {
        this.AndroidVersion = AndroidVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}

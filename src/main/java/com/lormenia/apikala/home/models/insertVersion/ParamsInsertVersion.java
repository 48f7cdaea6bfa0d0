/*
 * Gson request body of eleven String fields: the customer, device and app keys that the other
 * requests also carry, plus version, cellPhoneModel, googleToken and time. Each field is set by
 * its own setter and has no getter.
 */
package com.lormenia.apikala.home.models.insertVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsInsertVersion implements Serializable {

    /**
     * Every field is a String, so one never set stays null and, under Gson's defaults, is left out
     * of the body.
     */
    private static final long serialVersionUID = 7598727925665387311L;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * Serialized under the capital-A key "AndroidVersion".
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
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    /**
     * Kept apart from appVersion; both keys are sent, each filled by its own setter.
     */
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("cellPhoneModel")
    @Expose
    private String cellPhoneModel;
    @SerializedName("googleToken")
    @Expose
    private String googleToken;
    /**
     * A plain string; whatever format the caller passes is sent as is, since nothing here checks
     * it.
     */
    @SerializedName("time")
    @Expose
    private String time;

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

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCellPhoneModel(String cellPhoneModel) {
        this.cellPhoneModel = cellPhoneModel;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

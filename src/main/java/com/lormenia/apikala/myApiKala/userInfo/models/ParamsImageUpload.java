/*
 * Holds the body of an image-upload request as seven strings that Gson writes to JSON under the
 * keys named in each @SerializedName. There are only setters, so callers fill it field by field,
 * and any field left unset stays null.
 */
package com.lormenia.apikala.myApiKala.userInfo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsImageUpload implements Serializable {

    /**
     * A fixed serial version keeps Java serialization of this Serializable class stable across
     * compatible field edits.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("profileImageBase64")
    @Expose
    private String profileImageBase64;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * This JSON key starts with a capital A, unlike the others, and renaming the annotation
     * changes the wire key.
     */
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

    public void setProfileImageBase64(String profileImageBase64) {
        this.profileImageBase64 = profileImageBase64;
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
}

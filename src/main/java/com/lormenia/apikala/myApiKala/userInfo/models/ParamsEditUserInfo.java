/*
 * Request body carrying a user's name, email, national code, gender, birth date and mobile
 * together with customer, device and app identifiers. Code sets them through setters, and Gson
 * writes them out under each @SerializedName key. It has no getters, so serialization is the only
 * way the values leave it. It sends no cityId key. Under Gson's default settings any field left
 * null is dropped from the JSON instead of being sent as null, so the server sees only the keys
 * that were set.
 */
package com.lormenia.apikala.myApiKala.userInfo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsEditUserInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("customerFirstName")
    @Expose
    private String customerFirstName;
    @SerializedName("customerLastName")
    @Expose
    private String customerLastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("dateOfBorn")
    @Expose
    private String dateOfBorn;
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

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDateOfBorn(String dateOfBorn) {
        this.dateOfBorn = dateOfBorn;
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

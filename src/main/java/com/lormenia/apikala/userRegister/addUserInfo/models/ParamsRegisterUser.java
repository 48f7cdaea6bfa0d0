/*
 * Request body for registering a user, written by Gson. It carries mobile, names, password, email,
 * national code, gender, dateOfBorn, moaref, and Android, device and app version fields. Every
 * field is a String set as text. Only mobile and the two names also have getters; the rest are
 * write-only from Java.
 */
package com.lormenia.apikala.userRegister.addUserInfo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsRegisterUser implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("customerFirstName")
    @Expose
    private String customerFirstName;
    @SerializedName("customerLastName")
    @Expose
    private String customerLastName;
    /**
     * Has a setter but no getter, so once set it leaves this object only through serialization.
     */
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("nationalCode")
    @Expose
    private String nationalCode;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Kept as a String, so its format is whatever the caller passes; nothing here parses or checks
     * it.
     */
    @SerializedName("dateOfBorn")
    @Expose
    private String dateOfBorn;
    /**
     * Like the other optional fields, it stays null until its setter is called.
     */
    @SerializedName("moaref")
    @Expose
    private String moaref;
    /**
     * The capitalized key AndroidVersion is sent exactly as written.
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public void setMoaref(String moaref) {
        this.moaref = moaref;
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

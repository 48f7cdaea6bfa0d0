/*
 * Request body for editing an address: the same fields as ParamsAddAddress plus addressId. The
 * constructor sets the nine address values and the getters read most of them back. customerId,
 * AndroidVersion, deviceId and appVersion are set later through setters that have no matching
 * getters.
 */
package com.lormenia.apikala.myApiKala.address.manageAddresses.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsEditAddress implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("addressMobile")
    @Expose
    private String addressMobile;
    @SerializedName("addressName")
    @Expose
    private String addressName;
    @SerializedName("receiverName")
    @Expose
    private String receiverName;
    @SerializedName("addressText")
    @Expose
    private String addressText;
    @SerializedName("cityId")
    @Expose
    private Integer cityId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Boxed Integer, passed last to the constructor right after cityId, which is also an Integer.
     * Swapping the two arguments compiles without any error.
     */
    @SerializedName("addressId")
    @Expose
    private Integer addressId;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("AndroidVersion")
    @Expose
    private String AndroidVersion;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;

    /**
     * The first eight parameters are in the same order as in ParamsAddAddress's constructor, with
     * addressId added at the end. Code that builds either request can therefore pass the shared
     * values in the same order.
     */
    public ParamsEditAddress(String latitude, String longitude, String addressMobile, String addressName, String receiverName, String addressText, Integer cityId, String mobile, Integer addressId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressMobile = addressMobile;
        this.addressName = addressName;
        this.receiverName = receiverName;
        this.addressText = addressText;
        this.cityId = cityId;
        this.mobile = mobile;
        this.addressId = addressId;
    }

    /**
     * There are getters for the address fields and addressId, but not for mobile or the four
     * device and app fields, which can only be written.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddressMobile() {
        return addressMobile;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getAddressText() {
        return addressText;
    }

    public Integer getCityId() {
        return cityId;
    }

    public Integer getAddressId() {
        return addressId;
    }

    /**
     * Until called, these setters leave their fields null; nothing in this class requires them to
     * be set before the object is used.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

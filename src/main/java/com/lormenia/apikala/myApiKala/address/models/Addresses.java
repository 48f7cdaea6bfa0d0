/*
 * One saved address as read from JSON. Its flag is stored under the JSON key default. Fields are
 * read through getters, and only the default flag can change after parsing, through setDefault.
 */
package com.lormenia.apikala.myApiKala.address.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Addresses implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("addressId")
    @Expose
    private Integer addressId;
    @SerializedName("addressMobile")
    @Expose
    private String addressMobile;
    @SerializedName("addressName")
    @Expose
    private String addressName;
    @SerializedName("addressText")
    @Expose
    private String addressText;
    @SerializedName("cityId")
    @Expose
    private Integer cityId;
    @SerializedName("default")
    @Expose
    private Boolean _default;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("receiverName")
    @Expose
    private String receiverName;

    public Integer getAddressId() {
        return addressId;
    }

    public String getAddressMobile() {
        return addressMobile;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressText() {
        return addressText;
    }

    public Integer getCityId() {
        return cityId;
    }

    /**
     * May return null; using the result directly in an if condition would unbox it and throw
     * NullPointerException.
     */
    public Boolean getDefault() {
        return _default;
    }

    /**
     * Takes a primitive, so after any call the flag can no longer be null.
     */
    public void setDefault(boolean value) {
        this._default = value;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getReceiverName() {
        return receiverName;
    }
}

/*
 * Request body that sends a list of row ids together with a basket type and the device, customer
 * and app fields. It has only setters. Gson writes each field under its @SerializedName key, and
 * each Row in the list becomes a JSON object holding "rowId".
 */
package com.lormenia.apikala.buyBasket.models.modifyBasket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParamsModifyBasket implements Serializable {

    private static final long serialVersionUID = 2009951776492342013L;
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
     * Boxed Integer, so an unset basket type stays null instead of 0.
     */
    @SerializedName("basketType")
    @Expose
    private Integer basketType;
    @SerializedName("rows")
    @Expose
    private List<Row> rows;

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

    public void setBasketType(Integer basketType) {
        this.basketType = basketType;
    }

    /**
     * Stores the caller's list itself, not a copy, so changes the caller makes to it later still
     * show up when the body is serialized.
     */
    public void setRows(List<Row> rows) {
        this.rows = rows;
    }
}

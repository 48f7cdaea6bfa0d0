/*
 * Request body for posting a product comment: the comment itself (text, rating, like state), who
 * wrote it, and device, app and city details. Code fills it through setters and Gson turns it into
 * JSON under the annotated keys. It has no getters, so code only writes it and Gson only reads it.
 */
package com.lormenia.apikala.productDetails.comment.insert.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParamsInsertComment implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Boxed Integer fields stay null until their setter runs, whereas an int field would read as
     * 0.
     */
    @SerializedName("productListId")
    @Expose
    private Integer productListId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userMobile")
    @Expose
    private String userMobile;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("rate")
    @Expose
    private Integer rate;
    @SerializedName("likeState")
    @Expose
    private Integer likeState;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * The JSON key is AndroidVersion with a capital A, unlike the other camel-case keys, and the
     * field name matches it.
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
    @SerializedName("cityId")
    @Expose
    private String cityId;

    /**
     * Takes a primitive int, so null cannot be set through here; the value is boxed into the
     * Integer field.
     */
    public void setProductListId(int productListId) {
        this.productListId = productListId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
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

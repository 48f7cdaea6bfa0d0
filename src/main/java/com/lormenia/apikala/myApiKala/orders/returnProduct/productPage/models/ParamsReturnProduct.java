/*
 * Request body for returning products from an order, serialized with Gson. Each field's JSON key
 * comes from its @SerializedName, and @Expose only matters if the Gson instance excludes
 * unannotated fields. Every field is a boxed or reference type, so each one may be null. A null
 * field stays unset and is left out of the JSON unless Gson is configured to serialize nulls. The
 * class is a plain bean with no logic: callers set what they need before it is serialized.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParamsReturnProduct implements Serializable {

    /**
     * Fixed serial version keeps Java serialization of this bean compatible across builds, as long
     * as the fields stay compatible.
     */
    private static final long serialVersionUID = -4834738087772312324L;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    /**
     * The JSON key starts with a capital A, matching this field's own name, so renaming either one
     * changes the wire format.
     */
    @SerializedName("AndroidVersion")
    @Expose
    private String AndroidVersion;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * Boxed Integer rather than int, so an order id that was never set stays null instead of
     * defaulting to 0.
     */
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("productsDetail")
    @Expose
    private List<ProductsDetail> productsDetail;
    @SerializedName("deliveryCost")
    @Expose
    private Integer deliveryCost;
    /**
     * The key is exactly "addressID", with a capital ID, and differs in case from the "customerId"
     * and "cityId" keys.
     */
    @SerializedName("addressID")
    @Expose
    private Integer addressID;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Boolean can be true, false or null, and null means the postal choice was never set.
     */
    @SerializedName("postal")
    @Expose
    private Boolean postal;
    @SerializedName("deliveryTimeId")
    @Expose
    private Integer deliveryTimeId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getDeliveryTimeId() {
        return deliveryTimeId;
    }

    public void setDeliveryTimeId(Integer deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public Integer getAddressID() {
        return addressID;
    }

    public void setAddressID(Integer addressID) {
        this.addressID = addressID;
    }

    public Integer getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(Integer deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public Boolean getPostal() {
        return postal;
    }

    public void setPostal(Boolean postal) {
        this.postal = postal;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public List<ProductsDetail> getProductsDetail() {
        return productsDetail;
    }

    public void setProductsDetail(List<ProductsDetail> productsDetail) {
        this.productsDetail = productsDetail;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAndroidVersion() {
        return AndroidVersion;
    }

    /**
     * Assigns without "this." because the parameter name differs from the capitalized field only
     * in case.
     */
    public void setAndroidVersion(String androidVersion) {
        AndroidVersion = androidVersion;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}

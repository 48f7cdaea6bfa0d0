/*
 * Request body for a product search, written by Gson. It carries the query text and filters
 * (category, brands, priceAs/priceTa, stock, sort order), plus store, location, customer and
 * device fields. There are setters only, so a caller fills it field by field before sending. Boxed
 * fields stay null until set, which keeps an unset filter distinct from 0 or false.
 */
package com.lormenia.apikala.search.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParamsSearchProducts implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("searchField")
    @Expose
    private String searchField;
    /**
     * Integer rather than int, so no category (null) differs from category 0.
     */
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    /**
     * A list, so several brand ids can go in one request. The setter keeps the caller's list
     * reference, so later changes to that list show up here.
     */
    @SerializedName("brandId")
    @Expose
    private List<Integer> brandId;
    /**
     * priceAs and priceTa are separate boxed values, and either one may stay null while the other
     * is set.
     */
    @SerializedName("priceAs")
    @Expose
    private Integer priceAs;
    @SerializedName("priceTa")
    @Expose
    private Integer priceTa;
    /**
     * Boxed Boolean, so null, true and false are three distinct states in the request.
     */
    @SerializedName("stock")
    @Expose
    private Boolean stock;
    /**
     * Integer like Sorts.getId, so a chosen Sorts id can be passed in directly, null included.
     */
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("appType")
    @Expose
    private String appType;
    @SerializedName("addressID")
    @Expose
    private Integer addressID;
    @SerializedName("cityId")
    @Expose
    private Integer cityId;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    /**
     * The field name starts with a capital and is sent under that exact key, AndroidVersion.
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

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setBrandId(List<Integer> brandId) {
        this.brandId = brandId;
    }

    public void setPriceAs(Integer priceAs) {
        this.priceAs = priceAs;
    }

    public void setPriceTa(Integer priceTa) {
        this.priceTa = priceTa;
    }

    public void setStock(Boolean stock) {
        this.stock = stock;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAddressID(Integer addressID) {
        this.addressID = addressID;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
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

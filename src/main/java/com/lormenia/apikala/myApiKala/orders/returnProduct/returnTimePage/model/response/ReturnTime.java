/*
 * Carries one JSON object made of a delivery list, cost figures, availability flags, messages and
 * address fields, as a plain bean that Gson fills by the key named in each @SerializedName. Its
 * getters and setters only read and write the fields, with no checks, defaults or derived values,
 * so any validation belongs to the caller. Because it implements Serializable, an instance can
 * travel through Java serialization, for example inside an Intent or Bundle extra.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReturnTime implements Serializable {

    /**
     * Fixed so that Java serialization accepts streams written by other builds of this class;
     * changing it makes deserializing earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2505250602413051914L;

    @Expose
    @SerializedName("delivery")
    private List<Delivery> delivery;
    /**
     * Boxed rather than int, so a missing or null JSON key stays null; unboxing it into an int
     * without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("orderDeliveryCost")
    private Integer orderDeliveryCost;
    /**
     * Can be true, false or null when the key is absent, so test it with Boolean.TRUE.equals
     * rather than unboxing it.
     */
    @Expose
    @SerializedName("postal")
    private Boolean postal;
    @Expose
    @SerializedName("quickDeliveryCost")
    private Integer quickDeliveryCost;
    @Expose
    @SerializedName("deliverImageHelper")
    private String deliverImageHelper;
    @Expose
    @SerializedName("quickDelivery")
    private Boolean quickDelivery;
    @Expose
    @SerializedName("freeOrderMessage")
    private String freeOrderMessage;
    @Expose
    @SerializedName("freeOrderMessage2")
    private String freeOrderMessage2;
    @Expose
    @SerializedName("addressId")
    private Integer addressId;
    @Expose
    @SerializedName("addressTitle")
    private String addressTitle;
    @Expose
    @SerializedName("addressText")
    private String addressText;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("postalCode")
    private String postalCode;
    @Expose
    @SerializedName("postDescription")
    private String postDescription;
    @Expose
    @SerializedName("cityId")
    private Integer cityId;

    /**
     * Returns the held list itself, not a copy, so changes made through it show up in this object.
     */
    public List<Delivery> getDelivery() {
        return delivery;
    }

    public void setDelivery(List<Delivery> delivery) {
        this.delivery = delivery;
    }

    public Integer getOrderDeliveryCost() {
        return orderDeliveryCost;
    }

    public void setOrderDeliveryCost(Integer orderDeliveryCost) {
        this.orderDeliveryCost = orderDeliveryCost;
    }

    public Boolean getPostal() {
        return postal;
    }

    public void setPostal(Boolean postal) {
        this.postal = postal;
    }

    public Integer getQuickDeliveryCost() {
        return quickDeliveryCost;
    }

    public void setQuickDeliveryCost(Integer quickDeliveryCost) {
        this.quickDeliveryCost = quickDeliveryCost;
    }

    public String getDeliverImageHelper() {
        return deliverImageHelper;
    }

    public void setDeliverImageHelper(String deliverImageHelper) {
        this.deliverImageHelper = deliverImageHelper;
    }

    public Boolean getQuickDelivery() {
        return quickDelivery;
    }

    public void setQuickDelivery(Boolean quickDelivery) {
        this.quickDelivery = quickDelivery;
    }

    public String getFreeOrderMessage() {
        return freeOrderMessage;
    }

    public void setFreeOrderMessage(String freeOrderMessage) {
        this.freeOrderMessage = freeOrderMessage;
    }

    public String getFreeOrderMessage2() {
        return freeOrderMessage2;
    }

    public void setFreeOrderMessage2(String freeOrderMessage2) {
        this.freeOrderMessage2 = freeOrderMessage2;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostDescription() {
        return postDescription;
    }

    public void setPostDescription(String postDescription) {
        this.postDescription = postDescription;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}

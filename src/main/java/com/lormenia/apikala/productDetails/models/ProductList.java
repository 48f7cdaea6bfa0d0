/*
 * Holds one product as Gson reads it from JSON: ids, name, description, brand, prices, stock,
 * basket count, quantity settings and server messages. Each field is private and is read or
 * replaced through a plain getter and setter with no checks. Implementing Serializable lets a
 * whole instance be written with Java serialization.
 */
package com.lormenia.apikala.productDetails.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductList implements Serializable {

    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable after edits to the
     * class, as long as field types stay compatible. Changing the number makes those stored forms
     * fail to load.
     */
    private final static long serialVersionUID = -2176800636138693203L;
    @SerializedName("productListId")
    @Expose
    private Integer productListId;
    @SerializedName("listName")
    @Expose
    private String listName;
    @SerializedName("productDescription")
    @Expose
    private String productDescription;
    @SerializedName("listBrandName")
    @Expose
    private String listBrandName;
    @SerializedName("listBrandID")
    @Expose
    private Integer listBrandID;
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * price and userPrice are boxed Integers, so a missing key gives null. Unboxing that into int
     * arithmetic throws NullPointerException.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("listCategory")
    @Expose
    private Integer listCategory;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    @SerializedName("numberOfProduct")
    @Expose
    private Integer numberOfProduct;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("userPrice")
    @Expose
    private Integer userPrice;
    /**
     * stock is a boxed Float and stays null when the key is absent, unlike the three primitive
     * floats below.
     */
    @SerializedName("stock")
    @Expose
    private Float stock;
    /**
     * countInBasket, minimum and step are primitive floats, so an absent key leaves 0f and a
     * caller cannot tell "not sent" from zero. For example, JSON without "step" gives getStep() ==
     * 0f.
     */
    @SerializedName("countInBasket")
    @Expose
    private float countInBasket;
    @SerializedName("minimum")
    @Expose
    private float minimum;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("step")
    @Expose
    private float step;
    @SerializedName("toastMessage")
    @Expose
    private String toastMessage;
    /**
     * The JSON key is statusMessage while the field and its accessors use statesMessage. The
     * mapping rests only on this annotation, so renaming the field keeps it working while the
     * annotation stays.
     */
    @SerializedName("statusMessage")
    @Expose
    private String statesMessage;

    public Integer getProductListId() {
        return productListId;
    }

    public void setProductListId(Integer productListId) {
        this.productListId = productListId;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getListBrandName() {
        return listBrandName;
    }

    public void setListBrandName(String listBrandName) {
        this.listBrandName = listBrandName;
    }

    public Integer getListBrandID() {
        return listBrandID;
    }

    public void setListBrandID(Integer listBrandID) {
        this.listBrandID = listBrandID;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getListCategory() {
        return listCategory;
    }

    public void setListCategory(Integer listCategory) {
        this.listCategory = listCategory;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getNumberOfProduct() {
        return numberOfProduct;
    }

    public void setNumberOfProduct(Integer numberOfProduct) {
        this.numberOfProduct = numberOfProduct;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public Integer getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(Integer userPrice) {
        this.userPrice = userPrice;
    }

    /**
     * Returns null when the JSON had no stock value, so callers comparing it with a float must
     * check for null first.
     */
    public Float getStock() {
        return stock;
    }

    public void setStock(Float stock) {
        this.stock = stock;
    }

    public float getCountInBasket() {
        return countInBasket;
    }

    public void setCountInBasket(float countInBasket) {
        this.countInBasket = countInBasket;
    }

    public float getMinimum() {
        return minimum;
    }

    public void setMinimum(float minimum) {
        this.minimum = minimum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public float getStep() {
        return step;
    }

    public void setStep(float step) {
        this.step = step;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    public String getStatesMessage() {
        return statesMessage;
    }

    public void setStatesMessage(String statesMessage) {
        this.statesMessage = statesMessage;
    }
}

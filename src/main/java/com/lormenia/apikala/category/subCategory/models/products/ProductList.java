/*
 * Data model for one product entry read from JSON with Gson. Each private field maps to the JSON
 * key named in its SerializedName annotation, and plain getters and setters expose the fields. The
 * class also implements Java serialization, so a whole instance can be written out and restored as
 * one object. The wrapper types (Integer, Float, Boolean) stay null when their key is absent,
 * while countInBasket is a primitive with its own default.
 */
package com.lormenia.apikala.category.subCategory.models.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductList  implements Serializable {

    /**
     * Expose marks a field for Gson instances built to include only annotated fields. Every field
     * here carries it, so such a filter drops none of them.
     */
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
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("listCategory")
    @Expose
    private Integer listCategory;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    @SerializedName("imgPromotion")
    @Expose
    private String imgPromotion;
    @SerializedName("numberOfProduct")
    @Expose
    private Integer numberOfProduct;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("userPrice")
    @Expose
    private Integer userPrice ;
    /**
     * stock and step are Float rather than Integer, so these quantities can be fractional, for
     * example 0.5.
     */
    @SerializedName("stock")
    @Expose
    private Float stock ;
    /**
     * This is a primitive float with an initializer. When Gson builds the object through the
     * implicit no-argument constructor and the JSON has no countInBasket key, the value stays 0
     * instead of null, so getCountInBasket can never return null.
     */
    @SerializedName("countInBasket")
    @Expose
    private float countInBasket = 0 ;
    @SerializedName("minimum")
    @Expose
    private Integer minimum ;
    @SerializedName("unit")
    @Expose
    private String unit ;
    @SerializedName("step")
    @Expose
    private Float step ;
    @SerializedName("toastMessage")
    @Expose
    private String toastMessage ;
    /**
     * The Java field is statesMessage but the JSON key is statusMessage, and the annotation does
     * the mapping. Renaming the field leaves the JSON format unchanged, but changing the
     * annotation value changes which key is read.
     */
    @SerializedName("statusMessage")
    @Expose
    private String statesMessage ;

    /**
     * A fixed serialVersionUID lets data written by Java serialization be read back after
     * compatible edits to the class. Changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2176800636138693203L;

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

    public String getImgPromotion() {
        return imgPromotion;
    }

    public void setImgPromotion(String imgPromotion) {
        this.imgPromotion = imgPromotion;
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

    public Float getStock() {
        return stock;
    }

    public void setStock(Float stock) {
        this.stock = stock;
    }

    /**
     * Returns a primitive, so callers need no null check, unlike getStock and getStep, which may
     * return null.
     */
    public float getCountInBasket() {
        return countInBasket;
    }

    public void setCountInBasket(float countInBasket) {
        this.countInBasket = countInBasket;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Float getStep() {
        return step;
    }

    public void setStep(Float step) {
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

/*
 * Holds one product entry of a search result as Gson reads it from JSON. Each private field is
 * bound to a JSON key by @SerializedName and marked @Expose, so it is still read and written when
 * Gson is set to skip fields without that annotation. The class has no logic beyond paired getters
 * and setters, so every value is what the server sent or what a caller last set. Serializable with
 * a fixed serialVersionUID lets instances go through Java serialization.
 */
package com.lormenia.apikala.search.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductList implements Serializable {

    /**
     * Primitive float, so a missing key leaves it at 0 rather than null, and fractional counts
     * such as 1.5 are kept; getCountInBasket never needs a null check.
     */
    @SerializedName("countInBasket")
    @Expose
    private float countInBasket;
    @SerializedName("imgPromotion")
    @Expose
    private String imgPromotion;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    @SerializedName("listBrandID")
    @Expose
    private Integer listBrandID;
    @SerializedName("listBrandName")
    @Expose
    private String listBrandName;
    @SerializedName("listCategory")
    @Expose
    private Integer listCategory;
    @SerializedName("listName")
    @Expose
    private String listName;
    @SerializedName("minimum")
    @Expose
    private Integer minimum;
    @SerializedName("numberOfProduct")
    @Expose
    private Integer numberOfProduct;
    /**
     * Like the other Integer fields, this is null when the key is missing, so arithmetic on
     * getPrice() needs a null check first.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("productDescription")
    @Expose
    private String productDescription;
    @SerializedName("productListId")
    @Expose
    private Integer productListId;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * Boxed Boolean: null when the key is absent, so unboxing it directly, as in if (getStatus()),
     * throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Primitive like countInBasket and 0 when absent, whereas stock below is a boxed Float that
     * stays null.
     */
    @SerializedName("step")
    @Expose
    private float step;
    @SerializedName("stock")
    @Expose
    private Float stock;
    @SerializedName("toastMessage")
    @Expose
    private String toastMessage;
    /**
     * The JSON key is statusMessage while the field and its accessors say statesMessage; the
     * annotation alone fixes the key, so the field can be renamed but the key string must match
     * what the server sends.
     */
    @SerializedName("statusMessage")
    @Expose
    private String statesMessage;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("userPrice")
    @Expose
    private Integer userPrice;
    /**
     * Fixed version id; changing it makes objects serialized under the old id fail to deserialize
     * with InvalidClassException.
     */
    private final static long serialVersionUID = -2176800636138693203L;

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

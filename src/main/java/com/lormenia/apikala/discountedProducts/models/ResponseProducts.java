/*
 * Gson-mapped record for one product in a discounted-products response. Each JSON key is bound to
 * a field by @SerializedName, and every field is read or changed only through its plain getter and
 * setter. It implements Serializable so instances can be passed through Java serialization.
 */
package com.lormenia.apikala.discountedProducts.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseProducts implements Serializable {
    /**
     * Fixed version id keeps serialized instances readable after recompiling, since Java
     * serialization rejects a stream whose id differs from the class's.
     */
    private static final long serialVersionUID = -3203540295634252363L;
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl;
    /**
     * Numbers use boxed types, so a key missing from the JSON leaves null rather than 0, and
     * callers must check before unboxing.
     */
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("listCategory")
    @Expose
    private Integer listCategory;
    @SerializedName("productListId")
    @Expose
    private Integer productListId;
    @SerializedName("productDescription")
    @Expose
    private String productDescription;
    @SerializedName("listName")
    @Expose
    private String listName;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("imgPromotion")
    @Expose
    private String imgPromotion;
    @SerializedName("listBrandName")
    @Expose
    private String listBrandName;
    @SerializedName("listBrandID")
    @Expose
    private Integer listBrandID;
    @SerializedName("numberOfProduct")
    @Expose
    private Integer numberOfProduct;
    @SerializedName("userPrice")
    @Expose
    private Integer userPrice;
    /**
     * Unlike the other numeric fields this is a primitive float, so a missing countInBasket key
     * leaves 0 and the getter never returns null.
     */
    @SerializedName("countInBasket")
    @Expose
    private float countInBasket;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("minimum")
    @Expose
    private Integer minimum;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("step")
    @Expose
    private Integer step;
    /**
     * Boxed Float allows fractional stock and stays null when the key is absent.
     */
    @SerializedName("stock")
    @Expose
    private Float stock;
    @SerializedName("toastMessage")
    @Expose
    private String toastMessage;
    /**
     * The Java name differs from the JSON key: Gson fills this field from statusMessage, while the
     * accessors are getStatesMessage and setStatesMessage.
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

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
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

    /**
     * Returns a primitive, so there is no unboxing risk here, unlike getPrice or getStock.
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

    public Float getStock() {
        return stock;
    }

    public void setStock(Float stock) {
        this.stock = stock;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public String getToastMessage() {
        return toastMessage;
    }

    public void setToastMessage(String toastMessage) {
        this.toastMessage = toastMessage;
    }

    /**
     * Gives the value Gson read from the statusMessage key.
     */
    public String getStatesMessage() {
        return statesMessage;
    }

    public void setStatesMessage(String statesMessage) {
        this.statesMessage = statesMessage;
    }
}

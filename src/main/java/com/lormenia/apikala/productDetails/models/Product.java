/*
 * Product details as returned by the server: slug, sale and user prices, stock, minimum order,
 * sale step, images, option groups and how many are already in the basket. Only countInBasket can
 * be changed after parsing, so it is the one value code updates locally.
 */
package com.lormenia.apikala.productDetails.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * The numeric fields are boxed Integers, so a missing key reads as null, and unboxing such a
     * value into an int throws NullPointerException.
     */
    @SerializedName("salePrice")
    @Expose
    private Integer salePrice;
    @SerializedName("userPrice")
    @Expose
    private Integer userPrice;
    @SerializedName("stock")
    @Expose
    private Integer stock;
    @SerializedName("minimum")
    @Expose
    private Integer minimum;
    @SerializedName("saleStep")
    @Expose
    private Integer saleStep;
    /**
     * A float, unlike the other counts, so it can hold fractional quantities; a missing key reads
     * as 0.
     */
    @SerializedName("countInBasket")
    @Expose
    private float countInBasket;
    @SerializedName("imageList")
    @Expose
    private List<String> imageList;
    @SerializedName("optionsForProduct")
    @Expose
    private List<OptionsForProduct> optionsForProduct;

    public String getSlug() {
        return slug;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    public Integer getUserPrice() {
        return userPrice;
    }

    public Integer getStock() {
        return stock;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public Integer getSaleStep() {
        return saleStep;
    }

    public float getCountInBasket() {
        return countInBasket;
    }

    public void setCountInBasket(float countInBasket) {
        this.countInBasket = countInBasket;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<OptionsForProduct> getOptionsForProduct() {
        return optionsForProduct;
    }
}

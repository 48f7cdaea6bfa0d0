/*
 * One decoded basket line with name, image, quantity, unit and price fields, read back through
 * getters after Gson fills them from the JSON keys.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketRow implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * The quantity arrives twice, as a number in qty and as display text in stringQty, and nothing
     * in this class keeps the two in step; qty is boxed, so unboxing a missing value throws.
     */
    @SerializedName("qty")
    @Expose
    private Float qty;
    @SerializedName("stringQty")
    @Expose
    private String stringQty;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * Prices and amount stay as the server's text, so any formatting it sends is kept unchanged.
     */
    @SerializedName("salePrice")
    @Expose
    private String salePrice;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("discountPrice")
    @Expose
    private String discountPrice;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public Float getQty() {
        return qty;
    }

    public String getStringQty() {
        return stringQty;
    }

    public String getUnit() {
        return unit;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}

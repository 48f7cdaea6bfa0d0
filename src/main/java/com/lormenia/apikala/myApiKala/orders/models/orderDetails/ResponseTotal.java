/*
 * Holds the totals of one order's detail response. Final prices, the discount, a cost string and a
 * discount code are kept as strings. The basket lines are BasketRow objects, and a second list
 * holds Detail entries. A returnable flag completes the set, all bound to JSON by Gson through
 * plain accessors.
 */
package com.lormenia.apikala.myApiKala.orders.models.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseTotal implements Serializable {
    private final static long serialVersionUID = -7022600904963964585L;

    @SerializedName("finalPrice")
    @Expose
    private String finalPrice;
    @SerializedName("finalCustomerPrice")
    @Expose
    private String finalCustomerPrice;
    @SerializedName("finalDiscount")
    @Expose
    private String finalDiscount;
    /**
     * Null until Gson finds the key; an empty JSON array gives an empty list, so null and empty
     * mean different things to callers.
     */
    @SerializedName("basketRows")
    @Expose
    private List<BasketRow> basketRows = null;
    @SerializedName("discountCode")
    @Expose
    private String discountCode;
    @SerializedName("translateCost")
    @Expose
    private String translateCost;
    /**
     * The key and the field name differ by a trailing s, so renaming the field is safe only while
     * the annotation keeps "bedBesDetail".
     */
    @SerializedName("bedBesDetail")
    @Expose
    private String bedBesDetails;
    /**
     * Defaults to true, which Gson keeps when the key is missing or null, because the field is
     * primitive and the no-argument constructor runs.
     */
    @SerializedName("returnable")
    @Expose
    private boolean returnable = true;
    /**
     * Has no initializer, so it is null when absent; this Detail resolves to the class in this
     * package, which is separate from the newModel type that OrderNew uses.
     */
    @Expose
    @SerializedName("detailList")
    private List<Detail> detailList;

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFinalCustomerPrice() {
        return finalCustomerPrice;
    }

    public void setFinalCustomerPrice(String finalCustomerPrice) {
        this.finalCustomerPrice = finalCustomerPrice;
    }

    public String getFinalDiscount() {
        return finalDiscount;
    }

    public void setFinalDiscount(String finalDiscount) {
        this.finalDiscount = finalDiscount;
    }

    public List<BasketRow> getBasketRows() {
        return basketRows;
    }

    public void setBasketRows(List<BasketRow> basketRows) {
        this.basketRows = basketRows;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public String getTranslateCost() {
        return translateCost;
    }

    public void setTranslateCost(String translateCost) {
        this.translateCost = translateCost;
    }

    public String getBedBesDetails() {
        return bedBesDetails;
    }

    public void setBedBesDetails(String bedBesDetails) {
        this.bedBesDetails = bedBesDetails;
    }

    public List<Detail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<Detail> detailList) {
        this.detailList = detailList;
    }

    public boolean isReturnable() {
        return returnable;
    }

    public void setReturnable(boolean returnable) {
        this.returnable = returnable;
    }
}

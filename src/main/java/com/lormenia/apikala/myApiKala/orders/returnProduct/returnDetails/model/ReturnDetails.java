/*
 * Gson-mapped, serializable holder for the totals, per-item details, basket rows and message of
 * one product return. It has no logic: every member is a plain getter or setter over one JSON
 * field.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReturnDetails implements Serializable {
    /**
     * The serialization id is fixed, so serialized data stays readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -4091283425614987073L;

    /**
     * This is the only amount typed as Integer. The customer price and discount are Strings as
     * received, and the value is null when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("finalPrice")
    private Integer finalPrice;

    @Expose
    @SerializedName("finalCustomerPrice")
    private String finalCustomerPrice;

    @Expose
    @SerializedName("bedBesDetail")
    private String bedBesDetail;

    @Expose
    @SerializedName("finalDiscount")
    private String finalDiscount;

    /**
     * Both lists stay null, not empty, when their keys are missing from the JSON, so callers must
     * check before iterating.
     */
    @Expose
    @SerializedName("detailList")
    private List<Detail> detailList;

    @Expose
    @SerializedName("basketRows")
    private List<BasketRow> basketRows;

    @Expose
    @SerializedName("returnMessage")
    private String returnMessage;

    public Integer getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Integer finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFinalCustomerPrice() {
        return finalCustomerPrice;
    }

    public void setFinalCustomerPrice(String finalCustomerPrice) {
        this.finalCustomerPrice = finalCustomerPrice;
    }

    public String getBedBesDetail() {
        return bedBesDetail;
    }

    public void setBedBesDetail(String bedBesDetail) {
        this.bedBesDetail = bedBesDetail;
    }

    public String getFinalDiscount() {
        return finalDiscount;
    }

    public void setFinalDiscount(String finalDiscount) {
        this.finalDiscount = finalDiscount;
    }

    public List<Detail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<Detail> detailList) {
        this.detailList = detailList;
    }

    public List<BasketRow> getBasketRows() {
        return basketRows;
    }

    public void setBasketRows(List<BasketRow> basketRows) {
        this.basketRows = basketRows;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }
}

/*
 * Holds a whole basket as parsed from JSON by Gson: the list of BasketRow entries, the final price
 * figures, a list of Detail entries and a few display strings. Every annotated field maps to the
 * JSON key named in its @SerializedName, and the accessors pass values through unchanged. Wrapper
 * fields are null when their key is missing, while the primitive takingNote falls to false. The
 * class is Serializable, so it can be written whole by Java serialization.
 */
package com.lormenia.apikala.buyBasket.models.baskets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductBaskets implements Serializable {

    /**
     * Fixed so that Java-serialized baskets stay readable while the class changes compatibly;
     * changing it breaks reading older serialized forms.
     */
    private static final long serialVersionUID = -511231091362217225L;

    /**
     * Null until Gson sees a basketRows key, so an empty basket may arrive as null rather than as
     * an empty list.
     */
    @SerializedName("basketRows")
    @Expose
    private List<BasketRow> basketRows = null;
    @SerializedName("finalPrice")
    @Expose
    private Integer finalPrice;
    @SerializedName("finalCustomerPrice")
    @Expose
    private Integer finalCustomerPrice;
    @SerializedName("finalDiscount")
    @Expose
    private Integer finalDiscount;
    @SerializedName("bedehi")
    @Expose
    private Integer bedehi;
    @SerializedName("bedehiString")
    @Expose
    private String bedehiString;
    @SerializedName("bedehiTitle")
    @Expose
    private String bedehiTitle;
    /**
     * The JSON key is deliverImageHelper while the field is named deliveryImageHelper; the
     * annotation, not the field name, decides the match, so renaming the key here breaks parsing.
     */
    @SerializedName("deliverImageHelper")
    @Expose
    private String deliveryImageHelper;
    @SerializedName("basketDescription")
    @Expose
    private String basketDescription;
    /**
     * No initializer, so it is null when detailList is absent from the JSON.
     */
    @SerializedName("detailList")
    @Expose
    private List<Detail> detailList;
    @SerializedName("customerMobile")
    @Expose
    private String customerMobile;
    /**
     * Primitive boolean, so a response without takingNote reads as false and never as null.
     */
    @SerializedName("takingNote")
    @Expose
    private boolean takingNote;

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public Integer getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Integer finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Integer getFinalCustomerPrice() {
        return finalCustomerPrice;
    }

    public void setFinalCustomerPrice(Integer finalCustomerPrice) {
        this.finalCustomerPrice = finalCustomerPrice;
    }

    public Integer getFinalDiscount() {
        return finalDiscount;
    }

    public void setFinalDiscount(Integer finalDiscount) {
        this.finalDiscount = finalDiscount;
    }

    /**
     * Returns the live list, so changes made by the caller show up in this basket.
     */
    public List<BasketRow> getBasketRows() {
        return basketRows;
    }

    public void setBasketRows(List<BasketRow> basketRows) {
        this.basketRows = basketRows;
    }

    public String getDeliveryImageHelper() {
        return deliveryImageHelper;
    }

    public void setDeliveryImageHelper(String deliveryImageHelper) {
        this.deliveryImageHelper = deliveryImageHelper;
    }

    public String getBedehiString() {
        return bedehiString;
    }

    public void setBedehiString(String bedehiString) {
        this.bedehiString = bedehiString;
    }

    public Integer getBedehi() {
        return bedehi;
    }

    public void setBedehi(Integer bedehi) {
        this.bedehi = bedehi;
    }

    public String getBedehiTitle() {
        return bedehiTitle;
    }

    public void setBedehiTitle(String bedehiTitle) {
        this.bedehiTitle = bedehiTitle;
    }

    public String getBasketDescription() {
        return basketDescription;
    }

    public void setBasketDescription(String basketDescription) {
        this.basketDescription = basketDescription;
    }

    public List<Detail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<Detail> detailList) {
        this.detailList = detailList;
    }

    public boolean isTakingNote() {
        return takingNote;
    }

    public void setTakingNote(boolean takingNote) {
        this.takingNote = takingNote;
    }
}

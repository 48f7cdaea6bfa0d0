/*
 * Describes one line of an order's basket: product identity, prices, quantity, unit and image,
 * filled from JSON by Gson. It also holds three unannotated fields with defaults that are set
 * locally. Prices and amounts stay as strings, while the quantity is a nullable Float. Instances
 * are Serializable, so the JSON-bound fields and the local fields travel together when serialized.
 */
package com.lormenia.apikala.myApiKala.orders.models.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketRow implements Serializable {
    private final static long serialVersionUID = -4338572447913888917L;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("salePrice")
    @Expose
    private String salePrice;
    @SerializedName("userPrice")
    @Expose
    private String userPrice;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("goodsRef")
    @Expose
    private Integer goodsRef;
    /**
     * Boxed Float that is null if the key is missing; float cannot hold every decimal exactly, for
     * example 0.1 is stored as roughly 0.100000001.
     */
    @SerializedName("qty")
    @Expose
    private Float qty;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("discountPrice")
    @Expose
    private String discountPrice;
    @SerializedName("discountPercent")
    @Expose
    private Integer discountPercent;
    /**
     * Default label used when the response has no unit key, because Gson constructs through the
     * no-argument constructor and keeps initializers; an explicit JSON null overwrites it with
     * null.
     */
    @SerializedName("unit")
    @Expose
    private String unit = "عدد";
    @SerializedName("stringQty")
    @Expose
    private String stringQty;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("unitPrice")
    @Expose
    private String unitPrice;
    @SerializedName("amountNut")
    @Expose
    private String amountNut;
    @SerializedName("listId")
    @Expose
    private Integer listId;

    //this is view model fields
    private String imgLink;
    private String reason = "";
    /**
     * Stored as a primitive, while getReturnQty and setReturnQty use Float: the getter boxes the
     * value, and passing null to the setter throws NullPointerException on unboxing.
     */
    private float ReturnQty = 0;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(String userPrice) {
        this.userPrice = userPrice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getGoodsRef() {
        return goodsRef;
    }

    public void setGoodsRef(Integer goodsRef) {
        this.goodsRef = goodsRef;
    }

    public Float getQty() {
        return qty;
    }

    public void setQty(Float qty) {
        this.qty = qty;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Integer discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getImgLink() {
        return imgLink;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStringQty() {
        return stringQty;
    }

    public void setStringQty(String stringQty) {
        this.stringQty = stringQty;
    }

    public Float getReturnQty() {
        return ReturnQty;
    }

    public void setReturnQty(Float returnQty) {
        ReturnQty = returnQty;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getAmountNut() {
        return amountNut;
    }

    public void setAmountNut(String amountNut) {
        this.amountNut = amountNut;
    }

    public Integer getListId() {
        return listId;
    }

    public void setListId(Integer listId) {
        this.listId = listId;
    }
}

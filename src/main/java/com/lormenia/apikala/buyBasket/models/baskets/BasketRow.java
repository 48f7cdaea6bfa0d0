/*
 * Models one basket row as Gson parses it from JSON: each annotated field is bound to the key
 * given in its @SerializedName, and the getters and setters only read and write those fields with
 * no checks or conversion. Numeric fields mix primitives and wrappers, which decides what a
 * missing key yields: minimum and qty fall to 0, while the Integer, Float and Boolean fields stay
 * null. The options field holds nested Option objects, and imgLink is the only field without JSON
 * annotations. Being Serializable, a row can also be written whole by Java serialization.
 */
package com.lormenia.apikala.buyBasket.models.baskets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasketRow implements Serializable {

    /**
     * Fixed so that Java-serialized rows stay readable while the class changes compatibly;
     * changing it makes rows serialized earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6683778988650203696L;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("unit")
    @Expose
    private String unit;


    /**
     * Primitive float, so a JSON body without minimum leaves it at 0.0 instead of null, and a
     * missing value cannot be told apart from an explicit zero.
     */
    @SerializedName("minimum")
    @Expose
    private float minimum;

    /**
     * Integer, unlike minimum: it is null when the key is absent, and unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("saleStep")
    @Expose
    private Integer saleStep;


    @SerializedName("listImg")
    @Expose
    private String listImg;

    @SerializedName("listId")
    @Expose
    private Integer listId;

    /**
     * Float wrapper, so stock is null rather than 0 when the JSON omits it; compare with qty,
     * which can never be null.
     */
    @SerializedName("stock")
    @Expose
    private Float stock;
    @SerializedName("salePrice")
    @Expose
    private Integer salePrice;
    @SerializedName("userPrice")
    @Expose
    private Integer userPrice;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boolean flags such as this one stay null when absent, so a plain if on the getter throws
     * NullPointerException; compare with Boolean.TRUE or check for null first.
     */
    @SerializedName("isRemoved")
    @Expose
    private Boolean isRemoved;
    @SerializedName("basketType")
    @Expose
    private Integer basketType;
    @SerializedName("goodsRef")
    @Expose
    private Integer goodsRef;
    /**
     * Primitive float, so quantities with a fraction, such as 1.5, survive parsing, and a missing
     * key gives 0.
     */
    @SerializedName("qty")
    @Expose
    private float qty;
    @SerializedName("amount")
    @Expose
    private Integer amount;
    @SerializedName("isRemovedByUs")
    @Expose
    private Boolean isRemovedByUs;
    @SerializedName("ischangeStock")
    @Expose
    private Boolean ischangeStock;

    @SerializedName("amountNut")
    @Expose
    private Integer amountNut;
    @SerializedName("ischangePrice")
    @Expose
    private Boolean ischangePrice;

    /**
     * Stays null when the JSON has no options key, because Gson only replaces it when the key is
     * present; callers must null-check before iterating.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options = null;

    @SerializedName("discountPrice")
    @Expose
    private Integer discountPrice;
    @SerializedName("discountPercent")
    @Expose
    private Integer discountPercent;

    private String imgLink;


    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this row's
     * options.
     */
    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public Integer getListId() {
        return listId;
    }

    public void setListId(Integer listId) {
        this.listId = listId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getStock() {
        return stock;
    }

    public void setStock(Float stock) {
        this.stock = stock;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Integer salePrice) {
        this.salePrice = salePrice;
    }

    public Integer getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(Integer userPrice) {
        this.userPrice = userPrice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public Integer getBasketType() {
        return basketType;
    }

    public void setBasketType(Integer basketType) {
        this.basketType = basketType;
    }

    public Integer getGoodsRef() {
        return goodsRef;
    }

    public void setGoodsRef(Integer goodsRef) {
        this.goodsRef = goodsRef;
    }

    public float getQty() {
        return qty;
    }

    public void setQty(float qty) {
        this.qty = qty;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Boolean getIsRemovedByUs() {
        return isRemovedByUs;
    }

    public void setIsRemovedByUs(Boolean isRemovedByUs) {
        this.isRemovedByUs = isRemovedByUs;
    }

    public Boolean getIschangeStock() {
        return ischangeStock;
    }

    public void setIschangeStock(Boolean ischangeStock) {
        this.ischangeStock = ischangeStock;
    }

    public Boolean getIschangePrice() {
        return ischangePrice;
    }

    public void setIschangePrice(Boolean ischangePrice) {
        this.ischangePrice = ischangePrice;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Integer discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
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

    public float getMinimum() {
        return minimum;
    }

    public void setMinimum(float minimum) {
        this.minimum = minimum;
    }

    public Integer getSaleStep() {
        return saleStep;
    }

    public void setSaleStep(Integer saleStep) {
        this.saleStep = saleStep;
    }

    public Integer getAmountNut() {
        return amountNut;
    }

    public void setAmountNut(Integer amountNut) {
        this.amountNut = amountNut;
    }
}

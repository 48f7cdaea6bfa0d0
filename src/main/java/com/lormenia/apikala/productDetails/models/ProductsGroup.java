/*
 * Holds the full detail payload of a product group as Gson reads it. This covers names, brand,
 * category path, description, rating, sale unit, variant products, options, images, suggested
 * products, comments and flags. Every list except the category tree starts empty, so an absent key
 * yields an empty list rather than null. Getters hand back the stored list itself, so changes a
 * caller makes to it change this object.
 */
package com.lormenia.apikala.productDetails.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductsGroup implements Serializable {

    /**
     * Java serialization also writes the nested ListCategoryTree, Product, Option, ProductList and
     * Comment elements. Each of those types must therefore be Serializable, or writing a group
     * throws NotSerializableException.
     */
    private final static long serialVersionUID = 3767689479400086975L;
    @SerializedName("listName")
    @Expose
    private String listName;
    @SerializedName("listBrandID")
    @Expose
    private Integer listBrandID;
    @SerializedName("listBrandName")
    @Expose
    private String listBrandName;
    /**
     * Unlike the other lists, listCategoryTree starts as null. When its key is absent,
     * getListCategoryTree() returns null, and callers must check before iterating.
     */
    @SerializedName("listCategoryTree")
    @Expose
    private List<ListCategoryTree> listCategoryTree = null;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("listLastLevID")
    @Expose
    private Integer listLastLevID;
    /**
     * rating is a boxed Float and stays null without a "rating" key.
     */
    @SerializedName("rating")
    @Expose
    private Float rating;
    /**
     * saleUnit starts with a fixed text that remains whenever the JSON has no saleUnit key. A key
     * present with a string value replaces it.
     */
    @SerializedName("saleUnit")
    @Expose
    private String saleUnit = "عدد" ;
    @SerializedName("products")
    @Expose
    private List<Product> products = new ArrayList<Product>();
    @SerializedName("options")
    @Expose
    private List<Option> options = new ArrayList<Option>();
    @SerializedName("imageList")
    @Expose
    private List<String> imageList = new ArrayList<String>();
    @SerializedName("defaultPrice")
    @Expose
    private Integer defaultPrice;
    @SerializedName("suggestedProducts")
    @Expose
    private List<ProductList> suggestedProducts = new ArrayList<ProductList>();
    /**
     * The JSON key "comments" maps to the commentList field and to its getCommentList and
     * setCommentList accessors.
     */
    @SerializedName("comments")
    @Expose
    private List<Comment> commentList = new ArrayList<Comment>();
    /**
     * fave and stockStatus are primitive booleans, so both read false when their keys are missing.
     */
    @SerializedName("fave")
    @Expose
    private boolean fave;
    @SerializedName("imgPromotion")
    @Expose
    private String imgPromotion;
    @SerializedName("secondImgLink")
    @Expose
    private String secondImgLink;
    @SerializedName("optionDescription")
    @Expose
    private String optionDescription;
    @SerializedName("stockStatus")
    @Expose
    private boolean stockStatus;

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public Integer getListBrandID() {
        return listBrandID;
    }

    public void setListBrandID(Integer listBrandID) {
        this.listBrandID = listBrandID;
    }

    public String getListBrandName() {
        return listBrandName;
    }

    public void setListBrandName(String listBrandName) {
        this.listBrandName = listBrandName;
    }

    public List<ListCategoryTree> getListCategoryTree() {
        return listCategoryTree;
    }

    public void setListCategoryTree(List<ListCategoryTree> listCategoryTree) {
        this.listCategoryTree = listCategoryTree;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getListLastLevID() {
        return listLastLevID;
    }

    public void setListLastLevID(Integer listLastLevID) {
        this.listLastLevID = listLastLevID;
    }

    /**
     * Returns the live list, not a copy, so adding to it alters this group's products.
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * Stores the given list as is, like the other list setters. Passing null replaces the empty
     * default, and later getProducts() calls return that null.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public Integer getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(Integer defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public List<ProductList> getSuggestedProducts() {
        return suggestedProducts;
    }

    public void setSuggestedProducts(List<ProductList> suggestedProducts) {
        this.suggestedProducts = suggestedProducts;
    }

    public List<Comment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

    /**
     * Returns null when no rating was sent; unboxing that into a float throws
     * NullPointerException.
     */
    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public boolean isFave() {
        return fave;
    }

    public void setFave(boolean fave) {
        this.fave = fave;
    }

    public String getImgPromotion() {
        return imgPromotion;
    }

    public void setImgPromotion(String imgPromotion) {
        this.imgPromotion = imgPromotion;
    }

    public String getSecondImgLink() {
        return secondImgLink;
    }

    public void setSecondImgLink(String secondImgLink) {
        this.secondImgLink = secondImgLink;
    }

    public String getOptionDescription() {
        return optionDescription;
    }

    public void setOptionDescription(String optionDescription) {
        this.optionDescription = optionDescription;
    }

    public boolean isStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(boolean stockStatus) {
        this.stockStatus = stockStatus;
    }
}

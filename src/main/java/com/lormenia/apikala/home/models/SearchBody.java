/*
 * Gson model of a product search filter, Serializable so it can be sent as an Intent extra. Gson
 * builds it through the implicit no-argument constructor, so brandId starts as an empty list and
 * the three "just" flags start FALSE unless the JSON sets them; an explicit JSON null overwrites
 * those defaults with null. Every other field is null until it is set.
 */
package com.lormenia.apikala.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchBody implements Serializable {

    /**
     * Fixed so that serialized filters stay compatible; changing it breaks reading of existing
     * serialized instances.
     */
    private static final long serialVersionUID = -63861337116845779L;


    @SerializedName("searchField")
    @Expose
    private String searchField;

    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;

    /**
     * priceAs and priceTa are independent Integers; null means unset, and nothing here checks how
     * the two relate.
     */
    @SerializedName("priceAs")
    @Expose
    private Integer priceAs;

    @SerializedName("priceTa")
    @Expose
    private Integer priceTa;

    /**
     * Boxed, so it has three states: true, false and unset (null).
     */
    @SerializedName("stock")
    @Expose
    private Boolean stock;

    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;

    /**
     * The getter returns this same list, so callers can add brand ids in place; setBrandId(null)
     * makes later add calls throw.
     */
    @SerializedName("brandId")
    @Expose
    private List<Integer> brandId = new ArrayList<>();

    /**
     * FALSE by default, so a new filter sends false for this flag instead of omitting it.
     */
    @SerializedName("justDiscounted")
    @Expose
    private Boolean justDiscounted = Boolean.FALSE;

    @SerializedName("justBought")
    @Expose
    private Boolean justBought = Boolean.FALSE;

    @SerializedName("justFavorite")
    @Expose
    private Boolean justFavorite = Boolean.FALSE;


    public String getSearchField() {
        return searchField;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getPriceAs() {
        return priceAs;
    }

    public void setPriceAs(Integer priceAs) {
        this.priceAs = priceAs;
    }

    public Integer getPriceTa() {
        return priceTa;
    }

    public void setPriceTa(Integer priceTa) {
        this.priceTa = priceTa;
    }

    public Boolean getStock() {
        return stock;
    }

    public void setStock(Boolean stock) {
        this.stock = stock;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<Integer> getBrandId() {
        return brandId;
    }

    public void setBrandId(List<Integer> brandId) {
        this.brandId = brandId;
    }

    public Boolean getJustDiscounted() {
        return justDiscounted;
    }

    public void setJustDiscounted(Boolean justDiscounted) {
        this.justDiscounted = justDiscounted;
    }

    public Boolean getJustBought() {
        return justBought;
    }

    public void setJustBought(Boolean justBought) {
        this.justBought = justBought;
    }

    public Boolean getJustFavorite() {
        return justFavorite;
    }

    public void setJustFavorite(Boolean justFavorite) {
        // Accepts null, which replaces the FALSE default and is sent as null when serialized,
        // unless Gson is configured to skip null fields.
        this.justFavorite = justFavorite;
    }
}

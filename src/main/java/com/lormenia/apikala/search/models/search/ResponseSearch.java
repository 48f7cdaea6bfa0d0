/*
 * Gson model of one search response: the highest price, the brand list, the product list and a
 * flag saying whether the results are suggestions.
 */
package com.lormenia.apikala.search.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseSearch implements Serializable {

    private final static long serialVersionUID = 347579949044864039L;
    @SerializedName("maxPrice")
    @Expose
    private Integer maxPrice;
    /**
     * Starts as null, not an empty list, so callers must null-check when the server omits
     * brandList or productLists.
     */
    @SerializedName("brandList")
    @Expose
    private List<Brand> brandList = null;
    @SerializedName("productLists")
    @Expose
    private List<ProductList> productLists = null;
    /**
     * The implicit no-arg constructor lets Gson keep this false initializer when the key is
     * missing.
     */
    @SerializedName("isSuggest")
    @Expose
    private boolean isSuggest = false;

    public List<Brand> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<Brand> brandList) {
        this.brandList = brandList;
    }

    public List<ProductList> getProductLists() {
        return productLists;
    }

    public void setProductLists(List<ProductList> productLists) {
        this.productLists = productLists;
    }

    public boolean isSuggest() {
        return isSuggest;
    }

    public void setSuggest(boolean suggest) {
        isSuggest = suggest;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }
}

/*
 * Gson model of the home screen response, grouping the banner lists, action lists, category list,
 * brand list and one ProductList object. Each list field starts null and stays null when its JSON
 * key is absent, so callers must check before calling size() or passing it to an adapter whose
 * getItemCount reads size() directly. Serializable allows the whole response to travel in a
 * Bundle.
 */
package com.lormenia.apikala.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseParamsHome implements Serializable {

    /**
     * Pinned so that serialized responses stay readable; changing it breaks deserialization of
     * older data.
     */
    private static final long serialVersionUID = 2554684409893350259L;

    /**
     * All four banner groups share the Banners type and differ only in their JSON key.
     */
    @SerializedName("offerBanner")
    @Expose
    private List<Banners> offerBanner = null;
    @SerializedName("singleBanner")
    @Expose
    private List<Banners> singleBanner = null;
    @SerializedName("scrollBanner")
    @Expose
    private List<Banners> scrollBanner = null;
    @SerializedName("twoBanner")
    @Expose
    private List<Banners> twoBanner = null;
    /**
     * The three action lists also share one element type, Actions, and are told apart only by key.
     */
    @SerializedName("twoLineAction")
    @Expose
    private List<Actions> twoLineAction = null;
    @SerializedName("threeLineAction")
    @Expose
    private List<Actions> threeLineAction = null;
    @SerializedName("fourLineAction")
    @Expose
    private List<Actions> fourLineAction = null;
    /**
     * A single object rather than a list, with no initializer, so it is null when "productList" is
     * missing.
     */
    @SerializedName("productList")
    @Expose
    private ProductList productList;
    /**
     * The element type matches the List<Categories> taken by AdapterCategorysList.
     */
    @SerializedName("categoryList")
    @Expose
    private List<Categories> categoryList = null;
    /**
     * The element type matches the List<Brands> taken by AdapterBrandsList.
     */
    @SerializedName("brandList")
    @Expose
    private List<Brands> brandList = null;

    public List<Banners> getOfferBanner() {
        return offerBanner;
    }

    public void setOfferBanner(List<Banners> offerBanner) {
        this.offerBanner = offerBanner;
    }

    public List<Banners> getSingleBanner() {
        return singleBanner;
    }

    public void setSingleBanner(List<Banners> singleBanner) {
        this.singleBanner = singleBanner;
    }

    public List<Banners> getScrollBanner() {
        return scrollBanner;
    }

    public void setScrollBanner(List<Banners> scrollBanner) {
        this.scrollBanner = scrollBanner;
    }

    public List<Banners> getTwoBanner() {
        return twoBanner;
    }

    public void setTwoBanner(List<Banners> twoBanner) {
        this.twoBanner = twoBanner;
    }

    public List<Actions> getTwoLineAction() {
        return twoLineAction;
    }

    public void setTwoLineAction(List<Actions> twoLineAction) {
        this.twoLineAction = twoLineAction;
    }

    public List<Actions> getThreeLineAction() {
        return threeLineAction;
    }

    public void setThreeLineAction(List<Actions> threeLineAction) {
        this.threeLineAction = threeLineAction;
    }

    public List<Actions> getFourLineAction() {
        return fourLineAction;
    }

    public void setFourLineAction(List<Actions> fourLineAction) {
        this.fourLineAction = fourLineAction;
    }

    public ProductList getProductList() {
        return productList;
    }

    public void setProductList(ProductList productList) {
        this.productList = productList;
    }

    public List<Categories> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Categories> categoryList) {
        this.categoryList = categoryList;
    }

    public List<Brands> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<Brands> brandList) {
        // Stores the given reference, or null, without copying it.
        this.brandList = brandList;
    }

}

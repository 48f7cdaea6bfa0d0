/*
 * Holds one basket line, a product slug and a quantity, which Gson maps to the JSON keys slug and
 * qty and which Java serialization can also carry.
 */
package com.lormenia.apikala.others.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketModels implements Serializable {

    private static final long serialVersionUID = -839721171460996678L;

    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("qty")
    @Expose
    private float qty;

    /**
     * The Integer quantity is unboxed and widened to float, so a null qty throws
     * NullPointerException.
     */
    public BasketModels(String slug, Integer qty) {
        this.slug = slug;
        this.qty = qty;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public float getQty() {
        return qty;
    }

    public void setQty(float qty) {
        this.qty = qty;
    }
}

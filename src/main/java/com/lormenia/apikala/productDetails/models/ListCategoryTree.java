/*
 * One node of a product's category path: category id, name and image link, all read-only. catId is
 * a boxed Integer, so a missing id reads as null rather than 0, and unboxing it then throws.
 */
package com.lormenia.apikala.productDetails.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListCategoryTree implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("catId")
    @Expose
    private Integer catId;
    @SerializedName("catName")
    @Expose
    private String catName;
    @SerializedName("img")
    @Expose
    private String img;

    public Integer getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getImg() {
        return img;
    }
}

/*
 * Gson-mapped record that links an option, one of its values and a product-list entry by their
 * ids. It is Serializable, so the whole object can be written with Java serialization.
 */
package com.lormenia.apikala.productDetails.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OptionsForProduct implements Serializable {

    private final static long serialVersionUID = 5812628507847460106L;
    @SerializedName("option_id")
    @Expose
    private Integer optionId;
    @SerializedName("optionValue_id")
    @Expose
    private Integer optionValueId;
    @SerializedName("productList_id")
    @Expose
    private Integer productListId;

    public Integer getOptionValueId() {
        return optionValueId;
    }

    public void setOptionValueId(Integer optionValueId) {
        this.optionValueId = optionValueId;
    }

    public Integer getProductListId() {
        return productListId;
    }

    public void setProductListId(Integer productListId) {
        this.productListId = productListId;
    }

    public Integer getOptionId() {
        return optionId;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }
}

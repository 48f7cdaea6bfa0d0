/*
 * One item of a request built in code: callers set the id, quantity and reason through the
 * setters, then Gson writes them as JSON, since there are no getters.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductsDetail implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("qty")
    @Expose
    private Float qty;
    @SerializedName("returnReason")
    @Expose
    private String returnReason;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setQty(Float qty) {
        this.qty = qty;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }
}

/*
 * A title, value and colorCode triple decoded by Gson from one JSON object and read back through
 * getters; a missing key leaves its field null.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Detail implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("colorCode")
    @Expose
    private String colorCode;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getColorCode() {
        return colorCode;
    }
}

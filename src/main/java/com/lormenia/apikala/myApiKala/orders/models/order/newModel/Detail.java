/*
 * A title and value pair decoded by Gson from one JSON object, with either one left null when its
 * key is absent.
 */
package com.lormenia.apikala.myApiKala.orders.models.order.newModel;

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

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}

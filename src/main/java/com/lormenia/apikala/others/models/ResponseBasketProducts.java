/*
 * Gson model of the basket products reply: a numeric status code, an optional PopUp and the list
 * of BasketModels items, all read-only and Serializable, so the whole reply can be passed in an
 * Intent or Bundle.
 */
package com.lormenia.apikala.others.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseBasketProducts implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    @SerializedName("response")
    @Expose
    private List<BasketModels> response;

    public int getCode() {
        return code;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public List<BasketModels> getResponse() {
        return response;
    }
}

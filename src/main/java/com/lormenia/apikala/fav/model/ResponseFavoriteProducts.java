/*
 * Gson-mapped reply holding the favorite products as ResponseProducts, plus the status code,
 * message and optional pop-up shared with the other replies.
 */
package com.lormenia.apikala.fav.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;
import java.util.List;

public class ResponseFavoriteProducts implements Serializable {

    private static final long serialVersionUID = 2446758182315222171L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    /**
     * The favorites list is null if the reply omits "response", and iterating it would then throw.
     */
    @SerializedName("response")
    @Expose
    private List<ResponseProducts> response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public List<ResponseProducts> getResponse() {
        return response;
    }
}

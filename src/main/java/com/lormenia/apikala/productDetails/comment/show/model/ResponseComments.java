/*
 * Gson model of the comment list reply: a status code, a message, an optional PopUp and the list
 * of Comments entries, read through getters only.
 */
package com.lormenia.apikala.productDetails.comment.show.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;
import java.util.List;

public class ResponseComments implements Serializable {

    private static final long serialVersionUID = 1L;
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
     * A reply without a "response" key leaves this null rather than an empty list, so callers must
     * check it before iterating.
     */
    @SerializedName("response")
    @Expose
    private List<Comments> response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public List<Comments> getResponse() {
        return response;
    }
}

/*
 * Gson target for a user's list of saved addresses. Each element is parsed as an Addresses object
 * inside the code, message and popUp reply.
 */
package com.lormenia.apikala.myApiKala.address.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;
import java.util.List;

public class ResponseUserAddresses implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Boxed Integer, so a missing code key is null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    /**
     * Null if the key is missing; an empty list for an empty JSON array.
     */
    @SerializedName("response")
    @Expose
    private List<Addresses> response;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public List<Addresses> getResponse() {
        return response;
    }
}

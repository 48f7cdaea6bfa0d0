/*
 * Gson-filled reply with status code, message, optional pop-up and a Response object under
 * "response"; it has only getters.
 */
package com.lormenia.apikala.buyBasket.pay.models.newModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponsePayType implements Serializable {

    private static final long serialVersionUID = -100287833877272708L;
    /**
     * Reads 0 when the key is absent.
     */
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
     * Stays null when the reply carries no "response" key.
     */
    @SerializedName("response")
    @Expose
    private Response response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public Response getResponse() {
        return response;
    }
}

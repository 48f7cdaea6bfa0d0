/*
 * Reply with status code, message, optional pop-up and a plain string under "response". Gson fills
 * it and callers read it through getters.
 */
package com.lormenia.apikala.buyBasket.pay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponsePay implements Serializable {

    private static final long serialVersionUID = -9181404862076339930L;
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
     * A raw string; nothing here parses or checks its format.
     */
    @SerializedName("response")
    @Expose
    private String response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public String getResponse() {
        return response;
    }
}

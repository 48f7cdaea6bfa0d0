/*
 * Gson-filled reply with status code, message, optional pop-up and a CopenResposne payload holding
 * an id and a cost.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime.models.copen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseCheckDiscountCode implements Serializable {

    private static final long serialVersionUID = 5207602715383977941L;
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
     * Null when the reply has no "response" object, in which case getResponse().getCost() throws
     * NullPointerException.
     */
    @SerializedName("response")
    @Expose
    private CopenResposne response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public CopenResposne getResponse() {
        return response;
    }
}

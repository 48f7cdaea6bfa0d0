/*
 * Gson-filled reply for baskets: status code, message, optional pop-up, and one ProductBaskets
 * object under "response" rather than a list. It has only getters.
 */
package com.lormenia.apikala.buyBasket.models.baskets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseBaskets implements Serializable {

    private static final long serialVersionUID = 2806351219169253942L;
    /**
     * Primitive, so a reply without a "code" key reads as 0.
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
    @SerializedName("response")
    @Expose
    private ProductBaskets response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public ProductBaskets getResponse() {
        return response;
    }
}

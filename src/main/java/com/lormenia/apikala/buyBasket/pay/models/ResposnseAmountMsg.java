/*
 * Reply with a status code, an optional pop-up and a string under "response", but no message
 * field, so a "message" key in the JSON is dropped.
 */
package com.lormenia.apikala.buyBasket.pay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResposnseAmountMsg implements Serializable {

    private static final long serialVersionUID = 8913882674936630941L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
    /**
     * Null when the key is absent.
     */
    @SerializedName("response")
    @Expose
    private String response;

    public int getCode() {
        return code;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public String getResponse() {
        return response;
    }
}

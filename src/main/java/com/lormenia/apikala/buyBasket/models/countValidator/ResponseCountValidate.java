/*
 * Gson-filled reply with status code, message, optional pop-up and a ResponseValid object under
 * "response"; it is read through getters only.
 */
package com.lormenia.apikala.buyBasket.models.countValidator;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseCountValidate implements Serializable {

    private static final long serialVersionUID = -776448854689784673L;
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
     * Null when the reply carries no "response" object, for example a reply with only code and
     * message.
     */
    @SerializedName("response")
    @Expose
    private ResponseValid response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public ResponseValid getResponse() {
        return response;
    }
}

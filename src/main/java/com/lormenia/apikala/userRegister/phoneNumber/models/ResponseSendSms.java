/*
 * Gson model of the SMS send reply: a status code and an optional PopUp.
 */
package com.lormenia.apikala.userRegister.phoneNumber.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseSendSms implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A boxed Integer, so a missing code is null, and comparing it with == to an int unboxes it
     * and throws.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;

    public Integer getCode() {
        return code;
    }

    public PopUp getPopUp() {
        return popUp;
    }
}

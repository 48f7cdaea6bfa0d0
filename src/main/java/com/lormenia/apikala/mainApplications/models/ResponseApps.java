/*
 * Gson target for a reply with code, message, popUp and a nested response object. All four values
 * are read-only through getters.
 */
package com.lormenia.apikala.mainApplications.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseApps implements Serializable {

    private static final long serialVersionUID = 3095843229572478405L;
    /**
     * Primitive int, so a reply without a code key reads as 0 rather than null.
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

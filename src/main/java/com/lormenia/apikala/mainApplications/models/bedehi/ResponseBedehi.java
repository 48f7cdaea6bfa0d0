/*
 * Gson target for the same code, message and popUp reply, with the payload typed as Bedehi. Gson
 * fills the fields and the getters only read them.
 */
package com.lormenia.apikala.mainApplications.models.bedehi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResponseBedehi implements Serializable {

    private static final long serialVersionUID = -657533232773034289L;
    /**
     * An absent code key leaves 0, because the field is a primitive int.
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
     * Null when the reply omits the response key, so callers should check it before dereferencing.
     */
    @SerializedName("response")
    @Expose
    private Bedehi response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PopUp getPopUp() {
        return popUp;
    }

    public Bedehi getResponse() {
        return response;
    }
}

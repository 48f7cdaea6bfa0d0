/*
 * Read-only carrier for a reply with a status code, a popup and a plain-text "response", filled by
 * Gson from the matching keys.
 */
package com.lormenia.apikala.myApiKala.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormenia.apikala.others.models.PopUp;

import java.io.Serializable;

public class ResposnseShare implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("popUp")
    @Expose
    private PopUp popUp;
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
